package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * A video of the user. type 1 marks a locked one that costs price to see, 0 an
 * open one. first marks the add button of the user's own list and selectCode the edit state (0
 * off, 1 unselected, 2 selected).
 */
public class MyVideoBean implements Serializable {
    private int id;
    private String img;
    private String video;
    private String time;
    private int type;
    private String price;
    private boolean first;
    private int selectCode;

    public MyVideoBean() {
    }

    public MyVideoBean(boolean first) {
        this.first = first;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public int getType() {
        return type;
    }

    public boolean isFirst() {
        return first;
    }

    public int getSelectCode() {
        return selectCode;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelectCode(int selectCode) {
        this.selectCode = selectCode;
    }
}
