/*
 * A category whose id and name are set after construction; its skills live in sublist, which
 * callers fill through the list that the getter returns.
 */
package com.telnodex.sny.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A service category and the skills under it.
 */
public class ServiceList {
    private String id;
    private String name;
    /**
     * Starts empty and has no setter, so getSublist never returns null.
     */
    private List<ServiceItem> sublist = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<ServiceItem> getSublist() {
        return sublist;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
