/*
 * Plain data holder for one comment on an activity: ids, title and text, the author's name and
 * logo address, and the creation time as a string. Nothing is validated or derived. Each getter
 * returns its field as last set, which is 0 or null before any setter runs.
 */
package com.elrevio.project.better.entity;

/**
 * 活动评论: a comment on an activity, with its author.
 */
public class ActionCommentEntity {
    private int id;
    private int aid;
    private int uid;
    /**
     * Like the other ids here, an unset pid reads as 0, which callers cannot tell apart from a
     * stored 0.
     */
    private int pid;
    private String title;
    private String content;
    private String username;
    /**
     * Holds an address string; loading the picture is left to whoever displays the comment.
     */
    private String userLogo;
    /**
     * Kept as a string, so any formatting or comparison of times happens where it is shown.
     */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
