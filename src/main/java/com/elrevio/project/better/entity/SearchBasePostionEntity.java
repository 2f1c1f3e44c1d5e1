/*
 * Extends BaseEntity with a result list of SearchPostionEntity records; the list is stored and
 * returned by reference and is null until set.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class SearchBasePostionEntity  extends BaseEntity {
    private List<SearchPostionEntity> result;

    public List<SearchPostionEntity> getResult() {
        return result;
    }

    public void setResult(List<SearchPostionEntity> result) {
        this.result = result;
    }
}
