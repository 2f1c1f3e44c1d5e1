/*
 * List counterpart of BaseEnterpriseInfoDataEntity: extends BaseEntity with a result list of
 * EnterpriseInfoEntity, kept by reference as given to setResult.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

import java.util.List;

public class BaseEnterpriseInfolist extends BaseEntity {
    private List<EnterpriseInfoEntity> result;

    public List<EnterpriseInfoEntity> getResult() {
        return result;
    }

    public void setResult(List<EnterpriseInfoEntity> result) {
        this.result = result;
    }
}
