package com.elrevio.project.better.entity;

/**
 * Reply of a video upload: msg is the stored video's address.
 */
public class VedioUpEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
