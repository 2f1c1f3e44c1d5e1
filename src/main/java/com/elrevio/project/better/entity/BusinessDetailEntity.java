/*
 * Bundles a business post for a detail view. The publisher's profile fields sit flat beside the
 * post itself, a BussinessEntity in content, and its counts, a CircleStatistics in statistics.
 * Accessors store and return the references directly without copying, so a caller that changes the
 * returned content or statistics object changes what this holder refers to.
 */
package com.elrevio.project.better.entity;

/**
 * 商机详情: a business post (content) with its publisher and its counts.
 */
public class BusinessDetailEntity {
    private int cid;
    /**
     * uid is a primitive int, so an unset publisher id reads as 0, while the String profile fields
     * read as null.
     */
    private int uid;
    private String realName;
    private String head;
    private String company;
    private String position;
    private String projectName;
    private String projectHead;
    private String projectContact;
    /**
     * content starts as null, so a caller reading its fields must check for null first or get a
     * NullPointerException.
     */
    private BussinessEntity content;
    /**
     * BussinessEntity has its own statistics field as well, so counts can exist in two places;
     * this class keeps them independent and never fills one from the other.
     */
    private CircleStatistics statistics;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectHead() {
        return projectHead;
    }

    public void setProjectHead(String projectHead) {
        this.projectHead = projectHead;
    }

    public String getProjectContact() {
        return projectContact;
    }

    public void setProjectContact(String projectContact) {
        this.projectContact = projectContact;
    }

    public BussinessEntity getContent() {
        return content;
    }

    public void setContent(BussinessEntity content) {
        this.content = content;
    }

    public CircleStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(CircleStatistics statistics) {
        this.statistics = statistics;
    }
}
