package com.elrevio.project.better.entity;

/**
 * Response wrapper whose result is one user's card.
 */
public class UserBaseEntity extends BaseEntity {
    private UserInfoEntity result;

    public UserInfoEntity getResult() {
        return result;
    }

    public void setResult(UserInfoEntity result) {
        this.result = result;
    }
}
