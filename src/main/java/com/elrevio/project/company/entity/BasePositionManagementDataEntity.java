/*
 * Extends BaseEntity with a single PositionManagementEntity result, which stays null until
 * setResult stores one.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

public class BasePositionManagementDataEntity extends BaseEntity {
    private PositionManagementEntity result;

    public PositionManagementEntity getResult() {
        return result;
    }

    public void setResult(PositionManagementEntity result) {
        this.result = result;
    }
}
