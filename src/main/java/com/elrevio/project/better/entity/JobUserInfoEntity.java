/*
 * Holds a job seeker's personal record as a Serializable holder of Strings and ints. Place fields
 * come as an id plus text (city and cityText, registry and registryText), and the two pictures
 * come as a file id plus address (img and imgPath, cardImg and cardImgPath). Each half is set on
 * its own, so callers updating one must update its partner. age and birthday are stored
 * separately, and nothing here computes one from the other.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 求职者信息: a job seeker's personal information; sex 1 male; img and cardImg are file ids, *Path
 * their addresses.
 */
public class JobUserInfoEntity implements Serializable {
    private int id;
    private String name;
    /**
     * Under the class comment's code, 1 means male; a new object reads 0, and the setter stores
     * any int as given.
     */
    private int sex;
    /**
     * age is a plain int not derived from birthday, so setting birthday alone leaves age at its
     * old value, which is 0 if it was never set.
     */
    private int age;
    private String birthday;
    private String joinJobDate;
    private String city;
    private String cityText;
    private String registry;
    private String registryText;
    /**
     * card is kept as a string exactly as given, with no format check; cardImg and cardImgPath
     * hold its picture's file id and address.
     */
    private String card;
    private String cardImg;
    private String cardImgPath;
    /**
     * iphone and email are plain strings stored without validation.
     */
    private String iphone;
    private String email;
    private String img;
    private String imgPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getJoinJobDate() {
        return joinJobDate;
    }

    public void setJoinJobDate(String joinJobDate) {
        this.joinJobDate = joinJobDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getRegistry() {
        return registry;
    }

    public void setRegistry(String registry) {
        this.registry = registry;
    }

    public String getRegistryText() {
        return registryText;
    }

    public void setRegistryText(String registryText) {
        this.registryText = registryText;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getCardImgPath() {
        return cardImgPath;
    }

    public void setCardImgPath(String cardImgPath) {
        this.cardImgPath = cardImgPath;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
