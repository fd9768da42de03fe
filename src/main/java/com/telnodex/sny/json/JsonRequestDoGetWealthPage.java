/*
 * Carries the data for a wealth page. It has six text fields and two integer status fields, added
 * to those inherited from BaseResult. The parser fills them by matching each JSON key to the
 * setter with the same name.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

public class JsonRequestDoGetWealthPage extends BaseResult {

    /**
     * The amounts are kept as strings, not numbers, so any sum or comparison has to parse them
     * first. A key the reply leaves out stays null.
     */
    private String coin;
    private String content;
    private String income;
    private String reward;
    private String split;
    private String consumption;
    /**
     * The two status fields are ints, so a key that is missing leaves them at 0. That cannot be
     * told apart from a reply that sends 0.
     */
    private int auth_identity_status;
    private int auth_video_status;

    public String getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public String getIncome() {
        return income;
    }

    public String getReward() {
        return reward;
    }

    public String getSplit() {
        return split;
    }

    public String getConsumption() {
        return consumption;
    }

    public int getAuth_identity_status() {
        return auth_identity_status;
    }

    public int getAuth_video_status() {
        return auth_video_status;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public void setAuth_identity_status(int auth_identity_status) {
        this.auth_identity_status = auth_identity_status;
    }

    public void setAuth_video_status(int auth_video_status) {
        this.auth_video_status = auth_video_status;
    }
}
