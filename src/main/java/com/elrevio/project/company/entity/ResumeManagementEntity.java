/*
 * Carries a set of resume search filters as a serializable bean. Every field is read and written
 * through its own getter and setter, with no validation and no defaults beyond Java's, so an unset
 * String filter is null and an unset int is 0.
 */
package com.elrevio.project.company.entity;

import java.io.Serializable;

/**
 * 简历筛选: the search filters for resumes; the String fields hold dictionary ids joined by commas.
 */
public class ResumeManagementEntity implements Serializable {
    private String position;
    private String industry;
    private String city;
    private String region;
    private String salary;
    /**
     * 0 is the default when sex is never set, so an unset filter cannot be told apart from one set
     * to 0.
     */
    private int sex;
    /**
     * refreshDate is kept as a String, and its format is neither parsed nor checked here.
     */
    private String refreshDate;
    private String jobLife;
    private String degree;
    /**
     * beginAge and endAge form an age range that this class never checks: a range with beginAge
     * above endAge, or with both left at 0, is stored as given.
     */
    private int beginAge;
    private int endAge;
    private String keyword;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRefreshDate() {
        return refreshDate;
    }

    public void setRefreshDate(String refreshDate) {
        this.refreshDate = refreshDate;
    }

    public String getJobLife() {
        return jobLife;
    }

    public void setJobLife(String jobLife) {
        this.jobLife = jobLife;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public int getBeginAge() {
        return beginAge;
    }

    public void setBeginAge(int beginAge) {
        this.beginAge = beginAge;
    }

    public int getEndAge() {
        return endAge;
    }

    public void setEndAge(int endAge) {
        this.endAge = endAge;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
