/*
 * List counterpart of BaseInterviewEntity: extends BaseEntity with a result list of
 * InterviewEntity, stored by reference through setResult.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

import java.util.List;

public class BaseInterviewListEntity extends BaseEntity {
    private List<InterviewEntity> result;

    public List<InterviewEntity> getResult() {
        return result;
    }

    public void setResult(List<InterviewEntity> result) {
        this.result = result;
    }
}
