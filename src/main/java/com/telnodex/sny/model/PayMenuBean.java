/*
 * Holds one payment channel as Strings plus a choosed flag, which starts false and changes only
 * through setChoosed. The setters let entries be built locally as well as read from an answer.
 */
package com.telnodex.sny.model;

/**
 * A payment channel of the recharge screen.
 */
public class PayMenuBean {
    private String id;
    private String pay_name;
    private String icon;
    private boolean choosed;

    public String getId() {
        return id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
