/*
 * Carries one order row for a list as plain fields whose getters and setters neither validate nor
 * convert.
 */
package com.elrevio.project.better.entity;

/**
 * 订单: one order in the list.
 */
public class OrderVo {
    private int id;
    private String itemName;
    /**
     * Stored as a float, so a cent value such as 0.1 is held only approximately; format it before
     * showing it.
     */
    private float actualAmount;
    /**
     * orderStatus and orderType are raw codes, and this class holds no mapping from code to
     * meaning.
     */
    private int orderStatus;
    private int orderType;
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public float getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(float actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
