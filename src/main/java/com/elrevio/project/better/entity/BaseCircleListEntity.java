/*
 * BaseEntity subtype whose result is a List of CircleEntity; the field stays null until setResult
 * stores a list.
 */
package com.elrevio.project.better.entity;

import java.util.List;

/**
 * 圈子列表基础类
 */
public class BaseCircleListEntity extends BaseEntity {
     private List<CircleEntity> result;

    public List<CircleEntity> getResult() {
        return result;
    }

    public void setResult(List<CircleEntity> result) {
        this.result = result;
    }
}
