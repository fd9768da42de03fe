/*
 * Holds one selectable time entry: a time string, an int tag and a chosen flag. A new instance
 * starts unchosen, with an empty time and tag 0.
 */
package com.telnodex.sny.model;

public class ChooseTimeBean {
    private boolean choosed = false;
    private String time = "";
    private int tag;

    public int getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Only the time is quoted. A fresh instance prints ChooseTimeBean{choosed=false, time='',
        // tag=0}.
        return "ChooseTimeBean{" +
                "choosed=" + choosed +
                ", time='" + time + '\'' +
                ", tag=" + tag +
                '}';
    }
}
