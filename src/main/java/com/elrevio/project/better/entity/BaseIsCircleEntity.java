/*
 * Wraps one CircleIsExitEntity as the BaseEntity result, so getResult().getIsExit() reads its
 * flag.
 */
package com.elrevio.project.better.entity;

public class BaseIsCircleEntity extends BaseEntity{

    private CircleIsExitEntity result;

    public CircleIsExitEntity getResult() {
        return result;
    }

    public void setResult(CircleIsExitEntity result) {
        this.result = result;
    }
}
