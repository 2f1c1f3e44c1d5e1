/*
 * Holds one activity's fields as strings and ints, with only getters and setters. It implements
 * Serializable, so an instance can be put into an Intent or Bundle as a serializable extra. Every
 * field, including the nested CircleStatistics, is then written by Java serialization. A non-null
 * statistics therefore needs CircleStatistics to be serializable too, or writing fails with
 * NotSerializableException.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 活动: one activity as listed and as edited by its publisher; img holds picture addresses joined by
 * commas.
 */
public class ActionEntity implements Serializable {
    /**
     * No serialVersionUID is declared, so one is computed from the class shape; adding or removing
     * a field changes it, and data written before cannot be read back.
     */
    private int id;
    private String name;
    private String content;
    private String place;
    /**
     * Stored as a string, so any arithmetic on the number needs parsing first.
     */
    private String peopleNum;
    /**
     * Start and end dates are strings; ordering them compares text, not time.
     */
    private String startDate;
    private String endDate;
    private String createDate;
    private String img;
    private String tagId;
    /**
     * An int flag rather than a boolean, so it reads 0 when unset.
     */
    private int isDelete;
    private CircleStatistics statistics;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public CircleStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(CircleStatistics statistics) {
        this.statistics = statistics;
    }
}
