/*
 * Carries a List of CircleMembersEntity as result on a BaseEntity; getResult returns the list last
 * passed to setResult.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseCircleMembersEntity extends BaseEntity {
    private List<CircleMembersEntity> result;

    public List<CircleMembersEntity> getResult() {
        return result;
    }

    public void setResult(List<CircleMembersEntity> result) {
        this.result = result;
    }
}
