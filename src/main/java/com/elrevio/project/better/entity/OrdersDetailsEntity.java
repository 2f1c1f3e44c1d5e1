/*
 * Holds one order's detail: its number, item, amount, status, creation time, snapshot address and
 * a nested CommodityEntity, all through plain getters and setters.
 */
package com.elrevio.project.better.entity;

/**
 * 订单详情: one order with what was bought and who booked.
 */
public class OrdersDetailsEntity {
    /**
     * The order number is a String here, while OrderVo identifies an order by an int id.
     */
    private String orderNo;
    private int itemId;
    private String itemName;
    /**
     * A float, so cent amounts are held only approximately; format the value before showing it.
     */
    private float actualAmount;
    private int orderStatus;
    private String createDate;
    /**
     * Stored as received; nothing here checks that it is a well-formed address.
     */
    private String snapshotUrl;
    /**
     * A nested object that stays null until set, so check it before reading its fields.
     */
    private CommodityEntity meetApplicant;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public CommodityEntity getMeetApplicant() {
        return meetApplicant;
    }

    public void setMeetApplicant(CommodityEntity meetApplicant) {
        this.meetApplicant = meetApplicant;
    }
}
