package com.elrevio.project.company.entity;

/**
 * 账户余额: the main balance of an account.
 */
public class UserAccountMoryEntity {
    private float mainBanlance;

    public float getMainBanlance() {
        return mainBanlance;
    }

    public void setMainBanlance(float mainBanlance) {
        this.mainBanlance = mainBanlance;
    }
}
