package com.elrevio.project.better.entity;

/**
 * Common reply whose result is a string (an order number, an address).
 */
public class YuMettingEntity extends BaseEntity {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
