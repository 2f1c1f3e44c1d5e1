/*
 * Holds a report's title and url with no checks; BaodaoAdapter shows only the title.
 */
package com.elrevio.project.company.entity;

/**
 * 公司报道: one news item about a company.
 */
public class BaoDaoentity {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
