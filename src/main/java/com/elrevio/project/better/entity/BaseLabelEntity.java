/*
 * BaseEntity subtype holding a List of LabelEntity in result, exposed by getResult and setResult.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseLabelEntity extends BaseEntity{
    private List<LabelEntity> result;

    public List<LabelEntity> getResult() {
        return result;
    }

    public void setResult(List<LabelEntity> result) {
        this.result = result;
    }
}
