/*
 * Pairs a public String id with a name, both null until set.
 */
package com.telnodex.sny.model;

public class CityBean {

    public String id;
    public String name;


}
