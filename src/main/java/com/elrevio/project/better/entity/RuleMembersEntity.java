/*
 * Holds the title and body text of one rules paragraph as two plain String properties.
 */
package com.elrevio.project.better.entity;

/**
 * 会员规则: one titled paragraph of the membership rules.
 */
public class RuleMembersEntity {
    private String title;
    /**
     * The body field is spelled context, not content, so any mapping by field name must use that
     * spelling.
     */
    private String context;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
