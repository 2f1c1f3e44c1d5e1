/*
 * Collects string and integer constants for shared use; because the class extends EaseConstant,
 * any constant inherited from that base can also be read through Constant.
 */
package com.elrevio.project.commonpart.utils;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends  EaseConstant {
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    /**
     * The ACTION_ values are plain strings, so a sender and a receiver only match when both use
     * exactly the same spelling, including CHANAGED.
     */
    public static final String ACTION_CONTACT_CHANAGED="action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED="action_group_changed";
    public static final String PAY_TYPE="pay";
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    /**
     * The receiver and send row values, 1 and 2, differ so that code comparing against them can
     * tell the two cases apart.
     */
    public static final int CUSTOM_CURR_ROW_RECEIVER = 1;
    public static final int CUSTOM_CURR_ROW_SEND = 2;
    public static final String UMENG_MESSAGE = "ummessage";
    public static final String Message_Type_Curriculum = "em_is_big_expression";
    public static final String PAY_RESULT_CODE="paycode";
    public static final String ACTION_PAY_RESULT_CODE="payresult";
    public static final String PRICE_NUMBER="pricenumber";
    public static final String ORDER_NUMBER="orderNumber";

    /** 微信APP_ID 换成自己在微信开放平台上注册的APP_ID */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Upload outcome codes: 0 for failure and 1 for success.
     */
    public static final int UPLOAD_FAIL = 0;
    public static final int UPLOAD_SUCCESS = 1;
}
