/*
 * Holds three read-only Strings. created_time and coin come as text and must be parsed by whatever
 * formats or sums them.
 */
package com.telnodex.sny.model;

/**
 * One recharge of the user.
 */
public class RechargeRecordBean {
    private String pay_type;
    private String created_time;
    private String coin;

    public String getPay_type() {
        return pay_type;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getCoin() {
        return coin;
    }
}
