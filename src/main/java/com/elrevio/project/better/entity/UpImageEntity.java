package com.elrevio.project.better.entity;

/**
 * Body of an upload reply: the file id and address of the stored file. Its keys are capitalised
 * like HeadEntity's.
 */
public class UpImageEntity {
    private String FileId;
    private String URL;

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
