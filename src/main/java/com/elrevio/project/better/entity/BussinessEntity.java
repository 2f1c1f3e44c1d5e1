/*
 * Describes one business post as a mutable holder: its publisher's profile, its project details,
 * its text, its pictures and its counts. Accessors pass values through unchanged. Because the
 * class implements Serializable, every object field it holds must be serializable too; the one
 * non-String object field, CircleStatistics, does implement it. Pictures are kept as one
 * comma-joined string in picGroup rather than a list, so readers split that string themselves.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 商机: one business post; publicType 1 投资, 2 融资, other 资源; picGroup holds picture addresses joined
 * by commas.
 */
public class BussinessEntity implements Serializable {
    private int id;
    private int uid;
    /**
     * publicType is an Integer rather than an int, so it can be null; unboxing it to an int
     * without a null check throws a NullPointerException.
     */
    private Integer publicType;
    private String content;
    private String company;
    private String position;
    private String industries;
    private String email;
    private String username;
    private String userLogo;
    private String projectName;
    private String projectHead;
    private String projectPhoto;
    private String projectContact;
    /**
     * As an example, two addresses a and b would be stored as the single string "a,b", and
     * splitting on the comma gives back the two addresses in order.
     */
    private String picGroup;
    private String createDate;
    /**
     * isDelete is a plain int flag whose values are not fixed in this class; it reads as 0 when
     * unset.
     */
    private int isDelete;
    /**
     * statistics stays null until it is set, so code reading the counts must check it first.
     */
    private CircleStatistics statistics;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public Integer getPublicType() {
        return publicType;
    }

    public void setPublicType(Integer publicType) {
        this.publicType = publicType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getIndustries() {
        return industries;
    }

    public void setIndustries(String industries) {
        this.industries = industries;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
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

    public String getProjectPhoto() {
        return projectPhoto;
    }

    public void setProjectPhoto(String projectPhoto) {
        this.projectPhoto = projectPhoto;
    }

    public String getProjectContact() {
        return projectContact;
    }

    public void setProjectContact(String projectContact) {
        this.projectContact = projectContact;
    }

    public String getPicGroup() {
        return picGroup;
    }

    public void setPicGroup(String picGroup) {
        this.picGroup = picGroup;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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
