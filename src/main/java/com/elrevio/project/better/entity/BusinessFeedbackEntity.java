/*
 * Holds one feedback entry: the company id and name, a numeric feedback type, free text and a
 * creation date string, each read and written unchanged.
 */
package com.elrevio.project.better.entity;

/**
 * 投递反馈: a company's feedback on an application.
 */
public class BusinessFeedbackEntity {
    private int eid;
    private String ename;
    /**
     * feedbackType is an int code with no values defined in this class; it reads as 0 when never
     * set, and the setter stores any int as given.
     */
    private int feedbackType;
    private String feedbackContent;
    private String createDate;

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
