/*
 * Holds one help topic's title, and the only constructor takes it, so every instance is built with
 * a title argument, which may still be null.
 */
package com.elrevio.project.better.entity;

/**
 * 帮助: one help topic.
 */
public class FslDataEntity {
    private String title;

    public FslDataEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
