/*
 * Holds an int rid and three float amounts (account, mainBanlance and subBanlance), each read and
 * written through a plain getter and setter with no checks.
 */
package com.elrevio.project.company.entity;

public class CatLinkInfo {
    private int rid;
    private float account;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public float getAccount() {
        return account;
    }

    public void setAccount(float account) {
        this.account = account;
    }

    public float getMainBanlance() {
        return mainBanlance;
    }

    public void setMainBanlance(float mainBanlance) {
        this.mainBanlance = mainBanlance;
    }

    public float getSubBanlance() {
        return subBanlance;
    }

    public void setSubBanlance(float subBanlance) {
        this.subBanlance = subBanlance;
    }

    /**
     * These fields are declared after the accessors but still default to 0 until set. As floats
     * they hold a decimal such as 0.1 only approximately.
     */
    private float mainBanlance;
    private float subBanlance;
}
