/*
 * Carries a response header of channel number, numeric status code, status message and response
 * time, each a plain read/write property with no checks.
 */
package com.elrevio.project.better.entity;

public class HeadEntity {

    private String ChannelNo;
    /**
     * RspStatusCode reads 0 until it is set, like any int field.
     */
    private int RspStatusCode;
    private String RspStatusMsg;
    private String RspTime;

    public String getChannelNo() {
        return ChannelNo;
    }

    /**
     * The capitalized field names differ from the lowercase parameters, so a bare assignment
     * reaches the field without needing this.
     */
    public void setChannelNo(String channelNo) {
        ChannelNo = channelNo;
    }

    public int getRspStatusCode() {
        return RspStatusCode;
    }

    public void setRspStatusCode(int rspStatusCode) {
        RspStatusCode = rspStatusCode;
    }

    public String getRspStatusMsg() {
        return RspStatusMsg;
    }

    public void setRspStatusMsg(String rspStatusMsg) {
        RspStatusMsg = rspStatusMsg;
    }

    public String getRspTime() {
        return RspTime;
    }

    public void setRspTime(String rspTime) {
        RspTime = rspTime;
    }
}
