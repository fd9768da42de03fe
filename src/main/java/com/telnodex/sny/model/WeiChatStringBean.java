/*
 * Two public strings, wechat and qq, each null until assigned.
 */
package com.telnodex.sny.model;

public class WeiChatStringBean {
    public String wechat;
    public String qq;
}
