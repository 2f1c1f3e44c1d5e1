/*
 * Extends BaseEntity with a result list of CardEntity, kept by reference as passed to setResult
 * and returned as is.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

import java.util.List;

public class BaseCardEntivity extends BaseEntity {
    private List<CardEntity> result;

    public List<CardEntity> getResult() {
        return result;
    }

    public void setResult(List<CardEntity> result) {
        this.result = result;
    }

}
