/*
 * Wraps a single FindMyUserByEase as the BaseEntity result, reached through getResult and
 * setResult.
 */
package com.elrevio.project.better.entity;

public class BaseFindMyUserByEase extends BaseEntity{
    private FindMyUserByEase result;


    public FindMyUserByEase getResult() {
        return result;
    }

    public void setResult(FindMyUserByEase result) {
        this.result = result;
    }
}
