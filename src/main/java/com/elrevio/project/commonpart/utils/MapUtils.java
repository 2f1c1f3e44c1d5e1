/*
 * Builds the parameter maps sent with the app's server requests: each static method takes plain
 * values and returns a new raw HashMap whose keys are FieldUtils constants or string literals.
 * Calls share no state except the three public selector codes HOT, NEW and ALL, which
 * GetCircleSelectList compares against. Most values become strings by appending an empty string,
 * so an int becomes its decimal text and a null String becomes the text "null"; values put without
 * that append keep their original object, including null. Optional fields are added only when
 * TextUtils.isEmpty reports text, or when a number is non-zero or positive, so a missing filter
 * shows up as an absent key rather than an empty value.
 */
package com.elrevio.project.commonpart.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class MapUtils {

	/**
	 * Selector codes 0, 1 and 2 for the selectType argument of GetCircleSelectList. They are
	 * public and not final, so any code that reassigns one changes which branch that method takes.
	 */
	public static int HOT= 0;
	public static int NEW =1;
	public static int ALL =2;

	
	/**
	 * A new map holding only the FieldUtils.Body key with an empty-string value; since each call
	 * makes its own map, callers may add entries without affecting other requests.
	 */
	public static HashMap PublicParameter(){
		HashMap map = new HashMap();
		map.put(FieldUtils.Body, "");
		return map;
	};
	
	/**
	 * Keys come from FieldUtils constants and the four arguments are stored exactly as given, so a
	 * null argument becomes a null value rather than the text "null".
	 */
	public static HashMap  LoginParameter(String username,String pwd,String ip,String token){
		HashMap map = new HashMap();
		map.put(FieldUtils.UserNameField, username);
		map.put(FieldUtils.UserPwdField, pwd);
		map.put(FieldUtils.IpField, ip);
		map.put(FieldUtils.TokensField, token);
		return map;
	};
	
	/**
	 * Login with literal key names; the adress argument is stored under "region" and the token
	 * under "deviceToken". No value is converted or checked, so null or empty strings reach the
	 * map unchanged.
	 */
	public static HashMap  Login(String username,String pwd,String longitude,String latitude,String token,String adress){
		HashMap map = new HashMap();
		map.put("telephone", username);
		map.put("password", pwd);
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		map.put("deviceToken", token);
		map.put("region", adress);
		return map;
	};
	

	/**
	 * type is sent as its decimal text, e.g. 2 becomes "2". sendVerifyCode2 below builds the same
	 * telephone key with no type key at all.
	 */
	public static HashMap  sendVerifyCode(String telephone,int type){
		HashMap map = new HashMap();
		map.put("telephone", telephone);
		map.put("type", type+"");
		return map;
	};
	public static HashMap  sendVerifyCode2(String telephone){
		HashMap map = new HashMap();
		map.put("telephone", telephone);
		return map;
	};
	
	/**
	 * The telephone argument is stored under "phone" here, not "telephone" as in the verify-code
	 * and login builders; uid becomes its decimal text and the code goes under "verifyCode".
	 */
	public static HashMap  BindPhoto(String telephone,int uid,String code){
		HashMap map = new HashMap();
		map.put("phone", telephone);
		map.put("uid", uid+"");
		map.put("verifyCode", code);
		return map;
	};
	
	/**
	 * uid is the only entry, as decimal text under FieldUtils.UidField.
	 */
	public static HashMap  SeclectInfoParameter(int uid){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		return map;
	}
	/**
	 * Every value, string or int, is appended to "", so a null salary or position is sent as the
	 * text "null" instead of being left out; isshow is sent as its decimal text, and rid goes
	 * under RID_CONTANS.
	 */
	public static HashMap AddJobInParameter(int rid,String salary,int uid,String postion,String indestry,String jobPr,String region,int isshow,String jobStatus){
		HashMap map = new HashMap();
		map.put(FieldUtils.RID_CONTANS, rid+"");
		map.put(FieldUtils.SALATY_CONTANS, salary+"");
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.POSITION_CONTANS, postion+"");
		map.put(FieldUtils.INDUSTRY_CONTANS, indestry+"");
		map.put(FieldUtils.JOBPROPERTRY_CONTANS, jobPr+"");
		map.put(FieldUtils.REGION_CONTANS, region+"");
		map.put(FieldUtils.ISSHOW_CONTANS, isshow+"");
		map.put(FieldUtils.JOBSTATUS_CONTANS, jobStatus+"");
		return map;
	}
	/**
	 * Update counterpart of AddJobInParameter: the rid argument is stored under Id_CONTANS instead
	 * of RID_CONTANS and no uid is sent; the remaining seven fields use the same keys and the same
	 * null-to-"null" conversion.
	 */
	public static HashMap UpJobInParameter(int rid,String salary,String postion,String indestry,String jobPr,String region,int isshow,String jobStatus){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, rid+"");
		map.put(FieldUtils.SALATY_CONTANS, salary+"");
		map.put(FieldUtils.POSITION_CONTANS, postion+"");
		map.put(FieldUtils.INDUSTRY_CONTANS, indestry+"");
		map.put(FieldUtils.JOBPROPERTRY_CONTANS, jobPr+"");
		map.put(FieldUtils.REGION_CONTANS, region+"");
		map.put(FieldUtils.ISSHOW_CONTANS, isshow+"");
		map.put(FieldUtils.JOBSTATUS_CONTANS, jobStatus+"");
		return map;
	}
	/**
	 * Uses FieldUtils.RID and TAGNAME, which are separate constants from the RID_CONTANS used by
	 * the job-intent builders; name is appended to "", so null arrives as "null".
	 */
	public static HashMap AddHighlightTag(int uid,int rid,String name){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.RID, rid+"");
		map.put(FieldUtils.TAGNAME, name+"");
		return map;
	}
	
	/**
	 * String.valueOf gives the same decimal text as appending "" to an int, e.g. 15 becomes "15".
	 */
	public static HashMap SelectResume(int  rid){
		HashMap map = new HashMap();
		map.put(FieldUtils.ResumeId, String.valueOf(rid));
		return map;
	}
	public static HashMap selectJobStrengths(int  pid){
		HashMap map = new HashMap();
		map.put(FieldUtils.PID, String.valueOf(pid));
		return map;
	}
	
	/**
	 * Paging builders in this class take page and pagesize as ints and send both as text, e.g.
	 * page 2 and pagesize 20 become "2" and "20".
	 */
	public static HashMap RecommendCircleParameter(int uid,int page,int pagesize){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize+"");
		return map;
	}
	/**
	 * Same three entries as RecommendCircleParameter plus the circle type under the literal key
	 * "circleType", not the FieldUtils.CIRCLETYP constant used by the circle list builders.
	 */
	public static HashMap RecommendCircleParameter2(int uid,int page,int pagesize,int type){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize+"");
		map.put("circleType",  type+"");
		return map;
	}
	
	/**
	 * School name, dates and speciality are put as given and may be null; the two photos, remark
	 * and degree are added only when non-empty, so a blank value leaves the key out. Example:
	 * remark "" and degress "3" yields Degree_CONTANS "3" and no REMARK_CONTANS key.
	 */
	public static HashMap AddEduEParameter(String schoolname,int uid, int rid,String enterdate,String graddtae,String special,String degreephoto,String degreephoto2,String remark,String degress){
		HashMap map = new HashMap();
		map.put(FieldUtils.SCHOOLNAME_CONTANS, schoolname);
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.RID_CONTANS, rid+"");
		map.put(FieldUtils.ENROLLMENTDATE_CONTANS, enterdate);
		map.put(FieldUtils.GRADUATIONDATE_CONTANS, graddtae);
		map.put(FieldUtils.SPECILAFIELEDNAME_CONTANS, special);
		if (!TextUtils.isEmpty(degreephoto)) {
			map.put(FieldUtils.DEGREEPHOTO_CONTANS, degreephoto+"");
		}
		if (!TextUtils.isEmpty(degreephoto2)) {
		map.put(FieldUtils.EDUCATIONPHOTO_CONTANS, degreephoto2+"");
		}
		if (!TextUtils.isEmpty(remark)) {
			map.put(FieldUtils.REMARK_CONTANS, remark+"");
		}
		if (!TextUtils.isEmpty(degress)) {
		map.put(FieldUtils.Degree_CONTANS, degress+"");
		}
		return map;
		}
	/**
	 * Edit form of AddEduEParameter: the uid parameter is sent as the record id under Id_CONTANS,
	 * no rid is sent, and the first degree photo is put unconditionally, so that key is present
	 * even when the value is empty or null; the second photo, remark and degree stay conditional.
	 */
	public static HashMap UpEduEParameter(String schoolname,int uid,String enterdate,String graddtae,String special,String degreephoto,String degreephoto2,String remark,String degress){
		HashMap map = new HashMap();
		map.put(FieldUtils.SCHOOLNAME_CONTANS, schoolname);
		map.put(FieldUtils.Id_CONTANS, uid+"");//修改的话写id
		map.put(FieldUtils.ENROLLMENTDATE_CONTANS, enterdate);
		map.put(FieldUtils.GRADUATIONDATE_CONTANS, graddtae);
		map.put(FieldUtils.SPECILAFIELEDNAME_CONTANS, special);
		map.put(FieldUtils.DEGREEPHOTO_CONTANS, degreephoto);
		if (!TextUtils.isEmpty(degreephoto2)) {
		map.put(FieldUtils.EDUCATIONPHOTO_CONTANS, degreephoto2+"");
		}
		if (!TextUtils.isEmpty(remark)) {
			map.put(FieldUtils.REMARK_CONTANS, remark+"");
		}
		if (!TextUtils.isEmpty(degress)) {
		map.put(FieldUtils.Degree_CONTANS, degress+"");
		}
		return map;
		}
	
	/**
	 * Paging here uses the literal keys "page" and "pagesize" rather than the FieldUtils paging
	 * constants used by most other builders.
	 */
	public static HashMap GetReumseParameter(int uid,int page,int size){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put("page", page+"");
		map.put("pagesize", size+"");
		return map;
	}
	
	/**
	 * type is sent as decimal text under FieldUtils.RESUME_TYPE next to the uid.
	 */
	public static HashMap GetReumseIdParameter(int uid,int type){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField,  uid+"");
		map.put(FieldUtils.RESUME_TYPE,  type+"");
		return map;
	}
	/**
	 * All eleven arguments are put unconditionally; uid and rid become decimal text while the nine
	 * strings are stored as given, so a null end date or salary stays a null value.
	 */
	public static HashMap AddJobExParameter(int uid, int rid,String company,String startdate,String enddate,String hy,String scale,String posion,String postionName,String salary,String JobContent){
		HashMap map = new HashMap();
		
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.RID, rid+"");
		map.put(FieldUtils.Company_CONTANS, company);
		map.put(FieldUtils.BeginDate_CONTANS, startdate);
		map.put(FieldUtils.EndDate_CONTANS, enddate);
		map.put(FieldUtils.Industry_CONTANS, hy);
		map.put(FieldUtils.Scale_CONTANS, scale);
		map.put(FieldUtils.Position_CONTANS, posion);
		map.put(FieldUtils.PositionName_CONTANS, postionName);
		map.put(FieldUtils.SALATY_CONTANS, salary);
		map.put(FieldUtils.JobContent, JobContent);
		return map;
	}

	/**
	 * circleType 0 leaves the type key out. selectType is compared to NEW first: NEW adds nothing,
	 * HOT adds the category, and ALL or any other value also adds nothing. Example: selectType 0
	 * (HOT), category 5, circleType 0 gives page, pagesize, category "5" and both order keys.
	 * Order direction and field are appended to "", so null arrives as "null".
	 */
	public static HashMap GetCircleSelectList(int page,int pagesize,String orderField,String orderDirection,int category,int selectType,int circleType){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize+"");
		if (circleType != 0) {
		map.put(FieldUtils.CIRCLETYP, circleType+"");
		}
		if (selectType == NEW) {
		}else {
		if (selectType==HOT) {
			map.put(FieldUtils.CATEGORY, category+"");
		}
		}
		map.put(FieldUtils.ORDERDIRECTION, orderDirection+"");
		map.put(FieldUtils.ORDERFIELD, orderField+"");
		return map;
	}
	
	/**
	 * Unlike GetCircleSelectList, circleType is sent even when it is 0; industry is added only
	 * when non-zero, as its decimal text under INDUSTRY_CONTANS.
	 */
	public static HashMap GetCircleList(int page,int pagesize,String orderField,String orderDirection,int circleType,int industry){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize+"");
		map.put(FieldUtils.CIRCLETYP, circleType+"");
		map.put(FieldUtils.ORDERDIRECTION, orderDirection+"");
		map.put(FieldUtils.ORDERFIELD, orderField+"");
		map.put(FieldUtils.ORDERFIELD, orderField+"");
		if (industry != 0) {
			map.put(FieldUtils.INDUSTRY_CONTANS, industry+"");
		}
		return map;
	}
	
	/**
	 * Profile save keyed by uid. Only the ID-card image is optional and added when non-empty; the
	 * other strings, including the avatar, are put as given, so nulls stay null. sex becomes its
	 * decimal text.
	 */
	public static HashMap AddUseMessageParamete(int uid,String name,int sex,String join,String adress,String birthday,String hukouAdress,String card,String img,String  cardimg,String iphone,String email){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.Name_CONTANS, name);
		map.put(FieldUtils.Sex_CONTANS, sex+"");
		map.put(FieldUtils.JoinJobDate_CONTANS, join);
		map.put(FieldUtils.City_CONTANS, adress);
		map.put(FieldUtils.Birthday_CONTANS, birthday);
		map.put(FieldUtils.Registry_CONTANS, hukouAdress);
		map.put(FieldUtils.Card_CONTANS, card);
		map.put(FieldUtils.Img_CONTANS, img);//头像
		if (!TextUtils.isEmpty(cardimg)) {
		map.put(FieldUtils.CardImg_CONTANS, cardimg);//身份证
		}
		map.put(FieldUtils.Iphone_CONTANS, iphone);
		map.put(FieldUtils.Email_CONTANS, email);
		return map;
	}
	/**
	 * Same fields as AddUseMessageParamete, but the record is addressed by id under Id_CONTANS.
	 * This is one of two UpUseMessageParamete overloads; the other takes nine arguments with an
	 * int resumeType third, and Java selects between them by argument count and types.
	 */
	public static HashMap UpUseMessageParamete(int id,String name,int sex,String join,String adress,String birthday,String hukouAdress,String card,String img,String  cardimg,String iphone,String email){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, id+"");
		map.put(FieldUtils.Name_CONTANS, name);
		map.put(FieldUtils.Sex_CONTANS, sex+"");
		map.put(FieldUtils.JoinJobDate_CONTANS, join);
		map.put(FieldUtils.City_CONTANS, adress);
		map.put(FieldUtils.Birthday_CONTANS, birthday);
		map.put(FieldUtils.Registry_CONTANS, hukouAdress);
		map.put(FieldUtils.Card_CONTANS, card);
		map.put(FieldUtils.Img_CONTANS, img);//头像
		if (!TextUtils.isEmpty(cardimg)) {
		map.put(FieldUtils.CardImg_CONTANS, cardimg);//身份证
		}
		map.put(FieldUtils.Iphone_CONTANS, iphone);
		map.put(FieldUtils.Email_CONTANS, email);
		return map;
	}
	/**
	 * Paging keys, the circle name and the circle type are put unconditionally; circleName is
	 * appended to "", so a null name is sent as "null" and circleType 0 is sent as "0".
	 */
	public static HashMap GetCircleNameCircleSelectList(int page,int pageSize,int uid,int circleType,String circleName){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put(FieldUtils.CIRCLE_NAME, circleName+"");
		map.put(FieldUtils.CIRCLETYP, circleType+"");
		return map;
	}
	/**
	 * circleType 0 leaves the type key out, as in GetCircleSelectList; a null orderField is sent
	 * as "null".
	 */
	public static HashMap GetAllCircleSelectList(int page,int pageSize,String orderField,int uid,int circleType){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.ORDERFIELD, orderField+"");
		if (circleType != 0) {
			map.put(FieldUtils.CIRCLETYP, circleType+"");
			}
		return map;
	}
	/**
	 * rid and resumeType are put as boxed Integer objects rather than strings, so this map holds
	 * mixed Integer and String values; rid goes under the uid key. The remaining seven strings are
	 * stored unchanged, nulls included.
	 */
	public static HashMap addMessageParamete(int rid, String name, int resumeType, String pj, String biaoqian, String postionpot, String ship, String zhiyephoto,
			String pjzhaop){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, rid);
		map.put(FieldUtils.Name_CONTANS, name);
		map.put(FieldUtils.RESUME_TYPE, resumeType);
		map.put(FieldUtils.Evaluation_CONTANS, pj);
		map.put(FieldUtils.LidLables_CONTANS, biaoqian);
		map.put(FieldUtils.ProfessionalPhoto_CONTANS, postionpot);
		map.put(FieldUtils.PersonMovie_CONTANS, ship);
		map.put(FieldUtils.CertificatePhoto_CONTANS, zhiyephoto);
		map.put(FieldUtils.CompanyPhoto_CONTANS, pjzhaop);
		return map;
	}
	/**
	 * Nine-argument overload of UpUseMessageParamete: the same keys as addMessageParamete except
	 * that rid goes under Id_CONTANS; rid and resumeType again stay boxed Integers rather than
	 * text.
	 */
	public static HashMap UpUseMessageParamete(int rid,String name,int resumeType,String pj,String biaoqian,String postionpot,String ship,String zhiyephoto,
			String pjzhaop){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, rid);
		map.put(FieldUtils.Name_CONTANS, name);
		map.put(FieldUtils.RESUME_TYPE, resumeType );
		map.put(FieldUtils.Evaluation_CONTANS, pj);
		map.put(FieldUtils.LidLables_CONTANS, biaoqian);
		map.put(FieldUtils.ProfessionalPhoto_CONTANS, postionpot);
		map.put(FieldUtils.PersonMovie_CONTANS, ship);
		map.put(FieldUtils.CertificatePhoto_CONTANS, zhiyephoto);
		map.put(FieldUtils.CompanyPhoto_CONTANS, pjzhaop);
		return map;
	}
	
	/**
	 * Paged member list for one circle; the id argument is stored under FieldUtils.CIRCLE_ID as
	 * decimal text.
	 */
	public static HashMap getCircleMemberParamete(int page,int pageSize,int id){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put(FieldUtils.CIRCLE_ID, id+"");
		return map;
	}
	/**
	 * Same circle key as getCircleMemberParamete but with no page or page size entries.
	 */
	public static HashMap getCircleMemberParameteAll(int id){
		HashMap map = new HashMap();
		map.put(FieldUtils.CIRCLE_ID, id+"");
		return map;
	}
	
	/**
	 * Produces the same two keys, uid and CIRCLE_ID, as setCircleState further down; only the
	 * server endpoint a caller sends it to differs.
	 */
	public static HashMap getCircleDetailParamete(int uid,int id){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.CIRCLE_ID, id+"");
		return map;
	}
	
	/**
	 * Page size and page are fixed at "10" and "1", so this only ever requests the first ten;
	 * getMyCirlceFor below takes the page as an argument for later pages. circleType uses the
	 * literal key "circleType".
	 */
	public static HashMap getMyCirlce(int uid,int circleType){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, "10");
		map.put(FieldUtils.PAGE_CONTANS, "1");
		map.put("circleType", circleType+"");
		return map;
	}
	/**
	 * Page size stays fixed at "10"; e.g. page 3 is sent as "3" with the same uid and circleType
	 * keys as getMyCirlce.
	 */
	public static HashMap getMyCirlceFor(int uid,int circleType,int page){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, "10");
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put("circleType", circleType+"");
		return map;
	}
	
	/**
	 * Refresh addresses the resume by FieldUtils.ResumeId, whereas DeleteResumeParamete below
	 * addresses it by Id_CONTANS.
	 */
	public static HashMap RefreshResumeParamete(int resumeId){
		HashMap map = new HashMap();
		map.put(FieldUtils.ResumeId, resumeId+"");
		return map;
	}
	public static HashMap DeleteResumeParamete(int resumeId){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, resumeId+"");
		return map;
	}
	
	public static HashMap GetInformationResumeParamete(int uid){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		return map;
	}
	/**
	 * The state value resumType goes under FieldUtils.ResumeState as decimal text beside the
	 * resume id.
	 */
	public static HashMap SetUpResumeParamete(int resumeId,int resumType){
		HashMap map = new HashMap();
		map.put(FieldUtils.ResumeId, resumeId+"");
		map.put(FieldUtils.ResumeState, resumType+"");
		return map;
	}
	public static HashMap GetEduListParamete(int resumeId){
		HashMap map = new HashMap();
		map.put(FieldUtils.ResumeId, resumeId+"");
		return map;
	}
	/**
	 * Identical key set to getCircleDetailParamete: uid and the circle id under CIRCLE_ID.
	 */
	public static HashMap setCircleState(int uid,int id){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.CIRCLE_ID, id+"");
		return map;
	}
	
	/**
	 * Employer position list: city and region are added only when non-empty and property only when
	 * positive, so 0 or a negative value means no filter. Example: property 0 and city "" give
	 * just eid, uid, pagesize and page.
	 */
	public static HashMap selectEPositionByPage(int eid,int uid,int pagesize,int page,String region,String city,int property){
		HashMap map = new HashMap();
		map.put(FieldUtils.EID, eid+"");
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize+"");
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		if (!TextUtils.isEmpty(city)) {
			map.put(FieldUtils.City_CONTANS, city+"");
		}
		if (!TextUtils.isEmpty(region)) {
			map.put(FieldUtils.REGION_CONTANS, region+"");
		}
		if (property > 0) {
			map.put(FieldUtils.PROPERTY, property+"");
		}
		return map;
	}
	/**
	 * All eleven fields are sent, each appended to "", so null strings become "null". reward_price
	 * is a double, so its text follows Java's double formatting, e.g. 50 becomes "50.0" and 12.5
	 * stays "12.5".
	 */
	public static HashMap addPosition(String jobTitle,int eid,String city,String industry,String position,
			int job_experience,int degree,int salary,int property,String lables,double reward_price){
		HashMap map = new HashMap();
		map.put(FieldUtils.JOBTITLE, jobTitle+"");
		map.put(FieldUtils.EID, eid+"");
		map.put(FieldUtils.City_CONTANS, city+"");
		map.put(FieldUtils.INDUSTRY_CONTANS, industry+"");
		map.put(FieldUtils.Position_CONTANS, position+"");
		map.put(FieldUtils.JOBEXPERIENCE, job_experience+"");
		map.put(FieldUtils.DEGREE, degree+"");
		map.put(FieldUtils.SALATY_CONTANS, salary+"");
		map.put(FieldUtils.PROPERTY, property+"");
		map.put(FieldUtils.LABLES, lables+"");
		map.put(FieldUtils.REWARDPRICE, reward_price+"");
		return map;
	}
	public static HashMap getPositionId(int eid,int uid){
		HashMap map = new HashMap();
		map.put(FieldUtils.EID, eid+"");
		map.put(FieldUtils.UidField, uid+"");
		return map;
	}
	public static HashMap deletePosition(int id){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS,id+"");
		return map;
	}
	/**
	 * Full update of a position by id; like addPosition every field is put unconditionally, with
	 * region, district, job demand and hire count added. hire_num is already a String but is still
	 * appended to "", so null becomes "null".
	 */
	public static HashMap updatePosition(int id,String jobTitle,int eid,String region,String city,String district,
			String industry,String position,int job_experience,int degree,int salary,int property,String lables,String jobdemand,double reward_price,String hire_num){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, id+"");
		map.put(FieldUtils.JOBTITLE, jobTitle+"");
		map.put(FieldUtils.EID, eid+"");
		map.put(FieldUtils.REGION_CONTANS, region+"");
		map.put(FieldUtils.City_CONTANS, city+"");
		map.put(FieldUtils.DISTRICT, district+"");
		map.put(FieldUtils.INDUSTRY_CONTANS,industry+"");
		map.put(FieldUtils.Position_CONTANS, position+"");
		map.put(FieldUtils.JOBEXPERIENCE, job_experience+"");
		map.put(FieldUtils.DEGREE, degree+"");
		map.put(FieldUtils.SALATY_CONTANS, salary+"");
		map.put(FieldUtils.PROPERTY, property+"");
		map.put(FieldUtils.LABLES, lables+"");
		map.put(FieldUtils.JOBDEMAND, jobdemand+"");
		map.put(FieldUtils.REWARDPRICE, reward_price+"");
		map.put(FieldUtils.HIRE_NUM, hire_num+"");
		return map;
	}
	
	/**
	 * Uses the same PID key that selectJobStrengths queries by, plus uid and the tag name; a null
	 * name is sent as "null".
	 */
	public static HashMap addJobStrengths(int uid, int pid,String name){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.PID, pid+"");
		map.put(FieldUtils.TAGNAME, name+"");
		return map;
	}
	/**
	 * Position tags are keyed by the employer id rather than a position id; name is appended to
	 * "".
	 */
	public static HashMap addpositionTag(int eid,String name){
		HashMap map = new HashMap();
		map.put(FieldUtils.EID, eid+"");
		map.put(FieldUtils.TAGNAME, name+"");
		return map;
	}
	
	/**
	 * Edit counterpart of AddJobExParameter: addressed by id, with no uid or rid, and the esan
	 * argument fills the Scale key. The strings are stored unchanged, so nulls stay null.
	 */
	public static HashMap EditJobExParameter(int id,String company,String startdate,String enddate,String hy,String esan,String posion,String postionName,String salary,String desc){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS,  id+"");
		map.put(FieldUtils.Company_CONTANS, company);
		map.put(FieldUtils.BeginDate_CONTANS, startdate);
		map.put(FieldUtils.EndDate_CONTANS, enddate);
		map.put(FieldUtils.Industry_CONTANS, hy);
		map.put(FieldUtils.Scale_CONTANS, esan);
		map.put(FieldUtils.Position_CONTANS, posion);
		map.put(FieldUtils.PositionName_CONTANS, postionName);
		map.put(FieldUtils.SALATY_CONTANS,salary);
		map.put(FieldUtils.JobContent, desc);
		return map;
	}
	
	/**
	 * Sort order is fixed to create_date descending through the literal "orderField" and
	 * "orderDirection" keys; publicType becomes text by prefixing "".
	 */
	public static HashMap GetSelectType(int page,int pageSize,int publicType ){
		HashMap map = new HashMap();
		 
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put(FieldUtils.PUBLIC_TYPE,""+publicType);
		map.put("orderField","create_date");
		map.put("orderDirection","desc");
		  
		return map;
	}
	
	/**
	 * titleName is stored under BUSINESS_CONTENT, the same key the three-argument AddComment uses
	 * for comment text; null becomes "null".
	 */
	public static HashMap GetSelectNameType(int page,int pageSize,String titleName ){
		HashMap map = new HashMap();
		  
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put(FieldUtils.BUSINESS_CONTENT,""+titleName);
		 
		  
		return map;
	}
	
	/**
	 * uid is written twice, under UidField and under createUser. Every string is appended to "",
	 * so a null becomes "null" instead of being dropped; the project fields use literal key names.
	 */
	public static HashMap addContent(int publicType,int uid,String content,String picGroup,String projectName,String projectHead,String projectContact,String company,String industries,String position,String email,String projectPhoto) {
		HashMap map = new HashMap();
		map.put(FieldUtils.PUBLIC_TYPE, publicType+"");
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.CONTENT, content+"");
		map.put(FieldUtils.PICGROUP, picGroup+"");
		map.put(FieldUtils.createUser, uid+"");
		map.put("projectName", projectName+"");
		map.put("projectHead", projectHead+"");
		map.put("projectContact", projectContact+"");
		map.put("company", company+"");
		map.put("industries", industries+"");
		map.put("position", position+"");
		map.put("email", email+"");
		map.put("projectPhoto", projectPhoto+"");
		return map;
	}
	
	/**
	 * Same entries as addContent plus the content id, which goes under CIRCLE_ID rather than
	 * Id_CONTANS; deleteContent addresses content by that same key.
	 */
	public static HashMap updateContent(int id,int publicType,int uid,String content,String picGroup,String projectName,String projectHead,String projectContact,String company,String industries,String position,String email,String projectPhoto) {
		HashMap map = new HashMap();
		map.put(FieldUtils.CIRCLE_ID, id+"");
		map.put(FieldUtils.PUBLIC_TYPE, publicType+"");
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.CONTENT, content+"");
		map.put(FieldUtils.PICGROUP, picGroup+"");
		map.put(FieldUtils.createUser, uid+"");
		map.put("projectName", projectName+"");
		map.put("projectHead", projectHead+"");
		map.put("projectContact", projectContact+"");
		map.put("company", company+"");
		map.put("industries", industries+"");
		map.put("position", position+"");
		map.put("email", email+"");
		map.put("projectPhoto", projectPhoto+"");
		return map;
	}
	
	public static HashMap deleteContent(int id) {
		HashMap map = new HashMap();
		map.put(FieldUtils.CIRCLE_ID, id+"");
		return map;
	}
	
	/**
	 * easeName is stored unchanged under EASE_USER_NAME, so null stays null.
	 */
	public static HashMap getUserLogo(String easeName) {
		HashMap map = new HashMap();
		map.put(FieldUtils.EASE_USER_NAME, easeName);
		return map;
	}
	
	/**
	 * Mixes the Id_CONTANS constant for the content id with a literal "uid" key for the viewer.
	 */
	public static HashMap GetSelectContentDetail(int id, int uid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, id+"");
		map.put("uid", uid+"");
		return map;
	}
	
	/**
	 * Comments for content cid under BUSINESS_CID, ordered newest first by the fixed create_date
	 * desc pair.
	 */
	public static HashMap GetSelectCommentPage(int page,int pageSize,int cid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put(FieldUtils.BUSINESS_CID, cid+"");
		map.put("orderField","create_date");
		map.put("orderDirection","desc");
		return map;
	}
	
	/**
	 * Four-argument AddComment takes cid first and stores the text under CONTENT plus a username.
	 * The three-argument overload below takes uid first and stores the text under
	 * BUSINESS_CONTENT, so switching overloads also swaps the meaning of the first two ints.
	 */
	public static HashMap AddComment(int cid,int uid,String content,String username) {
		HashMap map = new HashMap();
		map.put(FieldUtils.BUSINESS_CID, cid+"");
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.CONTENT, content+"");
		map.put(FieldUtils.BUSINESS_USERNAME, username+"");
		return map;
	}
	
	/**
	 * The cid argument is stored under Id_CONTANS, not BUSINESS_CID.
	 */
	public static HashMap AddGOODJOB(int cid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, cid+"");
		return map;
	}
	
	public static HashMap selectEnterpriseInfoByUid(int uid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		return map;
	}
	
	/**
	 * Three-argument AddComment: uid, then cid, with the text under BUSINESS_CONTENT; null text
	 * becomes "null".
	 */
	public static HashMap AddComment(int uid,int cid,String content) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.BUSINESS_CID, cid+"");
		map.put(FieldUtils.BUSINESS_CONTENT, content+"");
		return map;
	}
	
	/**
	 * tagId is added only when positive, so 0 or a negative value leaves the tag filter out;
	 * ordering is fixed to create_date descending.
	 */
	public static HashMap GetSelectActionByPage(int tagId,int page,int pageSize){
		HashMap map = new HashMap();
		if (tagId > 0) {
			map.put("tagId", tagId+"");
		}
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put("orderField","create_date");
		map.put("orderDirection","desc");
		return map;
	}
	
	/**
	 * The strength record is addressed by Id_CONTANS alone.
	 */
	public static HashMap deleteResumeStrengths(int id){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS,id+"");
		return map;
	}
	
	/**
	 * titleName is searched under ACTION_NAME, the same key addActivity uses for an activity's
	 * name.
	 */
	public static HashMap GetSelectNameActionList(int page,int pageSize,String titleName){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put(FieldUtils.ACTION_NAME, titleName+"");
		return map;
	}
	
	/**
	 * With a uid the map carries UidField as well; the one-argument overload below sends only the
	 * action id under CIRCLE_ID.
	 */
	public static HashMap GetSelectActionDetail(int id,int uid){
		HashMap map = new HashMap();
		map.put(FieldUtils.CIRCLE_ID, id+"");
		map.put(FieldUtils.UidField, uid+"");
		return map;
	}
	
	public static HashMap GetSelectActionDetail(int id){
		HashMap map = new HashMap();
		map.put(FieldUtils.CIRCLE_ID, id+"");
		return map;
	}
	
	/**
	 * Action comments are keyed by ACTION_ID, whereas content comments use BUSINESS_CID; both are
	 * ordered newest first.
	 */
	public static HashMap GetSelectActionComment(int page,int pageSize,int aid){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		map.put(FieldUtils.ACTION_ID, aid+"");
		map.put("orderField","create_date");
		map.put("orderDirection","desc");
		return map;
	}
	
	/**
	 * Mirrors the three-argument AddComment, with the target keyed by ACTION_ID and the text under
	 * BUSINESS_CONTENT.
	 */
	public static HashMap AddActionComment(int uid,int aid,String content){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.ACTION_ID, aid+"");
		map.put(FieldUtils.BUSINESS_CONTENT, content+"");
		return map;
	}
	
	/**
	 * Only some strings are appended to "": startDate, img and tagId become "null" when null,
	 * while name, endDate, peopleNum, place and content are stored as given and may stay null.
	 * createUser is a separate int from uid.
	 */
	public static HashMap addActivity(int uid,String name,String startDate,String endDate,String peopleNum,String place,int createUser,String img,String content,String tagId){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.ACTION_NAME,  name);
		map.put(FieldUtils.STARTDATE, startDate+"");
		map.put(FieldUtils.ENDDATE,endDate);
		map.put(FieldUtils.PEOPLENUM, peopleNum);
		map.put(FieldUtils.PLACE, place);
		map.put(FieldUtils.createUser, createUser+"");
		map.put(FieldUtils.Img_CONTANS, img+"");
		map.put(FieldUtils.CONTENT, content);
		map.put("tagId", tagId+"");
		return map;
	}
	
	/**
	 * Update counterpart of addActivity, addressed by id and also sending createDate. Here tagId
	 * is stored as given, so a null tagId stays null, whereas addActivity would send the text
	 * "null".
	 */
	public static HashMap updateActivity(int id,int uid,String name,String startDate,String endDate,String peopleNum,String place,int createUser,String img,String content,String create_date,String tagId){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, id+"");
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.ACTION_NAME, name);
		map.put(FieldUtils.STARTDATE,startDate+"");
		map.put(FieldUtils.ENDDATE, endDate);
		map.put(FieldUtils.PEOPLENUM, peopleNum);
		map.put(FieldUtils.PLACE, place);
		map.put(FieldUtils.createUser, createUser+"");
		map.put(FieldUtils.Img_CONTANS, img+"");
		map.put(FieldUtils.CONTENT, content);
		map.put("createDate", create_date);
		map.put("tagId", tagId);
		return map;
	}
	
	/**
	 * The activity is addressed by Id_CONTANS alone.
	 */
	public static HashMap deleteActivity(int id){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS,id+"");
		return map;
	}
		
    /**
     * Each numeric filter is included only when positive, so 0 skips region, city, the isTopFive
     * flag or industry. Example: region 0 and city 12 give City "12" with no region key; page and
     * pagesize are present in every case.
     */
    public static HashMap selectEnterpriseInfoByPage(int region,int city,int isTopFive,int industry,int page,int pagesize){
    	HashMap map = new HashMap();
    	if (region >0) {
    		map.put(FieldUtils.REGION_CONTANS,region+"");
    	}
    	if (city > 0) {
    		map.put(FieldUtils.City_CONTANS,city+"");
		}
    	if (isTopFive > 0) {
    		map.put("isTopFive",isTopFive+"");
        }
    	if (industry > 0) {
    		map.put(FieldUtils.INDUSTRY_CONTANS,industry+"");
    	}
    	map.put(FieldUtils.PAGE_CONTANS,page+"");
    	map.put(FieldUtils.PAGESIZE_CONTANS,pagesize+"");
    	return map;
    }
    
    /**
     * type is sent under PEOPLE_TYPE in every case; industries 0 leaves the industry key out.
     */
    public static HashMap GetTypeSelectPersonList(int type,int industries,int page,int pageSize){
    	HashMap map = new HashMap();
    	map.put(FieldUtils.PEOPLE_TYPE,type+"");
    	if (industries != 0) {
    	map.put(FieldUtils.INDUSTRIES,industries+"");
    	}
    	map.put(FieldUtils.PAGE_CONTANS,page+"");
    	map.put(FieldUtils.PAGESIZE_CONTANS,pageSize+"");
    	return map;
    }
    
    /**
     * Same shape as GetTypeSelectPersonList with the label name under LABEL_NAME in place of the
     * type; a null name becomes "null".
     */
    public static HashMap GetTypeNameSelectPersonList(String labelName,int industries,int page,int pageSize){
    	HashMap map = new HashMap();
    	map.put(FieldUtils.LABEL_NAME,labelName+"");
    	if (industries != 0) {
    		map.put(FieldUtils.INDUSTRIES,industries+"");
    	}
    	map.put(FieldUtils.PAGE_CONTANS,page+"");
    	map.put(FieldUtils.PAGESIZE_CONTANS,pageSize+"");
    	return map;
    }
    /**
     * Same shape again, searching by name under RELNAME, the key updateUserInfo uses for realName.
     */
    public static HashMap GetNameSelectPersonList(String name,int industries,int page,int pageSize){
    	HashMap map = new HashMap();
    	map.put(FieldUtils.RELNAME,name+"");
    	if (industries != 0) {
    		map.put(FieldUtils.INDUSTRIES,industries+"");
    	}
    	map.put(FieldUtils.PAGE_CONTANS,page+"");
    	map.put(FieldUtils.PAGESIZE_CONTANS,pageSize+"");
    	return map;
    }
    
    /**
     * labelType is sent as decimal text under LABEL_TYPE.
     */
    public static HashMap GetSelectLabel(int labelType) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.LABEL_TYPE,labelType+"");
    	return map;
    }
    
    /**
     * Literal keys and fixed create_date descending order; the id argument is the user's uid.
     */
    public static HashMap getUser_CollectJob(int id, int pagesize, int page) {
    	HashMap map = new HashMap();
    	map.put("uid", id + "");
    	map.put("pagesize", pagesize + "");
    	map.put("page", page + "");
    	map.put("orderField","create_date");
		map.put("orderDirection","desc");
    	return map;
    }
    
    /**
     * Same literal uid, pagesize and page keys as getUser_CollectJob, but without the ordering
     * pair; getUseScoreList and getUser_CareManger below build the same three keys.
     */
    public static HashMap  getUseBlackList(int id, int pagesize, int page) {
    	HashMap map = new HashMap();
    	map.put("uid", id + "");
    	map.put("pagesize", pagesize + "");
    	map.put("page", page + "");
    	return map;
    }
    
    public static HashMap  getUseScoreList(int uid, int pagesize, int page) {
    	HashMap map = new HashMap();
    	map.put("uid", uid + "");
    	map.put("pagesize", pagesize + "");
    	map.put("page", page + "");
    	return map;
    }
    
    public static HashMap getUser_CareManger(int id, int pagesize, int page) {
    	HashMap map = new HashMap();
    	map.put("uid", id + "");
    	map.put("pagesize", pagesize + "");
    	map.put("page", page + "");
    	return map;
    }

	/**
	 * posion is stored under Industry_CONTANS and hy under Position_CONTANS. jobPlace, the two
	 * codes, keyword and distance are added only when non-empty; salary, experience, degree and
	 * property are sent even when 0. Latitude and longitude are put as given, so null stays null.
	 */
	public static HashMap GetZWListParameter(int uid, int pagesize, int page, String jobPlace, String hy, String posion, int money, int gongzuo, int xueli, int gognzuoxingzhi,String keyword,
			String distance, String longitude, String latitude) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		if (!TextUtils.isEmpty(jobPlace)) {
			map.put("jobPlace", jobPlace + "");
		}
		if (!TextUtils.isEmpty(posion)) {
			map.put(FieldUtils.Industry_CONTANS, posion + "");
		}

		if (!TextUtils.isEmpty(hy)) {
			map.put(FieldUtils.Position_CONTANS, hy + "");
		}
		map.put(FieldUtils.Salary_CONTANS, money + "");

		map.put(FieldUtils.JOBEXPERIENCE, gongzuo + "");

		map.put(FieldUtils.DEGREE, xueli + "");

		map.put(FieldUtils.PROPERTY, gognzuoxingzhi + "");

		if (!TextUtils.isEmpty(keyword)) {
			map.put(FieldUtils.KeyWord, keyword + "");
		}

		if (!TextUtils.isEmpty(distance)) {
			map.put("distance", distance);
		}

		map.put("latitude", latitude);
		map.put("longitude", longitude);

		return map;
	}
	
	/**
	 * Arguments are (eid, uid) and both become decimal text under literal keys; a HashMap keeps no
	 * insertion order, so the order of the puts does not matter.
	 */
	public static HashMap CancelBlackList(int eid, int uid) {
    	HashMap map = new HashMap();
    	map.put("uid", uid +"");
    	map.put("eid", eid + "");
    	return map;
    }
	
	/**
	 * Marks a resume as default using FieldUtils.ResumeId; ResumeShare below sends the resume id
	 * under RID_CONTANS instead.
	 */
	public static HashMap SetUpResumeDefult(int resumeId) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.ResumeId, resumeId + "");
    	return map;
    }
	public static HashMap  ResumeShare(int resumeId) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.RID_CONTANS, resumeId + "");
    	return map;
    }
	
	
	/**
	 * content is appended to "", so null becomes "null"; createUser is the creator's numeric id.
	 */
	public static HashMap addLabel(String content, int createUser) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.CONTENT, content + "");
    	map.put(FieldUtils.createUser, createUser + "");
    	return map;
    }
	
	public static HashMap deleteLabel(int id) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.Id_CONTANS, id + "");
    	return map;
    }
	
	public static HashMap selectByUidDetail(int uid) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.UidField, uid + "");
    	return map;
    }
	
	/**
	 * industries is added only when non-empty; every other field is appended to "", so nulls
	 * become "null". realName goes under RELNAME and labels under LABEL_NAME, the keys the person
	 * search builders use.
	 */
	public static HashMap updateUserInfo(int id, int uid, String head, String realName, int gender, String autograph, String industries, String position, String company, String labels, String interests) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.Id_CONTANS, id + "");
    	map.put(FieldUtils.UidField, uid + "");
    	map.put(FieldUtils.HEAD, head + "");
    	map.put(FieldUtils.RELNAME, realName + "");
    	map.put(FieldUtils.GENDER, gender + "");
    	map.put(FieldUtils.AUTOGRAPH, autograph + "");
    	if (!TextUtils.isEmpty(industries)) {
    		map.put(FieldUtils.INDUSTRIES, industries + "");
    	}
    	map.put(FieldUtils.POSITION_CONTANS, position + "");
    	map.put(FieldUtils.Company_CONTANS, company + "");
    	map.put(FieldUtils.LABEL_NAME, labels + "");
    	map.put(FieldUtils.INTERESTS, interests + "");
    	return map;
    }
	
	/**
	 * The fid argument is stored under FieldUtils.FRIENDID beside the id.
	 */
	public static HashMap GetSelectByDetail(int id, int fid) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.Id_CONTANS, id + "");
    	map.put(FieldUtils.FRIENDID, fid + "");
    	return map;
    }
	
	/**
	 * Lists the user's own content newest first by the fixed create_date desc pair.
	 */
	public static HashMap selectMyContent(int uid, int page, int pagesize) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.UidField, uid + "");
    	map.put(FieldUtils.PAGE_CONTANS, page + "");
    	map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
    	map.put("orderField", "create_date");
    	map.put("orderDirection", "desc");
    	return map;
    }
	
	/**
	 * status is sent as decimal text under FieldUtils.STATUS with the friend id under FRIENDID.
	 */
	public static HashMap AddContacts(int uid, int fid,int status) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.UidField, uid + "");
    	map.put(FieldUtils.FRIENDID, fid + "");
    	map.put(FieldUtils.STATUS, status+"");
    	return map;
    }
	
	/**
	 * Same as AddContacts with the message text under CONTENT; null text becomes "null".
	 */
	public static HashMap AddContextContacts(int uid, int fid, String context,int status) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.UidField, uid + "");
    	map.put(FieldUtils.FRIENDID, fid + "");
    	map.put(FieldUtils.CONTENT, context + "");
    	map.put(FieldUtils.STATUS, status+"");
    	return map;
    }
	
	/**
	 * Only the two user ids are sent, with no status key.
	 */
	public static HashMap DeletedContacts(int uid, int fid) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.UidField, uid + "");
    	map.put(FieldUtils.FRIENDID, fid + "");
    	return map;
    }
	
	/**
	 * Both ints go under literal keys "infoId" and "status" as decimal text.
	 */
	public static HashMap AgreePy(int infoId, int status) {
		HashMap map = new HashMap();
		map.put("infoId", infoId + "");
		map.put("status", status + "");
		return map;
	}
	
	/**
	 * path is appended to "", so null is sent as "null".
	 */
	public static HashMap addUserPhoto(int uid,String path) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PATH, path + "");
    	return map;
	}
	
	public static HashMap deleteUserPhoto(int id) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.Id_CONTANS,id + "");
    	return map;
    }
	
	/**
	 * Text filters are added only when non-empty, sex only when it is 1 or 2, and each age bound
	 * only when positive, so 0 means no bound. Example: sex 0, beginAge 20, endAge 0 send BEGINAGE
	 * "20" with no sex or ENDAGE key; eid, page and pagesize are present in every case.
	 */
	public static HashMap selectJobResumeByPage(int eid, int page, int pagesize, String position, String industry, String city, String region, String salary, int sex, String refreshDate, String jobLife
			, String degree, int beginAge, int endAge, String keyword) {
    	HashMap map = new HashMap();
    	map.put(FieldUtils.EID, eid + "");
    	map.put(FieldUtils.PAGE_CONTANS, page + "");
    	map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
    	if (!TextUtils.isEmpty(position)) {
    		map.put(FieldUtils.POSITION_CONTANS, position + "");
    	}
    	if (!TextUtils.isEmpty(industry)) {
    		map.put(FieldUtils.INDUSTRY_CONTANS, industry + "");
    	}
    	if (!TextUtils.isEmpty(city)) {
    		map.put(FieldUtils.City_CONTANS, city + "");
    	}
    	if (!TextUtils.isEmpty(region)) {
    		map.put(FieldUtils.REGION_CONTANS, region+"");
    	}
    	if (!TextUtils.isEmpty(salary)) {
    		map.put(FieldUtils.Salary_CONTANS, salary+"");
    	}
    	if (sex>0&&sex<3) {
    		map.put(FieldUtils.Sex_CONTANS, sex+"");
    	}
    	if (!TextUtils.isEmpty(refreshDate)) {
    		map.put(FieldUtils.REFRESHDATE, refreshDate+"");
    	}
    	if (!TextUtils.isEmpty(jobLife)) {
    		map.put(FieldUtils.JOBLIFE, jobLife+"");
    	}
    	if (!TextUtils.isEmpty(degree)) {
    		map.put(FieldUtils.Degree_CONTANS, degree+"");
    	}
    	if (beginAge>0) {
    		map.put(FieldUtils.BEGINAGE, beginAge+"");
    	}
    	if (endAge>0) {
    		map.put(FieldUtils.ENDAGE, endAge+"");
    	}
    	if (!TextUtils.isEmpty(keyword)) {
    		map.put(FieldUtils.KeyWord, keyword+"");
    	}
    	
    	return map;
    }
	
	/**
     *    用户消息提醒列表
	 **/
	
	public static HashMap SelectUserMsgList(int uid, int page, int pageSize, int msgType) {
		// msgType is sent under the literal key "msgType" beside uid and the two paging keys.
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize + "");
		map.put("msgType", msgType + "");
		return map;
	}
	
	/**
     *   手机通讯录好友
	 **/
	
	public static HashMap SelectPhoneFriend(String list, int uid, int page, int pageSize) {
		// The list argument is one string stored under FieldUtils.MOBILE; it is not split, so
		// several numbers must already be joined by the caller.
		HashMap map = new HashMap();
		map.put(FieldUtils.MOBILE, list + "");
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize + "");
		return map;
	}
	
	/**
     *   个人订阅列表
	 **/
	
	public static HashMap SubscribeListParams(int uid, int page) {
		// People type is fixed to "1" and page size to "10"; only uid and page vary between calls.
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PEOPLE_TYPE, "1");
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, "10");
		return map;
	}
	
	/**
	 * uid is already a String, so appending "" only changes a null into "null"; type becomes its
	 * decimal text.
	 */
	public static HashMap SubscribeQiParams(String uid, int type) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PEOPLE_TYPE, type + "");
		return map;
	}
	
	/**
	 * The uid argument is stored unconverted as the record id under Id_CONTANS.
	 */
	public static HashMap DelscribeQiParams(String uid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, uid);
		return map;
	}
	

	/**
	 * isedit picks the key for the first value: true puts uid under Id_CONTANS, false under
	 * UidField. Example: isedit true and uid 7 give Id "7" and no UidField key. eid is added only
	 * when positive; every other field is put in each case, strings appended to "" so nulls become
	 * "null".
	 */
	public static HashMap AddSubscribeQiParams(int uid, int eid, int type, String rssName, String regionId, String occId, String indId, String publishDate, String jobExperience, String degree, String eProperty, String eScale, String jobProperty, String salary, int rssSet,boolean  isedit) {
		HashMap map = new HashMap();
		String ce;
		if (isedit) {
			ce=FieldUtils.Id_CONTANS;
		}else {
			ce=FieldUtils.UidField;
		}
		map.put(ce, uid + "");
		if (eid > 0) {
			map.put(FieldUtils.EID, eid + "");
		}
		map.put(FieldUtils.PEOPLE_TYPE, type + "");
		map.put(FieldUtils.rssName_Contans, rssName + "");
		map.put(FieldUtils.regionId_Contans,  regionId + "");
		map.put(FieldUtils.occId_Contans, occId + "");
		map.put(FieldUtils.indId_Contans, indId + "");
		map.put(FieldUtils.publishDate_Contans, publishDate + "");
		map.put(FieldUtils.JOBEXPERIENCE, jobExperience + "");
		map.put(FieldUtils.DEGREE, degree + "");
		map.put(FieldUtils.eProperty_Contans, eProperty + "");
		map.put(FieldUtils.eScale_Contans, eScale + "");
		map.put(FieldUtils.JOBPROPERTRY_CONTANS, jobProperty + "");
		map.put(FieldUtils.SALATY_CONTANS, salary + "");
		map.put(FieldUtils.rssSet_Contans, rssSet + "");
		return map;
	}
	
	/**
	 * Applicants for position pid, paged.
	 */
	public static HashMap selectApplyJobResumeByPid(int pid, int page, int pagesize) {
		HashMap map = new HashMap();
		map.put(FieldUtils.PID, pid + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		return map;
	}
	
	/**
	 * keyword only when non-empty, feedbackType and isMeets only when positive; type, paging, eid
	 * and uid are present in every case.
	 */
	public static HashMap selectEnterpriseJobResumePageByType(int type, int page, int pagesize, int eid, String keyword, int feedbackType, int isMeets,int uid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.PEOPLE_TYPE, type + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		map.put(FieldUtils.EID, eid + "");
		if (!TextUtils.isEmpty(keyword)) {
		map.put(FieldUtils.KeyWord, keyword + "");
		}
		if (feedbackType>0) {
			map.put(FieldUtils.FEEDBACKTYPE, feedbackType + "");
			}
		if (isMeets>0) {
			map.put(FieldUtils.ISMEETS, isMeets + "");
			}
		map.put(FieldUtils.UidField, uid + "");
		return map;
	}
	
	/**
	 * type is sent under PEOPLE_TYPE with uid and paging.
	 */
	public static HashMap  selectEnterpriseFeedBackByPage(int uid, int type, int page, int pagesize) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PEOPLE_TYPE, type + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		return map;
	}
	
	/**
	 * Registration reuses the login literal keys plus "verifyCode"; all six strings are stored
	 * unchanged, so nulls stay null.
	 */
	public static HashMap registUser(String phone, String pwd, String verCode, String longitude, String latitude, String deviceToken) {
		HashMap map = new HashMap();
		map.put("telephone", phone);
		map.put("password", pwd);
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		map.put("deviceToken", deviceToken);
		map.put("verifyCode", verCode);
		return map;
	}
	
	/**
	 * chshiid goes under "region", uesename under "username" and fullname under "fullName";
	 * nothing is converted.
	 */
	public static HashMap  registCompany(String fullname, String contact, String phone, String uesename, String pwd,String chshiid) {
		HashMap map = new HashMap();
		map.put("username", uesename);
		map.put("password", pwd);
		map.put("telephone", phone);
		map.put("fullName", fullname);
		map.put("contact", contact);
		map.put("region", chshiid);
		return map;
	}
	
	/**
	 * Paging uses the literal "page" and "pagesize" keys, as in GetReumseParameter.
	 */
	public static HashMap GetTwoDegreeNetWork(int uid,int page,int size){
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid +"");
		map.put("page",page+"");
		map.put("pagesize",size+"");
		return map;
	}

	  /**
	   * The position id is stored under FieldUtils.EPID.
	   */
	  public static HashMap applicationPosition(int uid,int epid ){
		  HashMap map = new HashMap();
			map.put(FieldUtils.UidField, uid +"");
			map.put(FieldUtils.EPID, epid+"");
			return map;
	  }
	  
	  public static HashMap selectMyEV(int uid,int page,int pagesize ){
		  HashMap map = new HashMap();
			map.put(FieldUtils.UidField, uid +"");
			map.put(FieldUtils.PAGE_CONTANS, page+"");
			map.put(FieldUtils.PAGESIZE_CONTANS, pagesize+"");
			return map;
	  }
	  
	  /**
	   * COLLECTTYPE is fixed to "1" here and in collectResume; only collectStatus carries the
	   * caller's choice.
	   */
	  public static HashMap collectPosition(int uid,int epid,int collectStatus ){
		  HashMap map = new HashMap();
			map.put(FieldUtils.UidField, uid +"");
			map.put(FieldUtils.EPID, epid+"");
			map.put(FieldUtils.COLLECTTYPE, "1");
			map.put(FieldUtils.COLLECTSTATUS, collectStatus+"");
			return map;
	  }
	  
