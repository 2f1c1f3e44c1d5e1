/*
 * Extends BaseEntity with a result list of CollBussEntity, kept by reference as passed to
 * setResult and returned as is by getResult.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

import java.util.List;

public class CollBussBaseEntity extends BaseEntity {
    private List<CollBussEntity> result;

    public List<CollBussEntity> getResult() {
        return result;
    }

    public void setResult(List<CollBussEntity> result) {
        this.result = result;
    }
}
