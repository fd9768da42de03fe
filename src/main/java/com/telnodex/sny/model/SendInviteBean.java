package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * A sent invite. type 1 video, 2 voice, 3 offline, 5 and 6 the quick chats; wait_time and
 * choice_time are in seconds; count is how many people it needs.
 */
public class SendInviteBean implements Serializable {
    public String id;
    public int type;
    public String wait_time;
    public String choice_time;
    public String icon;
    public int count;
}
