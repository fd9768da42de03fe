/*
 * Holds one recharge option as Strings, with money and coin kept as text for callers to parse,
 * plus a choosed flag. The setters let options be built locally, and choosed starts false until
 * setChoosed changes it.
 */
package com.telnodex.sny.model;

/**
 * A recharge amount and the coins it buys.
 */
public class RechargeMoneyBean {
    private String id;
    private String name;
    private String money;
    private String coin;
    /**
     * give is a separate String from coin; nothing here adds the two together.
     */
    private String give;
    private boolean choosed;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }

    public String getGive() {
        return give;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
