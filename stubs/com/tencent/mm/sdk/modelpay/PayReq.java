package com.tencent.mm.sdk.modelpay;

/** Stand-in for the WeChat SDK: a payment request, filled in by the caller. */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
