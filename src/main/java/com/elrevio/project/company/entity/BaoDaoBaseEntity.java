/*
 * Extends BaseEntity with a result list of BaoDaoentity, stored by reference as given and returned
 * unchanged by getResult.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

import java.util.List;

public class BaoDaoBaseEntity extends BaseEntity {
    private List<BaoDaoentity> result;

    public List<BaoDaoentity> getResult() {
        return result;
    }

    public void setResult(List<BaoDaoentity> result) {
        this.result = result;
    }
}
