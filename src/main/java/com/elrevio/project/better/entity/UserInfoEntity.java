/*
 * Holds one user's card as plain properties; every getter and setter reads or writes its field
 * unchanged. It implements Serializable, so an instance can be written whole, and serializing it
 * also writes labelList, whose TagEntity items must be serializable too or the write fails.
 */
package com.elrevio.project.better.entity;

import com.elrevio.project.company.entity.TagEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 用户名片: a user's card; gender 1 male, 2 female; vipLevel 0 none, 1 普通, 2 资深; labels and interests
 * joined by commas.
 */
public class UserInfoEntity implements Serializable {
    /**
     * id and uid are two separate ints, and nothing here keeps them equal or derives one from the
     * other.
     */
    private int id;
    private int uid;
    private String realName;
    private String head;
    /**
     * An Integer, not an int, so it is null until set; a check such as getGender() == 1 then
     * unboxes null and throws NullPointerException.
     */
    private Integer gender;
    private String autograph;
    private String company;
    private String position;
    private String industries;
    private String telephone;
    private String email;
    /**
     * labels and interests are single comma-joined strings; splitting is left to callers, and an
     * empty string passed to split(",") yields one empty item, not none.
     */
    private String labels;
    private String interests;
    /**
     * Holds labels as parsed tag objects; nothing here keeps it in step with the labels string.
     */
    private List<TagEntity> labelList;
    private String bannerImg;
    /**
     * A float here, while ScoreListEntity keeps integration as an int.
     */
    private float integration;
    private int vipLevel;
    private String easeName;
    /**
     * Not derived from realName here; it stays null until a caller sets it.
     */
    private String sortLetters;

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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIndustries() {
        return industries;
    }

    public void setIndustries(String industries) {
        this.industries = industries;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public List<TagEntity> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<TagEntity> labelList) {
        this.labelList = labelList;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public float getIntegration() {
        return integration;
    }

    public void setIntegration(float integration) {
        this.integration = integration;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getEaseName() {
        return easeName;
    }

    public void setEaseName(String easeName) {
        this.easeName = easeName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
