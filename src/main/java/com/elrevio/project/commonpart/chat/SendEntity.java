/*
 * Serializable holder for another party's name, URL and numeric id, set and read only through its
 * accessors.
 */
package com.elrevio.project.commonpart.chat;

import java.io.Serializable;

public class SendEntity implements Serializable{
    private String otherName;
    private String otherUrl;
    /**
     * Defaults to 0 until set, and the strings default to null.
     */
    private int otherId;

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public int getOtherId() {
        return otherId;
    }

    public void setOtherId(int otherId) {
        this.otherId = otherId;
    }
}
