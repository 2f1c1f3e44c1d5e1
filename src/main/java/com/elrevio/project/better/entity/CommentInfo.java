/*
 * Holds one message or friend request between two users: sender and recipient ids, a related
 * record id, a status, a title and text, plus a name, logo, company and position shown with it.
 * Accessors pass values through unchanged, and nothing here enforces the status codes named in the
 * class comment.
 */
package com.elrevio.project.better.entity;

/**
 * 消息: a message or friend request from fromId to toId; status of a request, 2 accepted, 3 refused.
 */
public class CommentInfo {
    private int id;
    /**
     * fromId and toId are primitive ints, so an unset side reads as 0; nothing here checks that
     * the two ids differ.
     */
    private int fromId;
    private int toId;
    /**
     * infoId is a separate int from id; this class does not link the two or fill one from the
     * other.
     */
    private int infoId;
    /**
     * Under the class comment's codes, status 2 means accepted and 3 means refused. A new object
     * reads 0, which matches neither, and any other int is stored as given.
     */
    private int status;
    private String title;
    private String content;
    private String realName;
    private String userLogo;
    private String company;
    private String position;
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
