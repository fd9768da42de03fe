package com.telnodex.sny.model;

/**
 * A friend or fan of the user; the list shows what UserBean holds.
 */
public class MyFriendsListBean extends UserBean {
}
