package com.telnodex.sny.model;

/**
 * A price choice of a skill.
 */
public class SkillPriceBean {
    private String name;
    private String coin;

    public String getName() {
        return name;
    }

    public String getCoin() {
        return coin;
    }
}
