package com.elrevio.project.better.entity;

/**
 * Response wrapper whose result is an amount of money in whole yuan.
 */
public class BaseMoneyEntity extends BaseEntity {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
