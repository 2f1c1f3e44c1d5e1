/*
 * Extends BaseEntity with a single SubsciberEntity as result, the one-item counterpart of the list
 * in SubsciberBase2Entity.
 */
package com.elrevio.project.better.entity;

public class SubsciberBaseEntity extends BaseEntity {
    private SubsciberEntity result;

    public SubsciberEntity getResult() {
        return result;
    }

    public void setResult(SubsciberEntity result) {
        this.result = result;
    }
}
