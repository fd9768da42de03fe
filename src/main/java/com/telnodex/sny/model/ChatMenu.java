/*
 * Describes one menu entry: two image resource ids, a menu id and a checked flag. The no-argument
 * constructor leaves both ids at 0 and the entry unchecked, while the four-argument constructor
 * sets all four fields.
 */
package com.telnodex.sny.model;

public class ChatMenu {
    /**
     * 0 is never a valid Android resource id, so an image field left at its default refers to no
     * resource.
     */
    private int mImageNornalRes = 0;
    private int mImageSelectedRes = 0;
    private int mMenuId;
    private boolean mChecked = false;

    public int getmImageNornalRes() {
        return mImageNornalRes;
    }

    public int getmImageSelectedRes() {
        return mImageSelectedRes;
    }

    public int getmMenuId() {
        return mMenuId;
    }

    public boolean ismChecked() {
        return mChecked;
    }

    public void setmChecked(boolean mChecked) {
        this.mChecked = mChecked;
    }

    public void setmImageNornalRes(int mImageNornalRes) {
        this.mImageNornalRes = mImageNornalRes;
    }

    public void setmImageSelectedRes(int mImageSelectedRes) {
        this.mImageSelectedRes = mImageSelectedRes;
    }

    public void setmMenuId(int mMenuId) {
        this.mMenuId = mMenuId;
    }

    public ChatMenu() {
    }

    /**
     * The checked flag is the last argument but is assigned first. The order of assignment has no
     * effect, since each argument goes only to its own field.
     */
    public ChatMenu( int mImageNornalRes, int mImageSelectedRes, int mMenuId, boolean mChecked) {
        this.mChecked = mChecked;
        this.mImageNornalRes = mImageNornalRes;
        this.mImageSelectedRes = mImageSelectedRes;
        this.mMenuId = mMenuId;
    }
}
