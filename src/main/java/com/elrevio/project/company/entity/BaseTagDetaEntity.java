/*
 * Extends BaseEntity with a single TagEntity result, null until setResult stores one and returned
 * as stored.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

public class BaseTagDetaEntity extends BaseEntity {
    private TagEntity result;

    public TagEntity getResult() {
        return result;
    }

    public void setResult(TagEntity result) {
        this.result = result;
    }
}
