/*
 * Extends BaseEntity with one UserAccountMoryEntity result, null until setResult stores one and
 * returned unchanged.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

public class BaseUserAccountMoryEntity extends BaseEntity {
    private UserAccountMoryEntity result;

    public UserAccountMoryEntity getResult() {
        return result;
    }

    public void setResult(UserAccountMoryEntity result) {
        this.result = result;
    }
}
