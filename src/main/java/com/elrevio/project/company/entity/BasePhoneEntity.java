package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BaseEntity;

/**
 * Response wrapper whose result is a phone number.
 */
public class BasePhoneEntity extends BaseEntity {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
