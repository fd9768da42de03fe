/*
 * Two public string amounts, coin and weichat_coin, null until set.
 */
package com.telnodex.sny.model;

public class WeChatPayBean {
    public String coin;
    public String weichat_coin;

}
