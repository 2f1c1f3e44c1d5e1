/*
 * Holds one resume record as mutable properties: scalar fields, nested user-info and job-intention
 * objects, and three lists of tags, education entries and job experience entries. Each getter
 * returns the stored field as is, and each setter replaces it with no validation, derivation or
 * cross-field update, so values stay exactly as the caller or deserializer left them. Several
 * facts appear twice, as a raw field plus a matching Text field, and the photo and movie fields
 * each have a Path companion; keeping each pair consistent is up to whoever fills the object.
 */
package com.elrevio.project.better.entity;

import com.elrevio.project.company.entity.TagEntity;

import java.io.Serializable;
import java.util.List;

/**
 * It implements Serializable without declaring serialVersionUID, so the runtime derives the
 * version from the class shape; adding, removing or retyping members changes it, and earlier
 * serialized copies stop deserializing. Non-null nested objects, lists and list contents must also
 * be serializable at runtime, or writing the resume throws NotSerializableException.
 */
public class ResumeEntity implements Serializable {

    /**
     * Int fields default to 0 and reference fields to null, so a 0 id, uid or applyId reads the
     * same as one that was never set.
     */
    private int id;
    private int uid;
    private int resumeType;
    private String jobExperienceText;
    private String uname;
    private String telephone;
    private String name;
    private String evaluation;
    private String lidLables;
    private String professionalPhoto;
    private String certificatePhoto;
    private String companyPhoto;
    private String personMovie;
    /**
     * isOpen, isRecommend, isNew and isMeets are int flags, while isPriority is a String and
     * ischeck a boolean, so each is compared by its own type; nothing here limits the int flags to
     * 0 and 1.
     */
    private int isOpen;
    private int isRecommend;
    private String isPriority;
    /**
     * Dates are kept as unparsed strings in whatever format was set, so ordering or comparing them
     * needs the caller to parse them.
     */
    private String lastRefreshDate;
    private String version;
    private String createUser;
    private String createDate;
    private String easeName;
    /**
     * jobUserInfo and jobIntension are null until set, so a call on the result of getJobUserInfo
     * or getJobIntension needs a null check first.
     */
    private JobUserInfoEntity jobUserInfo;
    private JobIntensionEntity jobIntension;
    /**
     * feedbackType has the text counterpart feedbackTypeText, and setting one never changes the
     * other; the same holds for isMeets with isMeetsText and for deliveryStatus with
     * deliveryStatusText.
     */
    private int feedbackType;
    /**
     * The three lists stay null until set rather than empty, so callers must check for null before
     * iterating them or reading their size.
     */
    private List<TagEntity> resumeStrengthsList;
    private List<EduExperienceEntity> eduExperienceList;
    private List<JobExperienceListEntity> jobExperienceList;
    private int isNew;
    /**
     * Each Path field is stored separately from its same-named photo or movie field above; nothing
     * here builds one from the other.
     */
    private String professionalPhotoPath;
    private String personMoviePath;
    private String certificatePhotoPath;
    private String companyPhotoPath;
    private int isMeets;
    private String isMeetsText;
    private String feedbackTypeText;
    /**
     * ischeck is read through ischeck() instead of an is- or get-prefixed accessor, so JavaBeans
     * introspection sees setIscheck with no matching reader; code must call ischeck() directly.
     */
    private boolean ischeck;
    private int applyId;
    /**
     * deliveryStatus is an int here, while SearchPostionEntity stores a field of the same name as
     * a String.
     */
    private int deliveryStatus;
    private String deliveryStatusText;
    private String snapshotUrl;
    private String deliveryDate;

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getFeedbackTypeText() {
        return feedbackTypeText;
    }

    public void setFeedbackTypeText(String feedbackTypeText) {
        this.feedbackTypeText = feedbackTypeText;
    }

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

    public int getResumeType() {
        return resumeType;
    }

    public void setResumeType(int resumeType) {
        this.resumeType = resumeType;
    }

