/*
 * Holds one top-up option's name, description, price and isDiscount value without validation; any
 * field the source omits stays null or 0.
 */
package com.elrevio.project.company.entity;

/**
 * 充值卡: one top-up option.
 */
public class CardEntity {
    private String cardName;
    private String description;
    /**
     * Stored as a float, so amounts such as 0.1 are only approximate and should be formatted
     * before being shown or compared.
     */
    private float payMoney;
    private int isDiscount;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(float payMoney) {
        this.payMoney = payMoney;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }
}
