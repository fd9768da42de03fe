package com.telnodex.sny.model;

/**
 * The count of invited users; its callers read only the code and message.
 */
public class InviteUserCount {
}
