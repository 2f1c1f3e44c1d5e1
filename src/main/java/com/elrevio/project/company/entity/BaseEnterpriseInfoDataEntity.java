/*
 * Extends BaseEntity with a single EnterpriseInfoEntity result, null until setResult stores one
 * and returned as stored.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

public class BaseEnterpriseInfoDataEntity extends BaseEntity {
    private EnterpriseInfoEntity result;

    public EnterpriseInfoEntity getResult() {
        return result;
    }

    public void setResult(EnterpriseInfoEntity result) {
        this.result = result;
    }
}
