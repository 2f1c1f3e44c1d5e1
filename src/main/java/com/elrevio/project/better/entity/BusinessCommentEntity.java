/*
 * Carries one comment as a mutable holder: four int fields (id, cid, uid and pid), the comment
 * text, and the name and logo shown beside it. Each accessor stores or returns its field
 * unchanged.
 */
package com.elrevio.project.better.entity;

/**
 * 商机评论: a comment on a business post, with its author.
 */
public class BusinessCommentEntity {
    /**
     * All four id fields are primitive ints, so any id left unset reads back as 0 and cannot be
     * told apart from a real 0.
     */
    private int id;
    private int cid;
    private int uid;
    private int pid;
    private String content;
    private String username;
    private String userLogo;
    /**
     * createDate is kept as a string exactly as given; nothing here parses it or checks its
     * format.
     */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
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
