/*
 * Extends BaseEntity with a result list of ScoreListEntity, kept by reference and null until set.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class ScoreBaseEntity extends BaseEntity {
    private List<ScoreListEntity> result;

    public List<ScoreListEntity> getResult() {
        return result;
    }

    public void setResult(List<ScoreListEntity> result) {
        this.result = result;
    }
}
