/*
 * Pairs a photo's id with its path as two plain properties; the path is stored unchanged and not
 * checked.
 */
package com.elrevio.project.better.entity;

/**
 * 相册图片: one photo of the user's album.
 */
public class PhotoImageEntity {
    private int id;
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
