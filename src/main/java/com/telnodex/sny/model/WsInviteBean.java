/*
 * Public fields, with id, user_id and num as strings and type and status as ints.
 */
package com.telnodex.sny.model;

public class WsInviteBean {
    public String id;
    public String user_id;
    public String num;
    public int type;
    public int status;
    public String content;
}
