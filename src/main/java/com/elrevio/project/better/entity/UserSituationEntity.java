/*
 * Holds the head image, name, company, position and user id of one person who signed up, as plain
 * properties.
 */
package com.elrevio.project.better.entity;

/**
 * 报名人: a user who signed up for an activity.
 */
public class UserSituationEntity {
    private String head;
    private String realName;
    private String company;
    private String position;

    /**
     * The only field that is not a String; it is 0 until set.
     */
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
