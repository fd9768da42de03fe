/*
 * Carries one uploaded video entry (image, video, user id and creation time) as mutable fields
 * behind plain getters and setters. Being Serializable, its default serialized form follows these
 * fields.
 */
package com.telnodex.sny.model;

import java.io.Serializable;

public class UpVideoBean implements Serializable {
    private String img;
    private String video;
    private int user_id;
    private String created_time;


    public String getCreated_time() {
        return created_time;
    }

    public String getImg() {
        return img;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVideo() {
        return video;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public String toString() {
        // String fields are quoted and nulls print as null. For example, img a.jpg, user_id 7 and
        // nothing else set gives UpVideoBean{img='a.jpg', video='null', user_id=7,
        // created_time='null'}.
        return "UpVideoBean{" +
                "img='" + img + '\'' +
                ", video='" + video + '\'' +
                ", user_id=" + user_id +
                ", created_time='" + created_time + '\'' +
                '}';
    }
}
