/*
 * Serializable, so the whole invite can go into an Intent or Bundle; its fields are public
 * strings, also settable through setters, and coin, sex and type are not validated.
 */
package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * The invite as it is announced over the web socket.
 */
public class WsInviteParamsBean implements Serializable {
    public String id;
    public String coin;
    public String sex;
    public String type;
    public String user_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
