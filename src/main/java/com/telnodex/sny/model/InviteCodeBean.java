package com.telnodex.sny.model;

/**
 * The user's invite code, its QR image and the invite link.
 */
public class InviteCodeBean {
    public String invitecode;
    public String img_url;
    public String url;
}
