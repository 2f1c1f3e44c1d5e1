/*
 * Extends BaseEntity with a result list of JobResumeEntity; getResult returns null until setResult
 * has supplied a list.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class JobResumeBaseEntity extends BaseEntity {
    private List<JobResumeEntity> result;

    public List<JobResumeEntity> getResult() {
        return result;
    }

    public void setResult(List<JobResumeEntity> result) {
        this.result = result;
    }
}
