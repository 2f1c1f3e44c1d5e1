/*
 * Extends BaseEntity with a result list of HomeBannerEntity, stored and returned by reference and
 * null until set.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class HomeBannerBaseEntity extends BaseEntity {
    private List<HomeBannerEntity> result;

    public List<HomeBannerEntity> getResult() {
        return result;
    }

    public void setResult(List<HomeBannerEntity> result) {
        this.result = result;
    }
}
