/*
 * Read-only holder of a skill's id, name, image and description; it has no setters and no
 * constructor that takes values.
 */
package com.telnodex.sny.model;

/**
 * A skill as the skill screen shows it.
 */
public class SkillDetailBean {
    private String id;
    private String name;
    private String img;
    private String describe;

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
}
