/*
 * Describes one job record as a Serializable holder of Strings and an int id. Four attributes come
 * in pairs of an id and its display text: industry and industryText, position and positionText,
 * salary and salaryText, and eScale and eScaleText. The setters write each half on its own, so
 * code that changes an id must also set the matching text, or the record keeps showing the old
 * name.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 工作经历: one job record; industry, position, salary and eScale are dictionary ids.
 */
public class GongzuoEntity implements Serializable {
    private int id;
    private String company;
    /**
     * positionName is free text kept apart from the position and positionText pair; setting one
     * does not touch the others.
     */
    private String positionName;
    /**
     * beginDate and endDate are strings kept as given; nothing here parses them or checks that
     * beginDate comes before endDate.
     */
    private String beginDate;
    private String endDate;
    private String industry;
    private String industryText;
    private String position;
    private String positionText;
    private String salary;
    private String salaryText;
    /**
     * The eScale accessors are named geteScale and seteScale, and code that finds properties by
     * accessor name will look for them under those spellings.
     */
    private String eScale;
    private String eScaleText;
    /**
     * jobContent is free text stored unchanged, with no length limit in this class.
     */
    private String jobContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public String geteScale() {
        return eScale;
    }

    public void seteScale(String eScale) {
        this.eScale = eScale;
    }

    public String geteScaleText() {
        return eScaleText;
    }

    public void seteScaleText(String eScaleText) {
        this.eScaleText = eScaleText;
    }

    public String getJobContent() {
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }
}
