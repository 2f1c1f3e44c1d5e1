/*
 * BaseEntity subtype whose result is a List of BusinessCommentEntity. The field starts null, so
 * callers must check it before iterating.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseBusinessCommentListEntity extends BaseEntity {
    private List<BusinessCommentEntity> result;

    public List<BusinessCommentEntity> getResult() {
        return result;
    }

    public void setResult(List<BusinessCommentEntity> result) {
        this.result = result;
    }

}
