/*
 * Carries a List of UserInfoVo as the BaseEntity result; BaseUserVoListEntity holds the same
 * element type the same way.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseUserInfoVoEntity extends BaseEntity {
    private List<UserInfoVo> result;

    public List<UserInfoVo> getResult() {
        return result;
    }

    public void setResult(List<UserInfoVo> result) {
        this.result = result;
    }
}
