/*
 * Holds one income or expense line of an account as plain fields with getters and setters and no
 * checks. amount and balance are floats, so sums built from them can carry rounding error, and
 * inoutType and its display text are set separately with nothing keeping them in step.
 */
package com.elrevio.project.company.entity;

/**
 * 收支明细: one income or expense of the account.
 */
public class PaymentsBalanceEntity {
    private float amount;
    private float balance;
    private int inoutType;
    private String inoutTypeText;
    private String createDate;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public int getInoutType() {
        return inoutType;
    }

    public void setInoutType(int inoutType) {
        this.inoutType = inoutType;
    }

    public String getInoutTypeText() {
        return inoutTypeText;
    }

    public void setInoutTypeText(String inoutTypeText) {
        this.inoutTypeText = inoutTypeText;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
