/*
 * Extends BaseEntity with a single InterviewEntity result, null until setResult stores one and
 * returned unchanged.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

public class BaseInterviewEntity extends BaseEntity {
    private InterviewEntity result;

    public InterviewEntity getResult() {
        return result;
    }

    public void setResult(InterviewEntity result) {
        this.result = result;
    }
}
