/*
 * Holds payment parameters as eight String fields with plain getters and setters.
 */
package com.elrevio.project.better.entity;

/**
 * 支付参数: WeChat pay request fields, and postStr, the signed order string for Alipay.
 */
public class PayEntity {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String, not a number, so no numeric conversion happens here.
     */
    private String timestamp;
    /**
     * Stored as given: this class neither computes nor checks the signature, so editing any other
     * field here leaves it unchanged.
     */
    private String sign;
    private String appkey;
    /**
     * Nothing ties postStr to the other seven fields, so an instance that only has postStr set
     * keeps the rest null, and the reverse.
     */
    private String postStr;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getPostStr() {
        return postStr;
    }

    public void setPostStr(String postStr) {
        this.postStr = postStr;
    }
}
