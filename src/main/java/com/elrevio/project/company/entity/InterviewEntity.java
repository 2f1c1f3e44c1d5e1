/*
 * Carries one interview record: its ids, the interview date and place, a remark, creator details,
 * and fields about the interview user, the hr contact, the company and the position. Every field
 * is reached only through a plain getter and setter with no validation or conversion. Dates
 * therefore stay as strings in whatever form they were set.
 */
package com.elrevio.project.company.entity;

public class InterviewEntity {
    /**
     * The int ids default to 0 until set, so a 0 here cannot be told apart from a value that was
     * never assigned.
     */
    private int id;
    private int uid;
    private int eid;
    private int pid;
    private int feedbackId;
    private int interviewUser;
    /**
     * Kept as text, and nothing in this class parses or checks its format, so comparing two dates
     * needs parsing outside this class.
     */
    private String interviewDate;
    private String interviewPlace;
    private String remark;
    private int createUser;
    private String createDate;
    private int rid;
    /**
     * The fields from interviewUserName through interviewUserTelephone are set independently of
     * the interviewUser id, so nothing in this class keeps them consistent with it.
     */
    private String interviewUserName;
    private String interviewUserHeadPath;
    /**
     * Stored as a bare int with no range check; this class does not define what each value means.
     */
    private int interviewUserSex;
    private String interviewUserExpDegree;
    private String interviewUserTelephone;
    /**
     * comName and the hr fields are plain text set separately; hrSex, like interviewUserSex, is an
     * int with no enforced values.
     */
    private String comName;
    private String hrName;
    private int hrSex;
    private String hrHeadPath;
    private String hrPositionName;
    private String telephone;
    /**
     * The fields from positionName through degreeText are display strings, not ids. They are set
     * from text as given and are not looked up from pid.
     */
    private String positionName;
    private String salaryText;
    private String cityText;
    private String jobExperienceText;
    private String degreeText;
    /**
     * Held as a string and never checked as a URL by this class.
     */
    private String snapshotUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public int getInterviewUser() {
        return interviewUser;
    }

    public void setInterviewUser(int interviewUser) {
        this.interviewUser = interviewUser;
    }

    public String getInterviewDate() {
        return interviewDate;
    }

    public void setInterviewDate(String interviewDate) {
        this.interviewDate = interviewDate;
    }

    public String getInterviewPlace() {
        return interviewPlace;
    }

    public void setInterviewPlace(String interviewPlace) {
        this.interviewPlace = interviewPlace;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getInterviewUserName() {
        return interviewUserName;
    }

    public void setInterviewUserName(String interviewUserName) {
        this.interviewUserName = interviewUserName;
    }

    public String getInterviewUserHeadPath() {
        return interviewUserHeadPath;
    }

    public void setInterviewUserHeadPath(String interviewUserHeadPath) {
        this.interviewUserHeadPath = interviewUserHeadPath;
    }

    public int getInterviewUserSex() {
        return interviewUserSex;
    }

    public void setInterviewUserSex(int interviewUserSex) {
        this.interviewUserSex = interviewUserSex;
    }

    public String getInterviewUserExpDegree() {
        return interviewUserExpDegree;
    }

    public void setInterviewUserExpDegree(String interviewUserExpDegree) {
        this.interviewUserExpDegree = interviewUserExpDegree;
    }

    public String getInterviewUserTelephone() {
        return interviewUserTelephone;
    }

    public void setInterviewUserTelephone(String interviewUserTelephone) {
        this.interviewUserTelephone = interviewUserTelephone;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getHrName() {
        return hrName;
    }

    public void setHrName(String hrName) {
        this.hrName = hrName;
    }

    public int getHrSex() {
        return hrSex;
    }

    public void setHrSex(int hrSex) {
        this.hrSex = hrSex;
    }

    public String getHrHeadPath() {
        return hrHeadPath;
    }

    public void setHrHeadPath(String hrHeadPath) {
        this.hrHeadPath = hrHeadPath;
    }

    public String getHrPositionName() {
        return hrPositionName;
    }

    public void setHrPositionName(String hrPositionName) {
        this.hrPositionName = hrPositionName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getSalaryText() {
        return salaryText;
    }

    public void setSalaryText(String salaryText) {
        this.salaryText = salaryText;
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

    public String getDegreeText() {
        return degreeText;
    }

    public void setDegreeText(String degreeText) {
        this.degreeText = degreeText;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    /**
     * isPass is declared at the end of the class but behaves like the other ints: it is 0 until
     * setIsPass is called, with no range enforced.
     */
    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    private int isPass;
}
