package com.telnodex.sny.model;

/**
 * One coin ledger entry; create_time is in seconds.
 */
public class MyCoinDetailBean {
    private String coin;
    private String content;
    private String create_time;

    public String getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
