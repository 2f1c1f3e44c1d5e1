/*
 * Holds the server's base address and the relative paths of the web pages and API endpoints under
 * it, which the three static helpers at the end join into request addresses. The base is read
 * once, when the class is first loaded, from the system property named by SERVER_SETTING. The
 * other address fields that start from HOME_URL copy or extend that value at that same moment.
 * Every path is written without a leading slash, so any base it is joined to must end with "/".
 */
package com.elrevio.project.commonpart.utils;

/**
 * 网络地址: the server's address and each endpoint's path under it. HOME_URL comes from the
 * setting "elrevio.server" (a system property), and defaults to this machine.
 */
public class NetAdress {
    /**
     * The property must be set before NetAdress is first used, because the next line reads it only
     * during class initialization; setting it later changes nothing here.
     */
    public static final String SERVER_SETTING = "elrevio.server";
    public static String HOME_URL = System.getProperty(SERVER_SETTING, "http://localhost:8090/");
    /**
     * Starts as the same string as HOME_URL; the assignment copies the value once at class load,
     * so each of these can be pointed elsewhere on its own.
     */
    public static String LOGIN_URL = HOME_URL;
    /** Pages shown in a WebView or shared as links. */
    public static String WEbHOME_URL = HOME_URL;
    /**
     * Both start equal to HOME_URL and, like it, must end with "/" before a relative path is
     * appended.
     */
    public static String SERVICE_FILE = HOME_URL;
    public static String FILE_UP_BIG_URL = HOME_URL;
    /**
     * Relative like every path here. The static final String literals in this class are
     * compile-time constants that javac copies into each class using them, so changing a value
     * means rebuilding those classes too.
     */
    public static final String BIG_FILE = "file/bigUpload";
    public static final String UpLoadImage = "file/upLoadImage";
    /**
     * These three end in "=" so an id is appended directly, e.g. SHOWURL + "42" gives
     * "web/projectShow?cid=42"; a base address still has to go in front.
     */
    public static final String SHOWURL = "web/projectShow?cid=";
    public static final String BussinessShareUrl = "web/business?cid=";
    public static final String ActionShareUrl = "web/action?aid=";
    public static String ResumeDatils_WebPage = HOME_URL + "web/resume?id=";
    public static String Company_WebPage = HOME_URL + "web/company?id=";
    public static String Thought_WebPage = HOME_URL + "web/meeting?id=";
    public static String EPOSITION_DETAIL_WEBPAGE = HOME_URL + "web/position?id=";

