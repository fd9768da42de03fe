package com.telnodex.sny.model;

/**
 * A task of the task hall. type 1 video, 2 voice, 3 offline (details in set), 5 and 6 quick
 * chats; user_cout of appointment_user_count places are taken.
 */
public class TaskHallBean {
    public String id;
    public int type;
    public int order_type;
    public String avatar;
    public String icon;
    public String user_nickname;
    public String city;
    public String age;
    public int sex;
    public String coin;
    public String distance;
    public String display_time;
    public String time_string;
    public String user_id;
    public int user_cout;
    public int appointment_user_count;
    public TaskHallSetBean set;
}
