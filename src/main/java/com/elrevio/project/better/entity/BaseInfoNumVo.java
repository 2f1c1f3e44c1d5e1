/*
 * BaseEntity subtype wrapping one InfoNumVo as its result, null until set.
 */
package com.elrevio.project.better.entity;

public class BaseInfoNumVo extends BaseEntity {
    private InfoNumVo result;

    public InfoNumVo getResult() {
        return result;
    }

    public void setResult(InfoNumVo result) {
        this.result = result;
    }
}
