/*
 * Recursive node with an int id, a name and a list of same-type children.
 */
package com.telnodex.sny.model;

import java.util.List;

public class CityListBean {

    public int id;
    public String name;
    public List<CityListBean> city;

}
