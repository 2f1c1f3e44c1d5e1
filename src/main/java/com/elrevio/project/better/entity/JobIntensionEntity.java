/*
 * Describes the wanted job as a Serializable holder. Six attributes come as a code plus its
 * display text: jobProperty, region, position, industry, salary and jobStatus, each with a
 * matching Text field. jobProperty and jobStatus are int codes, while the other four codes are
 * String ids. The setters write each half separately, so changing a code without also changing its
 * text leaves the two disagreeing.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 求职意向: the wanted job; industry, position, region and salary are dictionary ids, *Text their
 * names.
 */
public class JobIntensionEntity implements Serializable {
    private int id;
    /**
     * jobProperty and jobStatus are ints and read as 0 when unset, while the String ids read as
     * null, so a check for a missing value must test each kind in its own way.
     */
    private int jobProperty;
    private String jobPropertyText;
    private String region;
    /**
     * For example, calling setRegion with a new id leaves regionText holding the previous name
     * until setRegionText is called as well.
     */
    private String regionText;
    private String position;
    private String positionText;
    private String industry;
    private String industryText;
    private String salary;
    private String salaryText;
    private int jobStatus;
    private String jobStatusText;
    /**
     * isShow is an int flag whose values are not defined here; it reads as 0 when unset, and the
     * setter stores any int.
     */
    private int isShow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJobProperty() {
        return jobProperty;
    }

    public void setJobProperty(int jobProperty) {
        this.jobProperty = jobProperty;
    }

    public String getJobPropertyText() {
        return jobPropertyText;
    }

    public void setJobPropertyText(String jobPropertyText) {
        this.jobPropertyText = jobPropertyText;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionText() {
        return regionText;
    }

    public void setRegionText(String regionText) {
        this.regionText = regionText;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionText() {
        return positionText;
    }

    public void setPositionText(String positionText) {
        this.positionText = positionText;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustryText() {
        return industryText;
    }

    public void setIndustryText(String industryText) {
        this.industryText = industryText;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalaryText() {
        return salaryText;
    }

    public void setSalaryText(String salaryText) {
        this.salaryText = salaryText;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobStatusText() {
        return jobStatusText;
    }

    public void setJobStatusText(String jobStatusText) {
        this.jobStatusText = jobStatusText;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