/**
 * Adds the employer and resume ids to the same fixed collect type and caller-supplied status.
 */
public static HashMap collectResume(int uid,int eid,int rid,int collectStatus ){
		  HashMap map = new HashMap();
			map.put(FieldUtils.UidField, uid +"");
			map.put(FieldUtils.EID, eid+"");
			map.put(FieldUtils.RID, rid+"");
			map.put(FieldUtils.COLLECTTYPE, "1");
			map.put(FieldUtils.COLLECTSTATUS, collectStatus+"");
			return map;
	  }
	  
 
/**
 * phone and code are appended to "", so null becomes "null", while pwd is stored unchanged and may
 * stay null.
 */
public static HashMap changePwd(String phone, String code, String pwd) {
	HashMap map = new HashMap();
	map.put("telephone", phone+"");
	map.put("verifyCode", code+"");
	map.put("password", pwd);
	return map;
}
 
/**
 * Resume check keyed by uid and RID.
 */
public static HashMap isCollectResume(int uid, int rid) {
	HashMap map = new HashMap();
	map.put(FieldUtils.UidField, uid +"");
	map.put(FieldUtils.RID, rid+"");
	return map;
}


/**
 * The position id goes under PID here, not the EPID used by collectPosition.
 */
public static HashMap isCollectPosition(int uid, int pid ) {
	HashMap map = new HashMap();
	map.put(FieldUtils.UidField, uid +"");
	map.put(FieldUtils.PID, pid+"");
	return map;
}
	
	/**
	 * Only the two paging keys.
	 */
	public static HashMap ThoungParameter(int page, int pagesize){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		return map;
	}

	/**
	 * price is the money text with a trailing "f", e.g. "30" becomes "30f" and a null money
	 * becomes "nullf". phone and username are stored unchanged under FieldUtils constants, and mid
	 * uses a literal key.
	 */
	public static HashMap YuYueMettingParameter(int uid, int mid, String phone, String username,String  money ) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put("mid", mid+"");
		map.put(FieldUtils.phone_CONTANS, phone);
		map.put(FieldUtils.Username_CONTANS, username);
		map.put("price", money + "f");
		return map;
	}

  /**
   * uid and the literal "mid" key, as decimal text.
   */
  public static HashMap  YuYueMettingCodeParameter(int uid, int mid){
	  HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put("mid", mid + "");
		return map;
  }
	
  
  
	/**
	 * rssId goes under FieldUtils.RSSID alongside uid and paging.
	 */
	public static HashMap  selectUserSubscribeJobResumeByPage(int uid, int page, int pagesize,int  rssId) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		map.put(FieldUtils.RSSID, rssId + "");
		return map;
	}
  
	
	/**
	 * Detail lookup by id under Id_CONTANS plus the viewer uid.
	 */
	public static HashMap ThoighDatils( int id,int uid){
		HashMap map = new HashMap();
		map.put(FieldUtils.Id_CONTANS, id + "");
		map.put(FieldUtils.UidField, uid+"");
		return map;
	}
	
	/**
	 * The id argument is stored under the literal key "ver".
	 */
	public static HashMap  UpVedion( int id){
		HashMap map = new HashMap();
		map.put("ver", id + "");
		return map;
	}
	
	/**
	 * rid is added only when positive, applyIds and interviewTime only when non-empty;
	 * feedBackType, uid and isSendMsg are sent in every case.
	 */
	public static HashMap  efeedBack(int feedBackType, int uid, int rid,String applyIds,String interviewTime,int isSendMsg) {
		HashMap map = new HashMap();
		map.put("feedBackType", feedBackType + "");
		map.put(FieldUtils.UidField, uid+"");
		if (rid > 0) {
		map.put(FieldUtils.RID, rid + "");
		}
		if (!TextUtils.isEmpty(applyIds)) {
			map.put(FieldUtils.APPLYIDS, applyIds + "");
		}
		if (!TextUtils.isEmpty(interviewTime)) {
			map.put(FieldUtils.INTERVIEWTIME, interviewTime + "");
		}
		map.put(FieldUtils.ISSENDMSG, isSendMsg + "");
		return map;
	}
	
	/**
	 * The employer id is the only entry.
	 */
	public static HashMap  selectEnterpriseInfoByEid(int eid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.EID, eid + "");
		return map;
	}
	
	/**
	 * isMeets is sent as decimal text under ISMEETS, with no positivity check here, unlike
	 * selectEnterpriseJobResumePageByType.
	 */
	public static HashMap  setupIsMeets(int rid, int uid, int isMeets) {
		HashMap map = new HashMap();
		map.put(FieldUtils.RID, rid + "");
		map.put(FieldUtils.UidField, uid+"");
		map.put(FieldUtils.ISMEETS, isMeets + "");
		return map;
	}
	
	/**
	 * Paging is attached to a single position's detail request keyed by PID.
	 */
	public static HashMap  selectEPositionDetail(int pid, int page, int pagesize) {
		HashMap map = new HashMap();
		map.put(FieldUtils.PID, pid + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		return map;
	}
	
	/**
	 * year, type and level are each sent as decimal text.
	 */
	public static HashMap  addVipLevel(int uid, int year, int type, int level) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.YEAR, year+"");
		map.put(FieldUtils.PEOPLE_TYPE, type + "");
		map.put(FieldUtils.LEVEL, level + "");
		return map;
	}

	/**
	 * vipExpireDate is added only when non-empty; both levels, year and type are sent in every
	 * case.
	 */
	public static HashMap  reckonVip(int myLevel, int vipLevel,int year, String vipExpireDate, int type) {
		HashMap map = new HashMap();
		map.put(FieldUtils.MYLEVEL, myLevel + "");
		map.put(FieldUtils.VIPLEVEL, vipLevel + "");
		map.put(FieldUtils.YEAR, year+"");
		if (!TextUtils.isEmpty(vipExpireDate)) {
			map.put(FieldUtils.VIPEXPIREDATE,  vipExpireDate + "");
		}
		map.put(FieldUtils.PEOPLE_TYPE, type + "");
		return map;
	}
	
	/**
	 * phone is appended to "", so null becomes "null".
	 */
	public static HashMap  sendInvitationJoin(int uid, String phone) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.phone_CONTANS, phone + "");
		return map;
	}
	
	/**
	 * Page size is fixed at "10" and the keys are literals.
	 */
	public static HashMap  CompanyDatils(int eid, int uid, int page) {
		HashMap map = new HashMap();
		map.put("uid", uid + "");
		map.put("eid", eid + "");
		map.put("page", page + "");
		map.put("pagesize", "10");
		return map;
	}
	 
	/**
	 * The evaluation id goes under CIRCLE_ID.
	 */
	public static HashMap  deleteEva(int id) {
		HashMap map = new HashMap();
		map.put(FieldUtils.CIRCLE_ID, id + "");
		return map;
	}
	
	/**
	 * All three ids are sent as decimal text.
	 */
	public static HashMap  isPurchaseResume(int eid, int rid, int uid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.EID, eid + "");
		map.put(FieldUtils.RID, rid + "");
		map.put(FieldUtils.UidField, uid + "");
		return map;
	}
	
	/**
	 * Paged resumes for one employer.
	 */
	public static HashMap JobResumeByPage(int eid, int page, int pagesize) {
		HashMap map = new HashMap();
		map.put(FieldUtils.EID, eid+ "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		return map;
	}
	
	/**
	 * The int position becomes text under POSITION_CONTANS, the key the job builders use for a job
	 * position string.
	 */
	public static HashMap  ADSelectByImage(int position) {
		HashMap map = new HashMap();
		map.put(FieldUtils.POSITION_CONTANS, position + "");
		return map;
	}
	
	/**
	 * orderStatus is sent under a literal key as decimal text.
	 */
	public static HashMap  getUserOrders(int uid, int page , int pagesize, int orderStatus ) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PAGE_CONTANS, page + "");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize + "");
		map.put("orderStatus", orderStatus + "");
		return map;
	}
	
	/**
	 * orderId as decimal text under a literal key.
	 */
	public static HashMap  getOrderDetails(int orderId) {
		HashMap map = new HashMap();
		map.put("orderId", orderId + "");
		return map;
	}
	
	/**
	 * Old and new passwords are stored unchanged, so nulls stay null.
	 */
	public static HashMap  getUpdata(String old, String newpsa, int uid) {
		HashMap map = new HashMap();
		map.put("oldPass", old);
		map.put("newPass", newpsa);
		map.put("uid", uid + "");
		return map;
	}
	
	/**
	 * Every value is appended to "", so a null order number or balance becomes "null"; OrderNo
	 * goes under "tradeNo" and the balance string under "banlance".
	 */
	public static HashMap  getPaySing(String OrderNo, int PayType,String banlance, int uid, int orderType,int itemId) {
		HashMap map = new HashMap();
		map.put("tradeNo", OrderNo + "");
		map.put("payType", PayType + "");
		map.put("banlance", banlance + "");
		map.put("uid", uid + "");
		map.put("orderType", orderType + "");
		map.put("itemId", itemId + "");
		return map;
	}
	
	/**
	 * tradeNo is appended to "", so null becomes "null".
	 */
	public static HashMap  CancleOrder(String tradeNo) {
		HashMap map = new HashMap();
		map.put("tradeNo", tradeNo + "");
		return map;
	}
	
	/**
	 * rid and uid as decimal text.
	 */
	public static HashMap  catLinkInfo(int rid, int uid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.RID, rid + "");
		map.put(FieldUtils.UidField, uid + "");
		return map;
	}
	
	/**
	 * Page and page size are fixed at "1" and "1000", so one request covers up to 1000 entries.
	 */
	public static HashMap  selectUidByFid(int uid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put(FieldUtils.PAGE_CONTANS, "1");
		map.put(FieldUtils.PAGESIZE_CONTANS, "1000");
		return map;
	}
	
	/**
	 * cid goes under BUSINESS_CID.
	 */
	public static HashMap  selectFid(int cid, int uid) {
		HashMap map = new HashMap();
		map.put(FieldUtils.BUSINESS_CID, cid + "");
		map.put(FieldUtils.UidField, uid + "");
		return map;
	}
	
	/**
	 * userName, phone and code are stored unchanged; eid becomes text.
	 */
	public static HashMap  AddHr(int eid, String	userName,String phone,String code) {
		HashMap map = new HashMap();
		map.put(FieldUtils.EID, eid+ "");
		map.put("userName", userName);
		map.put("phone", phone);
		map.put("verifyCode", code);
		return map;
	}
	
	/**
	 * The password goes under the literal key "passWord", whose casing differs from the "password"
	 * key used by login and registration.
	 */
	public static HashMap  AddHrPass(int uid, String	password) {
		HashMap map = new HashMap();
		map.put(FieldUtils.UidField, uid + "");
		map.put("passWord", password);
		return map;
	}
	
	/**
	 * id under the literal key "id".
	 */
	public static HashMap  getPhones(int id) {
		HashMap map = new HashMap();
		map.put("id", id + "");
		return map;
	}
	
	/**
	 * The id argument is sent as "uid" with literal paging keys.
	 */
	public static HashMap  getBussColl(int id,int page, int pagesize) {
		HashMap map = new HashMap();
		map.put("uid", id + "");
		map.put("page", page + "");
		map.put("pagesize", pagesize+ "");
		return map;
	}
	
	/**
	 * muid goes under "tid" and circleId under "cid", so argument order does not follow the key
	 * names.
	 */
	public static HashMap  deletePeople(int uid,int muid, int circleId) {
		HashMap map = new HashMap();
		map.put("uid", uid + "");
		map.put("cid", circleId + "");
		map.put("tid", muid + "");
		return map;
	}
	
	/**
	 * All three ints under literal keys.
	 */
	public static HashMap  apply(int uid, int cid, int type) {
		HashMap map = new HashMap();
		map.put("uid", uid + "");
		map.put("cid", cid + "");
		map.put("type", type + "");
		return map;
	}
	
	/**
	 * name, telephone and remark are each added only when non-empty; aid and uid are sent in every
	 * case.
	 */
	public static HashMap  activityEnroll(int aid, int uid,String name,String telephone, String remark) {
		HashMap map = new HashMap();
		map.put("aid", aid + "");
		map.put("uid", uid + "");
		if (!TextUtils.isEmpty(name)) {
		map.put("name", name + "");
		}
		if (!TextUtils.isEmpty(telephone)) {
		map.put("telephone", telephone + "");
		}
		if (!TextUtils.isEmpty(remark)) {
		map.put("remark", remark + "");
		}
		return map;
	}
	
	/**
	 * Enrolments for activity aid, paged with literal keys.
	 */
	public static HashMap  selectByApplyPage(int aid, int page, int pagesize) {
		HashMap map = new HashMap();
		map.put("aid", aid + "");
		map.put("page", page + "");
		map.put("pagesize", pagesize + "");
		return map;
	}
	
	
	/**
	 * circleType, sent in every case, picks where industry goes: 2 stores it as "hobby", 1 as
	 * INDUSTRY_CONTANS, and any other type drops it; industry 0 is dropped in both branches.
	 * Example: circleType 2 and industry 4 give hobby "4".
	 */
	public static HashMap GetCircleAllList(int uid,int page,int pagesize,String orderField,String orderDirection,int circleType,int industry){
		HashMap map = new HashMap();
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pagesize+"");
		map.put(FieldUtils.CIRCLETYP, circleType+"");
		map.put(FieldUtils.ORDERDIRECTION, orderDirection+"");
		map.put(FieldUtils.ORDERFIELD, orderField+"");
		map.put(FieldUtils.ORDERFIELD, orderField+"");
		map.put(FieldUtils.UidField, uid+"");
		if (circleType == 2) {
			if (industry != 0) {
				map.put("hobby", industry+"");
			}
		}else if (circleType == 1) {
			if (industry != 0) {
				map.put(FieldUtils.INDUSTRY_CONTANS, industry+"");
			}
		}
		
		return map;
	}
	
	/**
	 * uid, tid and type as decimal text under literal keys.
	 */
	public static HashMap collegeAdd(int uid, int tid,int type) {
		HashMap map = new HashMap();
		map.put("uid", uid+"");
		map.put("tid", tid+"");
		map.put("type", type+"");
		return map;
	}
	
	/**
	 * picture is added only when non-empty; telephone and content are stored unchanged.
	 */
	public static HashMap  SuggestNet(String phone,String conent,String picture,int uid) {
		HashMap map = new HashMap();
		map.put("telephone", phone);
		map.put("content", conent);
		if (!TextUtils.isEmpty(picture)) {
			map.put("picture", picture);
		}
		map.put("uid", uid+"");
		return map;
	}
	
	/**
	 * The id argument is stored under "uid" and the banner under "bannerImg"; a null banner
	 * becomes "null".
	 */
	public static HashMap  updateUserInfoBeanner(int id, String beanner) {
		HashMap map = new HashMap();
		map.put("uid", id+"");
		map.put("bannerImg", beanner+"");
		return map;
	}
	
	/**
	 * ids is one string sent unsplit, so a null becomes "null".
	 */
	public static HashMap  addCircleMember(int cid, String ids) {
		HashMap map = new HashMap();
		map.put("cid", cid+"");
		map.put("ids", ids+"");
		return map;
	}
	
	/**
	 * A literal "eid" key mixed with the FieldUtils paging constants.
	 */
	public static HashMap  getCompanyList(int eid, int page, int pageSize) {
		HashMap map = new HashMap();
		map.put("eid", eid+"");
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		return map;
	}
	
	/**
	 * Every value is appended to "", so a null remark or place is sent as "null".
	 */
	public static HashMap  addEInterviewRecord(int id, int pid,String interviewDate,String interviewPlace, String telephone, String remark) {
		HashMap map = new HashMap();
		map.put("id", id+"");
		map.put("pid", pid+"");
		map.put("interviewDate", interviewDate+"");
		map.put("interviewPlace", interviewPlace+"");
		map.put("telephone", telephone+"");
		map.put("remark", remark+"");
		return map;
	}
	
	/**
	 * isPass and userType are sent in every case, so 0 is passed through as "0".
	 */
	public static HashMap  selectEInterviewRecordList(int userType, int uid,int isPass, int page, int pageSize) {
		HashMap map = new HashMap();
		map.put("userType", userType+"");
		map.put("uid", uid+"");
		map.put("isPass", isPass+"");
		map.put(FieldUtils.PAGE_CONTANS, page+"");
		map.put(FieldUtils.PAGESIZE_CONTANS, pageSize+"");
		return map;
	}
	
	/**
	 * Record id under the literal key "id".
	 */
	public static HashMap  getEInterviewRecordDetail(int id) {
		HashMap map = new HashMap();
		map.put("id", id+"");
		return map;
	}
	
	/**
	 * Circle id and user id under literal keys.
	 */
	public static HashMap  isInCircle(int cid, int uid) {
		HashMap map = new HashMap();
		map.put("cid", cid+"");
		map.put("uid", uid+"");
		return map;
	}
}
