/*
 * Groups an activity's detail: the publisher's profile fields, sign-up count, a favorite flag, the
 * activity itself as an ActionEntity and its statistics. Both nested objects are held by
 * reference. getActivity and getStatistics return the stored objects, or null until they are set.
 */
package com.elrevio.project.better.entity;

/**
 * 活动详情: an activity with its publisher and its counts.
 */
public class ActionDetailEntity {
    private int aid;
    private int uid;
    private String realName;
    private String head;
    private String company;
    private String position;
    /**
     * An int, so an unset count reads as 0, the same as a real zero.
     */
    private int enrollNum;
    /**
     * Kept as an int rather than a boolean, so callers compare its value instead of testing it
     * directly.
     */
    private int isFavorite;
    private ActionEntity activity;
    /**
     * Separate from the statistics field inside ActionEntity; setting one leaves the other
     * unchanged.
     */
    private CircleStatistics statistics;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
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

    public int getEnrollNum() {
        return enrollNum;
    }

    public void setEnrollNum(int enrollNum) {
        this.enrollNum = enrollNum;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public ActionEntity getActivity() {
        return activity;
    }

    public void setActivity(ActionEntity activity) {
        this.activity = activity;
    }

    public CircleStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(CircleStatistics statistics) {
        this.statistics = statistics;
    }
}
