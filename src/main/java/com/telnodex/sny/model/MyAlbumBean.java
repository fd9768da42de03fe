package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * An album photo of the user. type 1 marks a locked one that costs price to see, 0 an
 * open one. first marks the add button of the user's own list and selectCode the edit state (0
 * off, 1 unselected, 2 selected).
 */
public class MyAlbumBean implements Serializable {
    private int id;
    private String img;
    private int type;
    private String price;
    private boolean first;
    private int selectCode;

    public MyAlbumBean() {
    }

    public MyAlbumBean(boolean first) {
        this.first = first;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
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
