/*
 * Holds one circle member's id, name, logo and role code, each read and written unchanged.
 */
package com.elrevio.project.better.entity;

/**
 * 圈子成员: a member of a circle; isManager 0 member, 1 holder, 2 administrator.
 */
public class CircleMembersEntity {
    private int uid;
    private String username;
    private String userLogo;
    /**
     * A new object reads isManager as 0, which is an ordinary member under the class comment's
     * codes; the setter stores any int, so values beyond 0 to 2 are kept as given.
     */
    private int isManager;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }
}
