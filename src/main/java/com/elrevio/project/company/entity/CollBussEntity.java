/*
 * Holds one collected post; HDCollAdapter shows head as an avatar address, title and content as
 * given, and createDate cut to month and day.
 */
package com.elrevio.project.company.entity;

/**
 * 收藏: a collected business post or activity; publicType 1 投资, 2 融资, other 资源.
 */
public class CollBussEntity {
    private int id;
    private String title;
    private String content;
    private String head;
    /**
     * Left at 0 when unset, which falls into the "other" case of the class comment.
     */
    private int publicType;
    /**
     * Kept as the server's text, e.g. "2016-04-06 14:44:00", and formatted through Utils only when
     * it is shown.
     */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getPublicType() {
        return publicType;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
