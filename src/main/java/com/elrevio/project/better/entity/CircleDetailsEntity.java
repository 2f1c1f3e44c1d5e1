/*
 * BaseEntity subtype whose result is itself a BaseCircleDetailEntity, so the circle sits one level
 * deeper, at getResult().getResult().
 */
package com.elrevio.project.better.entity;

public class CircleDetailsEntity extends BaseEntity{

    BaseCircleDetailEntity result;
    public void setResult(BaseCircleDetailEntity result) {
        this.result = result;
    }

    public BaseCircleDetailEntity getResult() {
        return result;
    }
}
