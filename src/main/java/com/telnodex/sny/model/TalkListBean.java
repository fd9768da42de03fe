package com.telnodex.sny.model;

/**
 * A comment on a video; addtime is in seconds.
 */
public class TalkListBean {
    private String nickname;
    private String avatar;
    private String comment;
    private String addtime;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getAddtime() {
        return addtime;
    }
}
