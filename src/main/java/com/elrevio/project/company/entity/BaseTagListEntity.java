/*
 * Extends BaseEntity with a result list of TagEntity, written through setResults and read through
 * getResult; the list is kept by reference.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

import java.util.List;

public class BaseTagListEntity extends BaseEntity {
    private List<TagEntity> result;

    public List<TagEntity> getResult() {
        return result;
    }

    public void setResults(List<TagEntity> result) {
        this.result = result;
    }
}
