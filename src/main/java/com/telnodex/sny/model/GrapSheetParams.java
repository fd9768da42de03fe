package com.telnodex.sny.model;

/**
 * The parameters of grabbing a task-hall order.
 */
public class GrapSheetParams {
    public String id;
    public String user_id;
    public int order_type;
}
