/*
 * Holds four text values, content, mobile, email and url, which the constructor sets together and
 * which can then be read or replaced one at a time.
 */
package com.telnodex.sny.model;

public class AboutUse {
    /**
     * The fields are public, so callers can also write them directly without the setters. No null
     * or format checks are made anywhere.
     */
    public String content;
    public String mobile;
    public String email;
    public String url;

    public AboutUse(String content, String mobile,String email, String url) {
        this.content = content;
        this.mobile = mobile;
        this.email = email;
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes. A null field prints as 'null', so a fresh
        // instance built with all nulls gives AboutUse{content='null', mobile='null',
        // email='null', url='null'}.
        return "AboutUse{" +
                "content='" + content + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
