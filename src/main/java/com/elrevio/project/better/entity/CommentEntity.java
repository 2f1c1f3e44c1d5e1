package com.elrevio.project.better.entity;

/**
 * Common reply whose result is a number (an id, an amount or a status).
 */
public class CommentEntity extends BaseEntity {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
