/*
 * Extends BaseEntity with one CatLinkInfo result, which stays null until setResult stores a value
 * and which getResult returns unchanged.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

public class BaseCatLinDatakInfo extends BaseEntity{
    private CatLinkInfo result;

    public CatLinkInfo getResult() {
        return result;
    }

    public void setResult(CatLinkInfo result) {
        this.result = result;
    }
}
