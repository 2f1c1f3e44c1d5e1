/*
 * Holds a CircleStatistics as result; unlike its sibling wrappers, the field here is
 * package-private.
 */
package com.elrevio.project.better.entity;

public class BaseGoodJobEntity extends BaseEntity{
    CircleStatistics result;

    public CircleStatistics getResult() {
        return result;
    }

    public void setResult(CircleStatistics result) {
        this.result = result;
    }
}
