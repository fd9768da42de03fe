/*
 * Immutable holder for one skill of a service category: the constructor fixes all four strings and
 * they are only read back through getters, since there are no setters.
 */
package com.telnodex.sny.model;

/**
 * A skill offered under a service category.
 */
public class ServiceItem {
    private String id;
    private String name;
    private String icon;
    private String describe;

    public ServiceItem(String id, String name, String icon, String describe) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.describe = describe;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescribe() {
        return describe;
    }
}
