/*
 * Public string constants whose values are key literals; every value in the class is distinct, so
 * no two constants share a key.
 */
package com.elrevio.project.commonpart.preferces;

public class PreferencesKey {
    public static final String ISResume = "isResume";
    /**
     * The field name and the value differ here, so stored data uses the value wanshziliao.
     */
    public static final String ISZILIAO = "wanshziliao";
    public static final String KEY_ISFIRST_USE = "KEY_ISFIRST_USE";
    public static final String KEY_ISLOGIN = "KEY_ISLOGIN";
    public static final String KEY_IS_QIEHUAN = "KEY_IS_QIEHUAN";
    public static final String ISMYINFRORMATION = "ismyinformation";
    /**
     * The value is KEY_IS_NOWADRESS, not the field name.
     */
    public static final String NOW_ADRESS = "KEY_IS_NOWADRESS";
    /**
     * These two fields are lowercase and their values equal their names.
     */
    public static final String longitude = "longitude";
    public static final String latitude = "latitude";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_HEAD = "user_head";
    public static final String KEY_USER_NICKNAME = "user_nickname";
    public static final String KEY_USER_Phone = "user_phone";
    public static final String KEY_USER_PSW = "user_psw";
    public static final String KEY_IS_VIPDATA = "vipdata";
    public static final String KEY_IS_VIPLEVEL = "viplevel";
    public static final String EID = "eid";
    public static final String KEY_IS_OPEN_TAB = "KEY_IS_OPEN_TAB";
    /**
     * The value KEY_IS_CHOOSE drops the SUBJECT part of the field name.
     */
    public static final String KEY_IS_CHOOSE_SUBJECT = "KEY_IS_CHOOSE";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String Key_IS_WorkSubId = "worksub";

    /**
     * The group below pairs numbered path and field keys; every value is lowercase and starts with
     * lin, so none clash with the keys above.
     */
    public static final String LInshi_shiP = "lin_shiping";
    public static final String LinShi_IdePath = "linshi_idepath";
    public static final String Linshi_Idefieid = "linshi_idefieid";
    public static final String LinShi_IdeNum = "linshi_idenum";
    public static final String Linshi_XuePath1 = "linshi_xuepath1";
    public static final String Linshi_XuePath2 = "linshi_xuepath2";
    public static final String Linshi_XueField1 = "linshi_xuefield1";
    public static final String Linshi_XueField2 = "linshi_xuefield2";

    public static final String Linshi_YWangPath1 = "linshi_yiwangpath1";
    public static final String Linshi_YWangField1 = "linshi_yiwangfield1";

    public static final String Linshi_RYPath1 = "linshi_ryipath1";
    public static final String Linshi_RYPath2 = "linshi_ryipath2";
    public static final String Linshi_RYField1 = "linshi_ryifield1";
    public static final String Linshi_RYField2 = "linshi_ryifield2";
}
