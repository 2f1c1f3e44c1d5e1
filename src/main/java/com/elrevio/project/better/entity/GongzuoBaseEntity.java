/*
 * Adds to BaseEntity a result list of GongzuoEntity; getResult hands back the stored list itself,
 * not a copy.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class GongzuoBaseEntity extends BaseEntity {


    private List<GongzuoEntity> result;

    public List<GongzuoEntity> getResult() {
        return result;
    }

    public void setResult(List<GongzuoEntity> result) {
        this.result = result;
    }

}
