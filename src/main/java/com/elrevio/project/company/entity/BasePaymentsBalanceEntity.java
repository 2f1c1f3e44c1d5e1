/*
 * Extends BaseEntity with a result list of PaymentsBalanceEntity. setResult keeps the caller's
 * list itself, so later changes to that list show through getResult.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

import java.util.List;

public class BasePaymentsBalanceEntity extends BaseEntity {
    private List<PaymentsBalanceEntity> result;

    public List<PaymentsBalanceEntity> getResult() {
        return result;
    }

    public void setResult(List<PaymentsBalanceEntity> result) {
        this.result = result;
    }
}
