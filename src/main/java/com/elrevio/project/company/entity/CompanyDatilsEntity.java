/*
 * Holds one company's details as a single object: text fields describing it, a location as
 * latitude and longitude strings, two int flags, and three nested lists of banner pictures,
 * CompanyPostionEntity positions and BaoDaoentity news items. Nothing is checked or defaulted, so
 * any text or list the response leaves out stays null, and callers must test for it before using
 * it, e.g. before handing newses to BaodaoAdapter, whose getCount would throw on null.
 */
package com.elrevio.project.company.entity;

import com.elrevio.project.better.entity.BannerEntity;
import java.util.List;

/**
 * 公司详情: a company with its pictures, positions and news.
 */
public class CompanyDatilsEntity {
    private String fullName;
    private String logo;
    private String industryText;
    private String propertyText;
    private String scaleText;
    private String site;
    private String address;
    private String introduce;
    /**
     * Coordinates are text, so putting them on a map means parsing them; Double.parseDouble throws
     * on null, empty or non-numeric text.
     */
    private String latitude;
    private String longitude;
    /**
     * Both flags are 0 when unset; no value is interpreted here.
     */
    private int isConcern;
    private int isBlack;
    private List<BannerEntity> pictures;
    private List<CompanyPostionEntity> positions;
    private List<BaoDaoentity> newses;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    /**
     * Each getter returns the stored list itself, not a copy, so edits made through it change this
     * entity.
     */
    public List<BannerEntity> getPictures() {
        return pictures;
    }

    public void setPictures(List<BannerEntity> pictures) {
        this.pictures = pictures;
    }

    public List<CompanyPostionEntity> getPositions() {
        return positions;
    }

    public void setPositions(List<CompanyPostionEntity> positions) {
        this.positions = positions;
    }

    public List<BaoDaoentity> getNewses() {
        return newses;
    }

    public void setNewses(List<BaoDaoentity> newses) {
        this.newses = newses;
    }
}
