package com.telnodex.sny.model;

/**
 * Order counts and sums for all time, today, this week and this month.
 */
public class MyOrderStatistics {
    public String all_num;
    public String all_total_sum;
    public String day_num;
    public String day_total_sum;
    public String week_num;
    public String week_total_sum;
    public String month_num;
    public String month_total_sum;
}
