/*
 * Mixes public fields, which are read directly, with private ones reached only through getters.
 * checked is the only private value with a setter, so it can be toggled after the other values are
 * in place.
 */
package com.telnodex.sny.model;

/**
 * A skill and the category it belongs to.
 */
public class SkillBean {
    public String id;
    public String name;
    public String icon;
    public String type_icon;
    public String cate_id;
    public String cate_name;
    public String skill_id;
    public String coin;
    private String img;
    private String describe;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDescribe() {
        return describe;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
