/*
 * Holds a province name with its list of nested City entries, each an id and a name. Both levels
 * can be built with setters or read back.
 */
package com.telnodex.sny.model;

import java.util.List;

/**
 * A province and its cities.
 */
public class ProvinceBean {
    private int id;
    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it show in this province; it is
     * null until set.
     */
    public List<City> getCity() {
        return city;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }

    public static class City {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
