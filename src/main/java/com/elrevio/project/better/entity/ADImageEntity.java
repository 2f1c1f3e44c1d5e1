package com.elrevio.project.better.entity;

/**
 * 广告图: an advertisement banner; fid holds its image ids joined by commas.
 */
public class ADImageEntity {
    private int id;
    private String adName;
    private String fid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
