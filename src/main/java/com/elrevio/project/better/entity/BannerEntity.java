package com.elrevio.project.better.entity;

/**
 * 轮播图: one picture of a company.
 */
public class BannerEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
