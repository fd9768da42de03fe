package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * A city or district to choose. In the city list type 1 is a letter heading (alifName) and type 2 a
 * city; code is the region code of a district.
 */
public class ChooseCityBean implements Serializable {
    private String id;
    private String name = "";
    private String code;
    private String alifName;
    private int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAlifName() {
        return alifName;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAlifName(String alifName) {
        this.alifName = alifName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
