/*
 * Maps Java field names to string keys kept in one class. Every field is public, static and not
 * final, so each read fetches the current value at run time rather than a compile-time constant,
 * and any code can reassign it. Several names share one value; for example, RID_CONTANS and RID
 * both hold "rid", so changing one leaves the other as it was.
 */
package com.elrevio.project.commonpart.utils;

public class FieldUtils {

    /**
     * Java string equality is case sensitive, so "Body" with its capital B and "body" count as
     * different keys.
     */
    public static String Body="Body";


    public static String UidField="uid";
    public static String UserNameField ="user_name";
    public static String Id_CONTANS = "id";
    public static String UserPwdField = "password";
    public static String IpField = "ip";
    public static String TokensField = "device_tokens";
    public static String ResumeId = "resumeId";
    public static String ResumeState = "resumeState";
    /**
     * SALATY_CONTANS, POSITION_CONTANS and INDUSTRY_CONTANS repeat the values of Salary_CONTANS,
     * Position_CONTANS and Industry_CONTANS further down, so both fields of each pair must be
     * edited to keep them in step.
     */
    public static String SALATY_CONTANS = "salary";
    public static String POSITION_CONTANS = "position";
    public static String INDUSTRY_CONTANS = "industry";

    public static String JobContent = "jobContent";
    public static String JOBPROPERTRY_CONTANS = "jobProperty";
    public static String REGION_CONTANS = "region";
    public static String ISSHOW_CONTANS = "isShow";

