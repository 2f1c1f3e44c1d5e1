/*
 * Holder for one city: setters fill the name, id and district list, and getDistrictList hands back
 * the list as stored, null until setDistrictList runs.
 */
package com.elrevio.project.commonpart.myview.wheel.widget;

import java.util.List;

/**
 * 市：名称、id 和下属的区/县（来自 assets/region.xml）。
 */
public class CityModel {
    private String name;
    private String id;
    private List<DistrictModel> districtList;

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

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
