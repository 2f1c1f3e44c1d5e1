/*
 * Holds one open position from a company's details (CompanyDatilsEntity.positions): its title,
 * salary, city, degree and experience as display text, an int isReward value that stays 0 when
 * unset, and its creation date as text.
 */
package com.elrevio.project.company.entity;

/**
 * 公司职位: one open position of a company.
 */
public class CompanyPostionEntity {
    private int id;
    private String jobTitle;
    /**
     * The salary is text, not a number, so sorting or comparing salaries as amounts needs parsing
     * first.
     */
    private String salary;
    private String city;
    private String degree;
    private String jobExperienceText;
    private int isReward;
    /**
     * Server date text; Utils.formantyear, for example, turns "2016-04-06 14:44:00" into
     * "2016-04-06".
     */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getJobExperienceText() {
        return jobExperienceText;
    }

    public void setJobExperienceText(String jobExperienceText) {
        this.jobExperienceText = jobExperienceText;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
