/*
 * Holds one order as read from an answer, with plain fields behind getters plus the two public
 * UserBean sides. Which side to show depends on order_type, and status is compared as text.
 */
package com.telnodex.sny.model;

/**
 * An order. order_type 1 is one the user placed (the other side is to_user), otherwise the user
 * serves it (the other side is user). status "2" is ongoing, "3" ended, "4" cancelled.
 */
public class OrderBean {
    private String id;
    private int order_type;
    private String user_id;
    private String to_user_id;
    /**
     * These two are public and have no accessors, unlike the rest. Read user or to_user directly
     * and check for null, since either may be missing from an answer.
     */
    public UserBean user;
    public UserBean to_user;
    private String coin;
    private String content;
    private String address;
    private String distance;
    private String time_string;
    private String count;
    private String sex;
    private String start_time;
    private String hour;
    /**
     * This is a String, so checks compare it against "2", "3" or "4" as text; a value matching
     * none of these is not one of the three described states.
     */
    private String status;

    public String getId() {
        return id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getTime_string() {
        return time_string;
    }

    public String getCount() {
        return count;
    }

    public String getSex() {
        return sex;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getHour() {
        return hour;
    }

    public String getStatus() {
        return status;
    }
}
