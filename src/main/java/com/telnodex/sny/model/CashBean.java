package com.telnodex.sny.model;

/**
 * One withdrawal in the income page list. status is the text the server gives.
 */
public class CashBean {
    private String income;
    private String create_time;
    private String status;

    public String getIncome() {
        return income;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }
}
