/*
 * Holds the three String parts of a share as plain properties, with no checks.
 */
package com.elrevio.project.better.entity;

/**
 * 分享内容: title, description and image of a share.
 */
public class ShareEntity {
    private String title;
    private String description;
    /**
     * The image field is named head, the same name the user entities in this package use for a
     * picture.
     */
    private String head;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
