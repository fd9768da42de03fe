/*
 * Every field has a setter, but only img and num can be read back; the other values are set and
 * carried with the object, and this class never reads them.
 */
package com.telnodex.sny.model;

/**
 * An image of the user's photo wall; num is its slot.
 */
public class UpLoadImgBean {
    private String id;
    private String img;
    private String uid;
    private String addtime;
    private String status;
    /**
     * The slot number, 0 until setNum is called.
     */
    private int num;

    public String getImg() {
        return img;
    }

    public int getNum() {
        return num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
