/*
 * Pairs one phone contact's name, number, photo, position and region with two flags, isExist and
 * isFriend. Each accessor stores or returns its field unchanged.
 */
package com.elrevio.project.better.entity;

/**
 * 通讯录好友: a phone contact and whether it is a user (isExist) and a friend (isFriend).
 */
public class CirclePhoneFriend {
    private String realName;
    /**
     * The number is held as a String, so leading zeros or a plus sign are kept exactly as given;
     * nothing here checks its format.
     */
    private String friendTetephone;
    private String headPhoto;
    private String position;
    private String region;
    /**
     * Both flags are Integer, not int, so each stays null until set; unboxing a null flag into an
     * int throws a NullPointerException, so callers must test for null first.
     */
    private Integer isExist;
    private Integer isFriend;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getFriendTetephone() {
        return friendTetephone;
    }

    public void setFriendTetephone(String friendTetephone) {
        this.friendTetephone = friendTetephone;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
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

    public Integer getIsExist() {
        return isExist;
    }

    public void setIsExist(Integer isExist) {
        this.isExist = isExist;
    }

    public Integer getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Integer isFriend) {
        this.isFriend = isFriend;
    }
}