    public static  String JOBSTATUS_CONTANS="jobStatus";
    public static String SCHOOLNAME_CONTANS="schoolName";
    /**
     * RID_CONTANS and RID, declared further down, both hold "rid".
     */
    public static String RID_CONTANS="rid";
    public static String ENROLLMENTDATE_CONTANS="enrollmentDate";
    public static String GRADUATIONDATE_CONTANS="graduationDate";
    public static String SPECILAFIELEDNAME_CONTANS="specialfieldName";
    public static String DEGREEPHOTO_CONTANS="degreePhoto";
    public static String EDUCATIONPHOTO_CONTANS="educationPhoto";
    public static String REMARK_CONTANS="remark";
    /**
     * RESUME_TYPE holds "resumeType" in camel case, like ResumeId and ResumeState above.
     */
    public static String RESUME_TYPE="resumeType";
    public static String RID="rid";
    /**
     * Degree_CONTANS and DEGREE both hold "degree".
     */
    public static String Degree_CONTANS="degree";
    public static String Company_CONTANS="company";
    public static String BeginDate_CONTANS="beginDate";
    /**
     * EndDate_CONTANS and ENDDATE both hold "endDate".
     */
    public static String EndDate_CONTANS="endDate";
    public static String Industry_CONTANS="industry";
    /**
     * Scale_CONTANS and eScale_Contans both hold "eScale", and the value keeps its lowercase e.
     */
    public static String Scale_CONTANS="eScale";
    public static String Position_CONTANS="position";
    public static String PositionName_CONTANS="positionName";
    public static String Salary_CONTANS="salary";
    /**
     * TAGNAME, Name_CONTANS and ACTION_NAME all hold "name", while Username_CONTANS holds
     * "userName" and BUSINESS_USERNAME holds "username", and these two differ in case.
     */
    public static String TAGNAME="name";
    public static String ORDERFIELD="orderField";
    public static String ORDERDIRECTION="orderDirection";
    public static String CATEGORY="category";
    public static String CIRCLETYP="circleType";
    public static String Sex_CONTANS="sex";
    public static String City_CONTANS="city";
    public static String Birthday_CONTANS="birthday";
    public static String Registry_CONTANS="registry";
    public static String Card_CONTANS="card";
    public static String CardImg_CONTANS="cardImg";
    /**
     * Iphone_CONTANS holds "iphone", phone_CONTANS holds "phone" and MOBILE holds "mobile": three
     * separate keys.
     */
    public static String Iphone_CONTANS="iphone";
    public static String phone_CONTANS="phone";
    public static String Username_CONTANS="userName";
    public static String Email_CONTANS="email";
    public static String Name_CONTANS="name";
    public static String JoinJobDate_CONTANS="joinJobDate";
    public static String Img_CONTANS="img";
    public static String CIRCLE_NAME="circleName";
    public static String PAGE_CONTANS="page";
    /**
     * PAGE_CONTANS holds "page" and PAGESIZE_CONTANS holds "pagesize" in lowercase, while
     * STARTINDEX uses "startIndex" in camel case.
     */
    public static String PAGESIZE_CONTANS="pagesize";
    public static String STARTINDEX="startIndex";
    public static String Evaluation_CONTANS="evaluation";
    public static String LidLables_CONTANS="lidLables";
    public static String ProfessionalPhoto_CONTANS="professionalPhoto";
    public static String PersonMovie_CONTANS="personMovie";
    public static String CertificatePhoto_CONTANS="certificatePhoto";
    public static String CompanyPhoto_CONTANS="companyPhoto";
    /**
     * CIRCLE_ID shares the value "id" with Id_CONTANS.
     */
    public static String CIRCLE_ID="id";
    public static String JOBTITLE="jobTitle";
    public static String JOBEXPERIENCE="jobExperience";
    public static String DEGREE="degree";
    public static String PROPERTY="property";
    public static String LABLES="lables";
    public static String JOBDEMAND="jobdemand";
    public static String REWARDPRICE="rewardPrice";
    public static String EID="eid";
    public static String PID="pid";
    public static String HIRE_NUM="hireNum";
    public static String KeyWord="keyword";
    public static String PUBLIC_TYPE="publicType";
    /**
     * CONTENT and BUSINESS_CONTENT both hold "content".
     */
    public static String CONTENT="content";
    public static String PICGROUP="picGroup";
    public static String createUser="createUser";
    public static String BUSINESS_TITLE="title";
    public static String BUSINESS_CONTENT="content";
    public static String BUSINESS_CID="cid";
    public static String BUSINESS_USERNAME="username";
    public static String ACTION_NAME="name";
    public static String ACTION_ID="aid";
    public static String EASE_USER_NAME="easeName";
    public static String STARTDATE="startDate";
    public static String ENDDATE="endDate";
    public static String PEOPLENUM="peopleNum";
    public static String PLACE="place";
    public static String LABEL_TYPE="lableType";
    /**
     * PEOPLE_TYPE holds the bare key "type".
     */
    public static String PEOPLE_TYPE="type";
    public static String RELNAME="realName";
    /**
     * LABEL_NAME holds "labels" and LABEL_TYPE holds "lableType", while LABLES holds "lables", so
     * the two spellings are separate keys.
     */
    public static String LABEL_NAME="labels";
    public static String HEAD="head";
    public static String GENDER="gender";
    public static String SIGNATURE="signature";
    public static String INDUSTRIES="industries";
    public static String INTERESTS="interests";
    public static String AUTOGRAPH="autograph";
    /**
     * FRIENDID holds the short key "fid", like EID, PID and EPID.
     */
    public static String FRIENDID="fid";
    public static String STATUS="status";
    public static String PATH="path";
    public static String REFRESHDATE="refreshDate";
    public static String JOBLIFE="jobLife";
    public static String BEGINAGE="beginAge";
    public static String ENDAGE="endAge";
    public static String MOBILE="mobile";
    public static String DISTRICT="district";
    public static String rssName_Contans="rssName";
    public static String regionId_Contans="regionId";
    public static String occId_Contans="occId";
    public static String indId_Contans="indId";
    public static String publishDate_Contans="publishDate";
    public static String eProperty_Contans="eProperty";
    public static String eScale_Contans="eScale";
    public static String rssSet_Contans="rssSet";
    public static String FEEDBACKTYPE="feedbackType";
    public static String EPID="epid";
    public static String COLLECTTYPE="collectType";
    public static String COLLECTSTATUS="collectStatus";
    public static String RSSID="rssId";
    public static String ISMEETS="isMeets";
    public static String APPLYIDS="applyIds";
    public static String APPLYID="applyId";
    public static String ISSENDMSG="isSendMsg";
    public static String INTERVIEWTIME="interviewTime";
    public static String YEAR="year";
    public static String MYLEVEL="myLevel";
    public static String VIPLEVEL="vipLevel";
    public static String VIPEXPIREDATE="vipExpireDate";
    /**
     * LEVEL holds "level", which is distinct from MYLEVEL and VIPLEVEL.
     */
    public static String LEVEL="level";
}
