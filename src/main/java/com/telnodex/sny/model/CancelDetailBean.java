/*
 * Holds one int, coin, which is public and also exposed through a getter and setter; it is 0 until
 * set.
 */
package com.telnodex.sny.model;

public class CancelDetailBean {
    public int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
