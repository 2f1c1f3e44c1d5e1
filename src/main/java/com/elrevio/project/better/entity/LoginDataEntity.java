/*
 * Holds the fields of a sign-in reply as plain properties; each getter and setter reads or writes
 * its field unchanged, with no checks or conversion.
 */
package com.elrevio.project.better.entity;

/**
 * 登录结果: the signed-in user; userType 2 employer; eid 0 when no company; isFullInfo 0 when the
 * profile is complete.
 */
public class LoginDataEntity {
    /**
     * The user's own id, separate from eid, which ties the user to a company.
     */
    private int id;
    private int eid;
    private int userType;
    private String realName;
    private String easeName;
    private int isFullInfo;
    /**
     * A plain int with no range check, so any value the reply carries is stored as it is.
     */
    private int vipLevel;
    /**
     * Kept as the text received; nothing here parses it into a date, so code that compares expiry
     * must parse it first.
     */
    private String vipExpireDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getEaseName() {
        return easeName;
    }

    public void setEaseName(String easeName) {
        this.easeName = easeName;
    }

    public int getIsFullInfo() {
        return isFullInfo;
    }

    public void setIsFullInfo(int isFullInfo) {
        this.isFullInfo = isFullInfo;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipExpireDate() {
        return vipExpireDate;
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }
}
