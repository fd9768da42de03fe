/*
 * Carries a video reply: a follower count, a follow flag and a video address, all held as strings
 * beside the inherited result fields.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

public class JsonRequestDoGetVideo extends BaseResult {

    /**
     * The count and the flag are strings, so callers must parse them before doing arithmetic or
     * comparing, and each stays null if its key is absent.
     */
    private String follow_num;
    private String is_follow;
    private String video_url;

    public String getFollow_num() {
        return follow_num;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

}
