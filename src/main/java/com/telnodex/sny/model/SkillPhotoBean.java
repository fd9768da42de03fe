package com.telnodex.sny.model;

/**
 * A proof photo of a skill: type 1 holds the photo at url, type 0 is the add button.
 */
public class SkillPhotoBean {
    public int type;
    public String url;

    public SkillPhotoBean(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
