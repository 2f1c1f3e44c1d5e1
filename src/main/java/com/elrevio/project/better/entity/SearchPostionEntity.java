/*
 * Holds one job-posting record from a search result as mutable properties, with plain getters and
 * setters and no logic between them. Many facts come as a raw field plus a Text field, such as
 * degree, region, city, district, position, property, industry, salary, isReward, isUsing and
 * jobExperience, and the two halves are set independently. Unlike ResumeEntity, it does not
 * implement Serializable, and SearchBasePostionEntity carries a list of these records as its
 * result.
 */
package com.elrevio.project.better.entity;

public class SearchPostionEntity {

    /**
     * Int fields default to 0 and String fields to null when never set, so a 0 id or eid reads the
     * same as an absent one.
     */
    private int id;
    private int eid;
    private String department;
    private String jobTitle;
    /**
     * isReward is an int flag whose text form isRewardText is declared near the end of the class;
     * rewardPrice is a String, so any arithmetic on it needs parsing by the caller.
     */
    private int isReward;
    private String rewardPrice;
    private int authenticationStatus;
    private int hireNum;
    /**
     * Raw fields differ in type: degree, property, jobExperience and salary are ints, but region,
     * city, district, position and industry are Strings, so comparisons against them must match
     * each type.
     */
    private int degree;
    private String degreeText;
    private String region;
    private String regionText;
    private String city;
    private String cityText;
    private String district;
    private String districtText;
    private String position;
    private String positionText;
    private int property;
    private String propertyText;
    private String jobRequire;
    private int jobExperience;
    private String jobLiability;

    public String getDistrictText() {
        return districtText;
    }

    public void setDistrictText(String districtText) {
        this.districtText = districtText;
    }

    public String getJobLiability() {
        return jobLiability;
    }

    public void setJobLiability(String jobLiability) {
        this.jobLiability = jobLiability;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns usingExpire as the raw string that was set, with no parsing into a date and no
     * comparison to the current time.
     */
    public String getUsingExpire() {
        return usingExpire;
    }

    public void setUsingExpire(String usingExpire) {
        this.usingExpire = usingExpire;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public String getPropertyText() {
        return propertyText;
    }

    public void setPropertyText(String propertyText) {
        this.propertyText = propertyText;
    }

    public String getIndustryText() {
        return industryText;
    }

    public void setIndustryText(String industryText) {
        this.industryText = industryText;
    }

    public String getLastRefreshDate() {
        return lastRefreshDate;
    }

    public void setLastRefreshDate(String lastRefreshDate) {
        this.lastRefreshDate = lastRefreshDate;
    }

    /**
     * This second block of fields sits between accessors; since no field has an initializer, where
     * a field is declared has no effect on the values the object holds.
     */
    private String salaryText;
    private int salary;
    private String industry;
    private String industryText;
    /**
     * lables is held as one String, unlike the list-typed fields of ResumeEntity, and this class
     * does nothing to parse it.
     */
    private String lables;
    /**
     * Dates are unparsed strings in whatever format was set, so sorting or comparing them by time
     * needs the caller to parse them.
     */
    private String lastRefreshDate;
    private String deliveryDate;
    private String createUser;
    private String createDate;
    /**
     * isDelete is an int flag; this class neither filters nor hides records based on it, so
     * callers decide what a nonzero value means.
     */
    private int isDelete;
    private String ename;
    private String logo;
    /**
     * isUsing is a String, not an int like the other is-prefixed flags isReward and isDelete, so
     * checks on it compare strings.
     */
    private String isUsing;
    private String isUsingText;
    private String usingExpire;
    private String jobExperienceText;
    /**
     * deliveryStatus is a String here, whereas ResumeEntity keeps a field of the same name as an
     * int, so copying between the two needs a conversion.
     */
    private String deliveryStatus;




    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getJobRequire() {
        return jobRequire;
    }

    public void setJobRequire(String jobRequire) {
        this.jobRequire = jobRequire;
    }

    public int getHireNum() {
        return hireNum;
    }

    public void setHireNum(int hireNum) {
        this.hireNum = hireNum;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getSalaryText() {
        return salaryText;
    }

    public void setSalaryText(String salaryText) {
        this.salaryText = salaryText;
    }

    public String getIsRewardText() {
        return isRewardText;
    }

    public void setIsRewardText(String isRewardText) {
        this.isRewardText = isRewardText;
    }

    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getJobExperienceText() {
        return jobExperienceText;
    }

    public void setJobExperienceText(String jobExperienceText) {
        this.jobExperienceText = jobExperienceText;
    }

    public String getPositionText() {
        return positionText;
    }

    public void setPositionText(String positionText) {
        this.positionText = positionText;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getRegionText() {
        return regionText;
    }

    public void setRegionText(String regionText) {
        this.regionText = regionText;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIsUsingText() {
        return isUsingText;
    }

    public void setIsUsingText(String isUsingText) {
        this.isUsingText = isUsingText;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public int getResumeTotal() {
        return resumeTotal;
    }

    public void setResumeTotal(int resumeTotal) {
        this.resumeTotal = resumeTotal;
    }

    /**
     * resumeTotal is declared after its accessors and reads 0 until setResumeTotal is called.
     */
    private int resumeTotal;

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getDegreeText() {
        return degreeText;
    }

    public void setDegreeText(String degreeText) {
        this.degreeText = degreeText;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getIsUsing() {
        return isUsing;
    }

    public void setIsUsing(String isUsing) {
        this.isUsing = isUsing;
    }

    public String getRewardPrice() {
        return rewardPrice;
    }

    public void setRewardPrice(String rewardPrice) {
        this.rewardPrice = rewardPrice;
    }
    /**
     * isRewardText is null until set and is never derived from isReward; setting either one leaves
     * the other as it was.
     */
    private String isRewardText;

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
