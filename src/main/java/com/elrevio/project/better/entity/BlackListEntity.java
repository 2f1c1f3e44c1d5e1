/*
 * Holds one blocked company as three plain fields, fullName, logo and eid, that are set and read
 * through accessors with no checks or derived values.
 */
package com.elrevio.project.better.entity;

/**
 * 黑名单: a company the user has blocked.
 */
public class BlackListEntity {
    private String fullName;
    private String logo;

    /**
     * eid is a primitive int, so an unset value reads back as 0, while fullName and logo stay null
     * until set.
     */
    private int eid;

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
