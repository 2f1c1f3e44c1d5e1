/*
 * List counterpart of BasePositionManagementDataEntity: extends BaseEntity with a result list of
 * PositionManagementEntity, stored by reference through setResult.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

import java.util.List;

public class BasePositionManagementListEntity extends BaseEntity {
    private List<PositionManagementEntity> result;

    public List<PositionManagementEntity> getResult() {
        return result;
    }

    public void setResult(List<PositionManagementEntity> result) {
        this.result = result;
    }
}
