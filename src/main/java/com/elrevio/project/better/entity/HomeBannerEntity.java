/*
 * Holds one home-grid entry as two strings, fid and adLink, each null until set and read back
 * unchanged.
 */
package com.elrevio.project.better.entity;

/**
 * 首页九宫格: one entry of the home grid.
 */
public class HomeBannerEntity {
    private String fid;

    private String adLink;

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
