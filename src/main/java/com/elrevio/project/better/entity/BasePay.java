package com.elrevio.project.better.entity;

/**
 * 支付参数: the pay type and the parameters handed to the payment client.
 */
public class BasePay {
    private int type;
    private PayEntity params;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PayEntity getParams() {
        return params;
    }

    public void setParams(PayEntity params) {
        this.params = params;
    }
}
