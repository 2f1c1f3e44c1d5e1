/*
 * Carries a List of BusinessFeedbackEntity as result on a BaseEntity; getResult hands back the
 * same list setResult stored.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseBusinessFeedbackListEntity extends BaseEntity {
    private List<BusinessFeedbackEntity> result;

    public List<BusinessFeedbackEntity> getResult() {
        return result;
    }

    public void setResult(List<BusinessFeedbackEntity> result) {
        this.result = result;
    }

}
