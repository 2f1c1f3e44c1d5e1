package com.elrevio.project.commonpart.model;

/**
 * 地区: a province, city or district of the local city database (DBManager), or a popular city
 * from the server (BaseCity). pinyin is set only on the rows of the A-Z city list.
 */
public class City {
    private int region_id;
    private String region_name;
    private String pinyin;

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
