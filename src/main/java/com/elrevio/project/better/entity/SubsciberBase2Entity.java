/*
 * Extends BaseEntity with a list of SubsciberEntity as result, whereas SubsciberBaseEntity carries
 * just one; the list stays null until set.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class SubsciberBase2Entity extends BaseEntity {
    private List<SubsciberEntity> result;

    public List<SubsciberEntity> getResult() {
        return result;
    }

    public void setResult(List<SubsciberEntity> result) {
        this.result = result;
    }
}
