/*
 * Extends BaseEntity with one LoginDataEntity as result, which reads null until setResult stores
 * one.
 */
package com.elrevio.project.better.entity;

public class LoginEntity extends BaseEntity {
    private LoginDataEntity result;

    public LoginDataEntity getResult() {
        return result;
    }

    public void setResult(LoginDataEntity result) {
        this.result = result;
    }
}
