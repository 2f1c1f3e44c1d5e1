package com.elrevio.project.better.entity;

/**
 * 标签: a label that people are grouped by.
 */
public class LabelEntity {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
