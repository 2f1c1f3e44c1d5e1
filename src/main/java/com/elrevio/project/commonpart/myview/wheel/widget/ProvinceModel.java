/*
 * Holder for one province, like CityModel one level up: name, id and its list of cities, returned
 * as stored and null until setCityList runs.
 */
package com.elrevio.project.commonpart.myview.wheel.widget;

import java.util.List;

/**
 * 省：名称、id 和下属的市（来自 assets/region.xml）。
 */
public class ProvinceModel {
    private String name;
    private String id;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