    /**
     * From here to the last constant, each value is "api/" followed by exactly the field's own
     * name, spelling and case included, e.g. ACTION_LIST is "api/ACTION_LIST". Editing a value
     * changes the address requested, while renaming only the field leaves it.
     */
    public static final String ACTION_LIST = "api/ACTION_LIST";
    public static final String ACTIVITYENROLL = "api/ACTIVITYENROLL";
    public static final String ADDACTIVITY = "api/ADDACTIVITY";
    public static final String ADDCIRCLEMEMBER = "api/ADDCIRCLEMEMBER";
    public static final String ADDCOMMENT = "api/ADDCOMMENT";
    public static final String ADDCONTENT = "api/ADDCONTENT";
    public static final String ADDEINTERVIEWRECORD = "api/ADDEINTERVIEWRECORD";
    public static final String ADDFIRENDS = "api/ADDFIRENDS";
    public static final String ADDGOODJOB = "api/ADDGOODJOB";
    public static final String ADDJOBSTRENGTHS = "api/ADDJOBSTRENGTHS";
    public static final String ADDLABEL = "api/ADDLABEL";
    public static final String ADDPOSITION = "api/ADDPOSITION";
    public static final String ADDUSERPHOTO = "api/ADDUSERPHOTO";
    public static final String ADD_ACTION_COMMENT = "api/ADD_ACTION_COMMENT";
    public static final String ADD_ACTION_GOOD = "api/ADD_ACTION_GOOD";
    public static final String ADD_CIRCLE_MEMBER = "api/ADD_CIRCLE_MEMBER";
    public static final String APPLICATIONPOSITION = "api/APPLICATIONPOSITION";
    public static final String APPLY_QUNZHU = "api/APPLY_QUNZHU";
    public static final String AddBlackList = "api/AddBlackList";
    public static final String AddDingyueQi = "api/AddDingyueQi";
    public static final String AddEduExperience = "api/AddEduExperience";
    public static final String AddHR = "api/AddHR";
    public static final String AddHRPass = "api/AddHRPass";
    public static final String AddJobExperience = "api/AddJobExperience";
    public static final String AddJobIntension = "api/AddJobIntension";
    public static final String AddJobUserInfo = "api/AddJobUserInfo";
    public static final String AddResume = "api/AddResume";
    public static final String AddResumeStrengths = "api/AddResumeStrengths";
    public static final String ApplicationMeet = "api/ApplicationMeet";
    public static final String BInd_VERIFYCODE = "api/BInd_VERIFYCODE";
    public static final String BlackList = "api/BlackList";
    public static final String CANCLE_PAY_ORDER = "api/CANCLE_PAY_ORDER";
    public static final String CATLINKINFO = "api/CATLINKINFO";
    public static final String CIRCLECONTENTDETAIL = "api/CIRCLECONTENTDETAIL";
    public static final String CIRCLE_FRI_LIST = "api/CIRCLE_FRI_LIST";
    public static final String COLLECTPOSITION = "api/COLLECTPOSITION";
    public static final String COLLECTRESUME = "api/COLLECTRESUME";
    public static final String COMPANY_DATILS = "api/COMPANY_DATILS";
    public static final String CONTACTS_DETAIL = "api/CONTACTS_DETAIL";
    public static final String CacelCollBuss = "api/CacelCollBuss";
    public static final String CancalBackList = "api/CancalBackList";
    public static final String CancelGuanzhu = "api/CancelGuanzhu";
    public static final String CollBuss = "api/CollBuss";
    public static final String CompanyRegin = "api/CompanyRegin";
    public static final String ConnectionsCount = "api/ConnectionsCount";
    public static final String DELETEACTIVITY = "api/DELETEACTIVITY";
    public static final String DELETECIRCLEMEMBER = "api/DELETECIRCLEMEMBER";
    public static final String DELETECONTENT = "api/DELETECONTENT";
    public static final String DELETEFRIEND = "api/DELETEFRIEND";
    public static final String DELETEJOBSTRENGTHS = "api/DELETEJOBSTRENGTHS";
    public static final String DELETELABEL = "api/DELETELABEL";
    public static final String DELETEPOSITION = "api/DELETEPOSITION";
    public static final String DELETERESUMESTRENGTHS = "api/DELETERESUMESTRENGTHS";
    public static final String DELETEUSERPHOTO = "api/DELETEUSERPHOTO";
    public static final String DELE_ACT_EVA = "api/DELE_ACT_EVA";
    public static final String DELE_BIN_EVA = "api/DELE_BIN_EVA";
    public static final String DEL_CIRCLE_MEMBER = "api/DEL_CIRCLE_MEMBER";
    public static final String DETELEQUANZI = "api/DETELEQUANZI";
    public static final String DelDingyueqi = "api/DelDingyueqi";
    public static final String DelEduListResume = "api/DelEduListResume";
    public static final String DelJobListResume = "api/DelJobListResume";
    public static final String DeleteResume = "api/DeleteResume";
    public static final String DingyueQi = "api/DingyueQi";
    public static final String EFEEDBACK = "api/EFEEDBACK";
    public static final String EditJobListResume = "api/EditJobListResume";
    public static final String FIND_USER_PWD = "api/FIND_USER_PWD";
    public static final String GETEINTERVIEWRECORDDETAIL = "api/GETEINTERVIEWRECORDDETAIL";
    public static final String GET_MY_MES_INFO = "api/GET_MY_MES_INFO";
    public static final String GET_USER_APPLY_JOBS = "api/GET_USER_APPLY_JOBS";
    public static final String GET_USER_CARE_MANGER = "api/GET_USER_CARE_MANGER";
    public static final String GET_USER_COLLECT_JOB = "api/GET_USER_COLLECT_JOB";
    public static final String GET_USER_ORDERS = "api/GET_USER_ORDERS";
    public static final String GREED_PY = "api/GREED_PY";
    public static final String GetEduListResume = "api/GetEduListResume";
    public static final String GetJobListResume = "api/GetJobListResume";
    public static final String GetLIBao = "api/GetLIBao";
    public static final String GetMyInformation = "api/GetMyInformation";
    public static final String GetMyJobIntent = "api/GetMyJobIntent";
    public static final String GetOneMyInformation = "api/GetOneMyInformation";
    public static final String Guanzhu = "api/Guanzhu";
    public static final String HOmeAd = "api/HOmeAd";
    public static final String ISAPPLYPOSITION = "api/ISAPPLYPOSITION";
    public static final String ISCOLLECTPOSITION = "api/ISCOLLECTPOSITION";
    public static final String ISCOLLECTRESUME = "api/ISCOLLECTRESUME";
    public static final String ISLIBao = "api/ISLIBao";
    public static final String ISPURCHASERESUME = "api/ISPURCHASERESUME";
    public static final String JOBRESUMEBYPAGE = "api/JOBRESUMEBYPAGE";
    public static final String MyEvBussion = "api/MyEvBussion";
    public static final String MyEvhongdong = "api/MyEvhongdong";
    public static final String ORDER_DETAILS = "api/ORDER_DETAILS";
    /**
     * The trailing underscore is part of the path, so the address ends in "api/PAY_" exactly.
     */
    public static final String PAY_ = "api/PAY_";
    public static final String REGIST_USER = "api/REGIST_USER";
    public static final String RMCITY = "api/RMCITY";
    public static final String RecommendCircle = "api/RecommendCircle";
    public static final String RefreshResume = "api/RefreshResume";
    public static final String SCORE_LOST = "api/SCORE_LOST";
    public static final String SELECTADBYPAGE = "api/SELECTADBYPAGE";
    public static final String SELECTAPPLYJOBRESUMEBYPID = "api/SELECTAPPLYJOBRESUMEBYPID";
    public static final String SELECTBYAPPLYPAGE = "api/SELECTBYAPPLYPAGE";
    public static final String SELECTBYUIDDETAIL = "api/SELECTBYUIDDETAIL";
    public static final String SELECTCOMMENTPAGE = "api/SELECTCOMMENTPAGE";
    public static final String SELECTCONTENTPAGE = "api/SELECTCONTENTPAGE";
    public static final String SELECTEINTERVIEWRECORDLIST = "api/SELECTEINTERVIEWRECORDLIST";
    public static final String SELECTENTERPRISEFEEDBACKBYPAGE = "api/SELECTENTERPRISEFEEDBACKBYPAGE";
    public static final String SELECTENTERPRISEINFOBYPAGE = "api/SELECTENTERPRISEINFOBYPAGE";
    public static final String SELECTENTERPRISEINFOBYUID = "api/SELECTENTERPRISEINFOBYUID";
    public static final String SELECTENTERPRISEJOBRESUMEPAGEBYTYPE = "api/SELECTENTERPRISEJOBRESUMEPAGEBYTYPE";
    public static final String SELECTEPOSITIONBYPAGE = "api/SELECTEPOSITIONBYPAGE";
    public static final String SELECTEPOSITIONDETAIL = "api/SELECTEPOSITIONDETAIL";
    public static final String SELECTESTRENGTHS = "api/SELECTESTRENGTHS";
    public static final String SELECTFAVORITEPAGE = "api/SELECTFAVORITEPAGE";
    public static final String SELECTJOBRESUMEBYPAGE = "api/SELECTJOBRESUMEBYPAGE";
    public static final String SELECTJOBSTRENGTHS = "api/SELECTJOBSTRENGTHS";
    public static final String SELECTMYACTIVITY = "api/SELECTMYACTIVITY";
    public static final String SELECTMYCIRCLE = "api/SELECTMYCIRCLE";
    public static final String SELECTMYCONTENT = "api/SELECTMYCONTENT";
    public static final String SELECTPHOTOIMAGE = "api/SELECTPHOTOIMAGE";
    public static final String SELECTUSERSUBSCRIBEJOBRESUMEBYPAGE = "api/SELECTUSERSUBSCRIBEJOBRESUMEBYPAGE";
    public static final String SELECT_ACTION_COMMENT = "api/SELECT_ACTION_COMMENT";
    public static final String SELECT_ACTION_DETAIL = "api/SELECT_ACTION_DETAIL";
    public static final String SELECT_COMPANY_LIST = "api/SELECT_COMPANY_LIST";
    public static final String SELECT_LABEL = "api/SELECT_LABEL";
    public static final String SELECT_PERSON_LIST = "api/SELECT_PERSON_LIST";
    /**
     * Two separate paths that differ only by the "2".
     */
    public static final String SEND2_VERIFYCODE = "api/SEND2_VERIFYCODE";
    public static final String SEND_VERIFYCODE = "api/SEND_VERIFYCODE";
    public static final String SETUPISMEETS = "api/SETUPISMEETS";
    public static final String SelectByPageCircle = "api/SelectByPageCircle";
    public static final String SelectByPageCollege = "api/SelectByPageCollege";
    public static final String SelectCircle = "api/SelectCircle";
    public static final String SelectCircleDetails = "api/SelectCircleDetails";
    public static final String SelectCircleMember = "api/SelectCircleMember";
    public static final String SelectEPositionByPage = "api/SelectEPositionByPage";
    public static final String SelectFriendPage = "api/SelectFriendPage";
    public static final String SelectMeUserInfo = "api/SelectMeUserInfo";
    /** 手机通讯录好友: which of the address book's numbers are users, and friends. */
    public static final String SelectPhoneFriend = "api/SelectPhoneFriend";
    public static final String SelectResumeStrengthsListBy = "api/SelectResumeStrengthsListBy";
    public static final String SelectUserInfo = "api/SelectUserInfo";
    public static final String SetRsumeDefault = "api/SetRsumeDefault";
    public static final String SetUpResumeSecercy = "api/SetUpResumeSecercy";
    public static final String ShareResume = "api/ShareResume";
    /** 邀请通讯录里的人注册 */
    public static final String SendInvitation = "api/SendInvitation";
    public static final String SubscribeList = "api/SubscribeList";
    public static final String Suggext = "api/Suggext";
    public static final String ThoughtPr = "api/ThoughtPr";
    public static final String TwoDegreeNetWork = "api/TwoDegreeNetWork";
    public static final String UPDATEACTIVITY = "api/UPDATEACTIVITY";
    public static final String UPDATECONTENT = "api/UPDATECONTENT";
    public static final String UPDATEPOSITION = "api/UPDATEPOSITION";
    public static final String UPDATEUSERINFO = "api/UPDATEUSERINFO";
    public static final String UPLOADIMG = "api/UPLOADIMG";
    public static final String UPPas = "api/UPPas";
    public static final String UpDingyueQi = "api/UpDingyueQi";
    public static final String UpEduExperience = "api/UpEduExperience";
    public static final String UpdataJobIntension = "api/UpdataJobIntension";
    public static final String UpdataJobUserInfo = "api/UpdataJobUserInfo";
    public static final String UpdataResume = "api/UpdataResume";
    public static final String VIP_ADD = "api/VIP_ADD";
    public static final String VIP_INFO = "api/VIP_INFO";
    public static final String VIP_RECKON = "api/VIP_RECKON";
    public static final String VedionUp = "api/VedionUp";
    public static final String Yumenting = "api/Yumenting";
    public static final String YumentingDatils = "api/YumentingDatils";
    /**
     * Lower-case and mixed-case names follow the same rule, and the path keeps the field's exact
     * case.
     */
    public static final String dictionaryListData = "api/dictionaryListData";
    public static final String getCard = "api/getCard";
    public static final String getPhones = "api/getPhones";
    public static final String login_action = "api/login_action";
    public static final String updateBanner = "api/updateBanner";
    public static final String useraccountdetails = "api/useraccountdetails";
    public static final String usermorey = "api/usermorey";

    /** An endpoint's address: the server's address followed by the endpoint's path. */
    public static String getPublicUrl(String homeUrl, String action) {
        return homeUrl + action;
    }

    /** An upload address, ready for its query parameters to be appended with "&". */
    public static String getPublicImageUrl(String homeUrl, String action) {
        return homeUrl + action + "?";
    }

    /** A chunked upload's address; after the first chunk it names the file the server made. */
    public static String getPublicFileUrl(String url, String fileName) {
        // A null fileName returns url unchanged. Otherwise the name is form-encoded by
        // URLEncoder's one-argument form, which uses the platform's default charset and turns a
        // space into "+": "my file.apk" gives url + "?fileName=my+file.apk". The "?" is added
        // unconditionally, so url must not already carry a query.
        return fileName == null ? url : url + "?fileName=" + java.net.URLEncoder.encode(fileName);
    }
}
