/*
 * Wraps one ConnectionVo as the result of a BaseEntity; getResult is null until set.
 */
package com.elrevio.project.better.entity;

public class BaseConnectionVoEntity extends BaseEntity {
    private ConnectionVo result;

    public ConnectionVo getResult() {
        return result;
    }

    public void setResult(ConnectionVo result) {
        this.result = result;
    }
}
