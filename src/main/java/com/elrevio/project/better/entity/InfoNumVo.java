/*
 * Holds four independent message counters, one per message category, read and written through
 * plain getters and setters; nothing sums them or keeps them from going negative.
 */
package com.elrevio.project.better.entity;

/**
 * 我的消息数量实体类
 */
public class InfoNumVo {
    /**
     * The explicit zero initializers match Java's int default, so a counter that is never set
     * reads 0 rather than some absent marker.
     */
    private int userFriendNum  = 0; //职信消息数量
    private int contentNum  = 0; //内容评论消息数量
    private int activityNum  = 0; //活动消息数量
    private int systemNum  = 0; //系统消息数量

    public int getUserFriendNum() {
        return userFriendNum;
    }

    public void setUserFriendNum(int userFriendNum) {
        this.userFriendNum = userFriendNum;
    }

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public int getSystemNum() {
        return systemNum;
    }

    public void setSystemNum(int systemNum) {
        this.systemNum = systemNum;
    }
}
