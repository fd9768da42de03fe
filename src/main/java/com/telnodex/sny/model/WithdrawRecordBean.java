/*
 * Describes one record with text content, a creation time, income and money amounts and an int
 * status, behind trivial accessors. Unlike several beans here, it does not implement Serializable.
 */
package com.telnodex.sny.model;

public class WithdrawRecordBean {
    private String content;
    private String created_time;
    private String income;
    /**
     * money and income are strings, so parse them before doing arithmetic, since "5" + "5" yields
     * "55".
     */
    private String money;
    private int status;

    public String getContent() {
        return content;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getIncome() {
        return income;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
