/*
 * Pairs the fields inherited from BaseEntity with a list of EduListEntity as result, which stays
 * null until setResult is called.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class EduListBaseEntity extends BaseEntity {
    private List<EduListEntity> result;

    public List<EduListEntity> getResult() {
        return result;
    }

    public void setResult(List<EduListEntity> result) {
        this.result = result;
    }
}
