/*
 * Holder for one district whose name, zip code and id are set only in the constructor; no setters
 * exist, and each getter returns what was passed.
 */
package com.elrevio.project.commonpart.myview.wheel.widget;

/**
 * 区/县：名称、邮编和 id（来自 assets/region.xml）。
 */
public class DistrictModel {
    private String name;
    private String zipcode;
    private String id;

    public DistrictModel(String name, String zipcode, String id) {
        this.name = name;
        this.zipcode = zipcode;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getId() {
        return id;
    }
}