    public String getJobExperienceText() {
        return jobExperienceText;
    }

    public void setJobExperienceText(String jobExperienceText) {
        this.jobExperienceText = jobExperienceText;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getLidLables() {
        return lidLables;
    }

    public void setLidLables(String lidLables) {
        this.lidLables = lidLables;
    }

    public String getProfessionalPhoto() {
        return professionalPhoto;
    }

    public void setProfessionalPhoto(String professionalPhoto) {
        this.professionalPhoto = professionalPhoto;
    }

    public String getCertificatePhoto() {
        return certificatePhoto;
    }

    public void setCertificatePhoto(String certificatePhoto) {
        this.certificatePhoto = certificatePhoto;
    }

    public String getCompanyPhoto() {
        return companyPhoto;
    }

    public void setCompanyPhoto(String companyPhoto) {
        this.companyPhoto = companyPhoto;
    }

    public String getPersonMovie() {
        return personMovie;
    }

    public void setPersonMovie(String personMovie) {
        this.personMovie = personMovie;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getIsPriority() {
        return isPriority;
    }

    public void setIsPriority(String isPriority) {
        this.isPriority = isPriority;
    }

    public String getLastRefreshDate() {
        return lastRefreshDate;
    }

    public void setLastRefreshDate(String lastRefreshDate) {
        this.lastRefreshDate = lastRefreshDate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEaseName() {
        return easeName;
    }

    public void setEaseName(String easeName) {
        this.easeName = easeName;
    }

    public JobUserInfoEntity getJobUserInfo() {
        return jobUserInfo;
    }

    public void setJobUserInfo(JobUserInfoEntity jobUserInfo) {
        this.jobUserInfo = jobUserInfo;
    }

    public JobIntensionEntity getJobIntension() {
        return jobIntension;
    }

    public void setJobIntension(JobIntensionEntity jobIntension) {
        this.jobIntension = jobIntension;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this resume.
     */
    public List<TagEntity> getResumeStrengthsList() {
        return resumeStrengthsList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this resume.
     */
    public void setResumeStrengthsList(List<TagEntity> resumeStrengthsList) {
        this.resumeStrengthsList = resumeStrengthsList;
    }

    public List<EduExperienceEntity> getEduExperienceList() {
        return eduExperienceList;
    }

    public void setEduExperienceList(List<EduExperienceEntity> eduExperienceList) {
        this.eduExperienceList = eduExperienceList;
    }

    public List<JobExperienceListEntity> getJobExperienceList() {
        return jobExperienceList;
    }

    public void setJobExperienceList(List<JobExperienceListEntity> jobExperienceList) {
        this.jobExperienceList = jobExperienceList;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getProfessionalPhotoPath() {
        return professionalPhotoPath;
    }

    public void setProfessionalPhotoPath(String professionalPhotoPath) {
        this.professionalPhotoPath = professionalPhotoPath;
    }

    public String getPersonMoviePath() {
        return personMoviePath;
    }

    public void setPersonMoviePath(String personMoviePath) {
        this.personMoviePath = personMoviePath;
    }

    public String getCertificatePhotoPath() {
        return certificatePhotoPath;
    }

    public void setCertificatePhotoPath(String certificatePhotoPath) {
        this.certificatePhotoPath = certificatePhotoPath;
    }

    public String getCompanyPhotoPath() {
        return companyPhotoPath;
    }

    public void setCompanyPhotoPath(String companyPhotoPath) {
        this.companyPhotoPath = companyPhotoPath;
    }

    public int getIsMeets() {
        return isMeets;
    }

    public void setIsMeets(int isMeets) {
        this.isMeets = isMeets;
    }

    public String getIsMeetsText() {
        return isMeetsText;
    }

    public void setIsMeetsText(String isMeetsText) {
        this.isMeetsText = isMeetsText;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryStatusText() {
        return deliveryStatusText;
    }

    public void setDeliveryStatusText(String deliveryStatusText) {
        this.deliveryStatusText = deliveryStatusText;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}
