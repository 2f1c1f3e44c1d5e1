/*
 * BaseEntity subtype carrying a List of ADImageEntity as its result; the list stays null until
 * setResult is called.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseADImageListEntity extends BaseEntity{
    private List<ADImageEntity> result;

    public List<ADImageEntity> getResult() {
        return result;
    }

    public void setResult(List<ADImageEntity> result) {
        this.result = result;
    }
}
