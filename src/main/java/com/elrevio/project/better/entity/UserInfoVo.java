/*
 * Holds one contact row for a list as plain properties whose getters and setters neither check nor
 * convert.
 */
package com.elrevio.project.better.entity;

/**
 * 人脉: a contact as listed; sortLetters is its index letter; isFriend 0 when not a friend.
 */
public class UserInfoVo {
    /**
     * The contact's user id; this row has no separate id field, unlike UserInfoEntity.
     */
    private int uid;
    private String userName;
    private String head;
    private String position;
    private String region;
    /**
     * An Integer that can be null, so check for null before unboxing it; isBlack and isExit below
     * are plain ints that are 0 until set.
     */
    private Integer isFriend;
    private int isBlack;
    private int isExit;
    /**
     * Not computed from userName here; it stays null until a caller fills it.
     */
    private String sortLetters;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Integer isFriend) {
        this.isFriend = isFriend;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public int getIsExit() {
        return isExit;
    }

    public void setIsExit(int isExit) {
        this.isExit = isExit;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
