/*
 * Holds a booking's name, phone and invitation code as three strings, each null until set and read
 * back unchanged.
 */
package com.elrevio.project.better.entity;

/**
 * 预约人: who booked a meeting.
 */
public class CommodityEntity {
    private String userName;
    /**
     * phone is a String, so leading zeros and separators are kept exactly as given; no format
     * check runs here.
     */
    private String phone;
    private String invitationCode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
