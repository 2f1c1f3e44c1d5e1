/*
 * Wraps one VipInfoEntity as the result of a BaseEntity, null until setResult runs.
 */
package com.elrevio.project.better.entity;

public class BaseVipInfoEntity extends BaseEntity {
    private VipInfoEntity result;

    public VipInfoEntity getResult() {
        return result;
    }

    public void setResult(VipInfoEntity result) {
        this.result = result;
    }
}
