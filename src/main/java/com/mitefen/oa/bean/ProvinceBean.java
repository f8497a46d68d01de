/*
 * Province with an id, name and code, plus a list of its cities.
 */
package com.mitefen.oa.bean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {

    private String id;
    private String name;
    private String code;
    /**
     * Starts as an empty list and has no setter; getCities returns this same list, so callers fill
     * it by adding to the returned reference.
     */
    private List<CityBean> cities = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CityBean> getCities() {
        return cities;
    }
}
