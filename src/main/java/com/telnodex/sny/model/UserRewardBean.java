/*
 * Public fields describing a user alongside reward counts; unset ints read 0.
 */
package com.telnodex.sny.model;

public class UserRewardBean {
    public int sex;
    public String user_nickname;
    public String avatar;
    public int user_id;
    public int reward_coin_all;
    public int reward;
    public String creaeted;
}
