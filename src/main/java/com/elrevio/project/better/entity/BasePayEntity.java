/*
 * BaseEntity subtype wrapping one BasePay object as its result, null until set.
 */
package com.elrevio.project.better.entity;

public class BasePayEntity extends BaseEntity {
    private BasePay result;

    public BasePay getResult() {
        return result;
    }

    public void setResult(BasePay result) {
        this.result = result;
    }
}
