/*
 * Holds a post's visit, praise and comment counts as plain ints. It implements Serializable, which
 * lets a serializable BussinessEntity hold it.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 统计: visit, praise and comment counts of a post.
 */
public class CircleStatistics implements Serializable {
    /**
     * Each count starts at 0, and the setters accept any int, negatives included; nothing here
     * increments or sums the counts.
     */
    private int visitNum;
    private int praiseNum;
    private int commentNum;

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
