/*
 * Wraps a single ThoughMettingEntity as result, next to whatever BaseEntity supplies; result stays
 * null until setResult is called.
 */
package com.elrevio.project.better.entity;

public class DatilsThoughtEntity extends BaseEntity {

    private ThoughMettingEntity result;


    public ThoughMettingEntity getResult() {
        return result;
    }

    public void setResult(ThoughMettingEntity result) {
        this.result = result;
    }
}
