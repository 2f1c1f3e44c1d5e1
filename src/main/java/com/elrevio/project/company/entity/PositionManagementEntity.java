/*
 * Holds one job position record as plain serializable state, together with its enterprise, its
 * tags and a nested list of similar positions. Every field is written only through its setter and
 * read back unchanged. No accessor validates, converts or derives anything, so a field that was
 * never set keeps the Java default of 0, false or null. Several values appear twice, once as an
 * int or code string and once as a separate *Text string. The two are stored independently, so a
 * caller that changes one must set the other itself.
 */
package com.elrevio.project.company.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and instances serialized before such a change then fail to
 * deserialize.
 */
public class PositionManagementEntity implements Serializable {
    private int id;
    private int eid;
    /**
     * Stored apart from propertyText, and setProperty never touches that text. The same holds for
     * degree, jobExperience and salary and their *Text fields.
     */
    private int property;
    /**
     * This field, collectDate, createDate and lastRefrdeshDate are kept as plain strings with no
     * parsing. Their format is whatever the caller supplies, and any comparison of them is
     * textual.
     */
    private String deliveryDate;
    private String deliveryStatus;
    /**
     * An int rather than a boolean, so any value is accepted and stored as given.
     */
    private int isReward;
    private String industry;
    private String position;
    private String department;
    private String propertyText;
    private String positionText;
    private String salaryText;
    private String industryText;
    private int salary;
    private String lables;
    private int hireNum;
    private String region;
    private String city;
    private String district;
    private String districtText;
    private int degree;
    private String degreeText;
    private int jobExperience;
    private String jobExperienceText;
    /**
     * Serializing an instance with a non-null list here succeeds only if the list object and every
     * TagEntity in it are serializable. The same applies to enterpriseInfo and to similarPosition.
     */
    private List<TagEntity> jobStrengthsList;
    private String jobTitle;
    private String ename;
    private EnterpriseInfoEntity enterpriseInfo;
    /**
     * A primitive boolean, so an instance built without calling setIsopen reads as false rather
     * than as unknown.
     */
    private boolean isopen;
    private String collectDate;
    private String logo;
    private String createDate;
    private String regionText;
    private String cityText;
    private String lastRefrdeshDate;
    private String address;
    /**
     * The only boxed number here. Null can mean "no price" as distinct from 0.0, whereas the int
     * fields read 0 whether or not they were set. Unboxing a null returned by getRewardPrice
     * throws NullPointerException.
     */
    private Float rewardPrice;
    private String jobdemand;
    /**
     * A plain counter with no link to any list in this class; it changes only through
     * setResumeTotal.
     */
    private int resumeTotal;

    /**
     * The elements are of this same type, so a record can nest further records, each with its own
     * list. Serialization walks that whole graph.
     */
    private List<PositionManagementEntity> similarPosition;//相似职位

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public boolean isopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public String getCollectDate() {
        return collectDate;
    }

    public void setCollectDate(String collectDate) {
        this.collectDate = collectDate;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getIndustryText() {
        return industryText;
    }

    public void setIndustryText(String industryText) {
        this.industryText = industryText;
    }

    public String getPositionText() {
        return positionText;
    }

    public void setPositionText(String positionText) {
        this.positionText = positionText;
    }

    public String getRegionText() {
        return regionText;
    }

    public void setRegionText(String regionText) {
        this.regionText = regionText;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getJobExperienceText() {
        return jobExperienceText;
    }

    public void setJobExperienceText(String jobExperienceText) {
        this.jobExperienceText = jobExperienceText;
    }

    public String getPropertyText() {
        return propertyText;
    }

    public void setPropertyText(String propertyText) {
        this.propertyText = propertyText;
    }

    public String getDegreeText() {
        return degreeText;
    }

    public void setDegreeText(String degreeText) {
        this.degreeText = degreeText;
    }

    public String getSalaryText() {
        return salaryText;
    }

    public void setSalaryText(String salaryText) {
        this.salaryText = salaryText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public int getHireNum() {
        return hireNum;
    }

    public void setHireNum(int hireNum) {
        this.hireNum = hireNum;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getJobExperience() {
        return jobExperience;
    }

    public void setJobExperience(int jobExperience) {
        this.jobExperience = jobExperience;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * entity. getSimilarPosition behaves the same way.
     */
    public List<TagEntity> getJobStrengthsList() {
        return jobStrengthsList;
    }

    public void setJobStrengthsList(List<TagEntity> jobStrengthsList) {
        this.jobStrengthsList = jobStrengthsList;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public Float getRewardPrice() {
        return rewardPrice;
    }

    public void setRewardPrice(Float rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    public String getDistrictText() {
        return districtText;
    }

    public void setDistrictText(String districtText) {
        this.districtText = districtText;
    }

    public int getResumeTotal() {
        return resumeTotal;
    }

    public void setResumeTotal(int resumeTotal) {
        this.resumeTotal = resumeTotal;
    }

    public String getJobdemand() {
        return jobdemand;
    }

    public void setJobdemand(String jobdemand) {
        this.jobdemand = jobdemand;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public EnterpriseInfoEntity getEnterpriseInfo() {
        return enterpriseInfo;
    }

    /**
     * Keeps the passed reference, so the enterprise object is shared with the caller rather than
     * copied.
     */
    public void setEnterpriseInfo(EnterpriseInfoEntity enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public List<PositionManagementEntity> getSimilarPosition() {
        return similarPosition;
    }

    public void setSimilarPosition(List<PositionManagementEntity> similarPosition) {
        this.similarPosition = similarPosition;
    }

    public String getLastRefrdeshDate() {
        return lastRefrdeshDate;
    }

    public void setLastRefrdeshDate(String lastRefrdeshDate) {
        this.lastRefrdeshDate = lastRefrdeshDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
