/*
 * Holds one score record: a title, a creation time kept as text, and the points as an int.
 */
package com.elrevio.project.better.entity;

/**
 * 积分记录: one score record.
 */
public class ScoreListEntity {
    private String title;
    private String createDate;
    /**
     * integration is an int here, while UserInfoEntity keeps a field of the same name as a float.
     */
    private int integration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getIntegration() {
        return integration;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }
}
