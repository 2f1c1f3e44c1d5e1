/*
 * Holds one company's account data: names, logo and picture text, industry, property, scale and
 * city text, a position count, and two balances kept as strings. It implements Serializable, so a
 * whole instance can be put in an Intent extra or Bundle and read back on another screen; every
 * field is a String or an int, so nothing extra is needed to serialize it. With no
 * serialVersionUID declared, Java derives one from the class shape, so adding or removing fields
 * makes copies serialized before the change unreadable.
 */
package com.elrevio.project.company.entity;

import java.io.Serializable;

/**
 * 企业信息: a company; acount and subBanlance are its balances as text.
 */
public class EnterpriseInfoEntity implements Serializable {
    private int id;
    private String fullName;
    private String uname;
    private String logoText;
    private String pictureText;
    private String industryText;
    private String propertyText;
    private String scaleText;
    private String cityText;
    /**
     * An int count that stays 0 when the source omits it.
     */
    private int positionNum;
    /**
     * Balances are text, so arithmetic needs parsing, e.g. with new BigDecimal, which throws on
     * empty or malformed text and on null.
     */
    private String acount;
    private String subBanlance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getLogoText() {
        return logoText;
    }

    public void setLogoText(String logoText) {
        this.logoText = logoText;
    }

    public String getPictureText() {
        return pictureText;
    }

    public void setPictureText(String pictureText) {
        this.pictureText = pictureText;
    }

    public String getIndustryText() {
        return industryText;
    }

    public void setIndustryText(String industryText) {
        this.industryText = industryText;
    }

    public String getPropertyText() {
        return propertyText;
    }

    public void setPropertyText(String propertyText) {
        this.propertyText = propertyText;
    }

    public String getScaleText() {
        return scaleText;
    }

    public void setScaleText(String scaleText) {
        this.scaleText = scaleText;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public int getPositionNum() {
        return positionNum;
    }

    public void setPositionNum(int positionNum) {
        this.positionNum = positionNum;
    }

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    public String getSubBanlance() {
        return subBanlance;
    }

    public void setSubBanlance(String subBanlance) {
        this.subBanlance = subBanlance;
    }
}
