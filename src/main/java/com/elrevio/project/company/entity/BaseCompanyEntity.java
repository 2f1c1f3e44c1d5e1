/*
 * Extends BaseEntity with one CompanyDatilsEntity result, which stays null until setResult is
 * called.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

public class BaseCompanyEntity extends BaseEntity{
    private CompanyDatilsEntity result;

    public CompanyDatilsEntity getResult() {
        return result;
    }

    public void setResult(CompanyDatilsEntity result) {
        this.result = result;
    }
}
