/*
 * Holds the user's name, logo, VIP level and expiry as plain properties with no checks.
 */
package com.elrevio.project.better.entity;

/**
 * 会员信息: the user's VIP level and its expiry date.
 */
public class VipInfoEntity {
    private String userName;
    private String userLogo;
    /**
     * An int with no range check.
     */
    private int vipLevel;
    /**
     * Kept as text, as in LoginDataEntity, so any date comparison needs parsing first.
     */
    private String vipExpireDate;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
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
