/*
 * Holds just a company name; it implements Serializable, and its single String field keeps it
 * serializable.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 工作经历 of a resume.
 */
public class JobExperienceListEntity implements Serializable {
    private String company;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
