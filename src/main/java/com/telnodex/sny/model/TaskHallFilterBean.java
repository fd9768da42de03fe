/*
 * Mutable filter state: four coin bounds and a city, all held as strings, plus lists of type and
 * skill values. Both lists start empty, and their getters return the live lists, so callers can
 * add or remove entries in place. A setter stores the given list as is, which may be null.
 */
package com.telnodex.sny.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter of the task hall.
 */
public class TaskHallFilterBean {
    /**
     * min_coin and max_coin and the reality_ pair are separate bounds, and each stays null until
     * it is set.
     */
    private String min_coin;
    private String max_coin;
    private String reality_min_coin;
    private String reality_max_coin;
    private String mCity;
    private List<String> types = new ArrayList<>();
    private List<String> skills = new ArrayList<>();

    public String getMin_coin() {
        return min_coin;
    }

    public String getMax_coin() {
        return max_coin;
    }

    public String getReality_min_coin() {
        return reality_min_coin;
    }

    public String getReality_max_coin() {
        return reality_max_coin;
    }

    public String getmCity() {
        return mCity;
    }

    public void setMin_coin(String min_coin) {
        this.min_coin = min_coin;
    }

    public void setMax_coin(String max_coin) {
        this.max_coin = max_coin;
    }

    public void setReality_min_coin(String reality_min_coin) {
        this.reality_min_coin = reality_min_coin;
    }

    public void setReality_max_coin(String reality_max_coin) {
        this.reality_max_coin = reality_max_coin;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }
}
