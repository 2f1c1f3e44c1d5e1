/*
 * Holds two Integer counts, friendNum and phoneFriendNum, both starting at 0.
 */
package com.elrevio.project.better.entity;

public class ConnectionVo {

    private Integer friendNum = 0;
    private Integer phoneFriendNum = 0;


    public Integer getFriendNum() {
        return friendNum;
    }

    /**
     * The setters accept null, which replaces the 0 default, so either getter can then return
     * null.
     */
    public void setFriendNum(Integer friendNum) {
        this.friendNum = friendNum;
    }

    public Integer getPhoneFriendNum() {
        return phoneFriendNum;
    }

    public void setPhoneFriendNum(Integer phoneFriendNum) {
        this.phoneFriendNum = phoneFriendNum;
    }
}
