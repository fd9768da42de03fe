package com.telnodex.sny.model;

import java.util.List;

/**
 * The users who answered an invite, with the rule type and the tip icon of the list.
 */
public class InviteUsersBean {
    public int type;
    public String icon;
    public List<UserBean> user;
}
