/*
 * Holds one saved job subscription for a user as a Serializable bean: a name, the wanted region,
 * occupation, industry, publish window, experience, degree, company type and size, job type and
 * salary, plus enabled, creator, creation date, delete, type and eid fields. Each criterion is
 * kept twice, as an id field and a matching text field. The setters store each value as given and
 * never tie the two together, so a caller changing an id must also update its text. Nothing here
 * validates, defaults or derives values; unset int fields read as 0 and unset String fields as
 * null.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * All fields are int or String, so default Java serialization can write the whole object without
 * extra handling.
 */
public class SubsciberEntity implements Serializable {
	private int id;// 主键
	private int uid;// 用户id
	private String rssName;// 订阅名称
	/**
	 * Region, occupation, industry, company type and company size ids are typed String, while the
	 * other criterion ids are int; code comparing these must use text comparison such as equals,
	 * not ==.
	 */
	private String regionId;// 期望工作地点id
	private String regionText;// 期望工作地点内容
	private String occId;// 期望职位id
	private String occText;// 期望职位内容
	private String indId;// 期望行业id
	private String indText;// 期望行业内容
	private int publishDate;// 发布时间id
	private String publishDateText;// 发布时间内容
	private int jobExperience;// 工作经验id
	private String jobExperienceText;// 期望工作经验内容
	private int degree;// 学历id
	private String degreeText;// 学历内容
	private String eProperty;// 企业性质id
	private String ePropertyText;// 期望企业性质
	private String eScale;// 企业规模id
	private String eScaleText;// 期望企业规模
	private int jobProperty;// 工作性质id
	private String jobPropertyText;// 期望工作性质
	private int salary;// 薪资id
	private String salaryText;// 期望薪资
	private int rssSet;// 订阅设置
	private String rssSetText;// 订阅设置
	/**
	 * lastPublishDate and createDate are plain strings, so no date format or ordering is enforced
	 * here.
	 */
	private String lastPublishDate;
	/**
	 * isUsing and isDelete are int flags rather than booleans; the class accepts any int and gives
	 * no meaning to particular values.
	 */
	private int isUsing;// 是否开启
	private int createUser;// 创建人
	private String createDate;// 创建时间
	private int isDelete;// 是否删除
	/**
	 * This class never reads type or eid itself, so what their values mean is decided entirely by
	 * the callers.
	 */
	private int type;//类型
	private int eid;//简历id

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getRssName() {
		return rssName;
	}

	public void setRssName(String rssName) {
		this.rssName = rssName;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getRegionText() {
		return regionText;
	}

	public void setRegionText(String regionText) {
		this.regionText = regionText;
	}

	public String getOccId() {
		return occId;
	}

	public void setOccId(String occId) {
		this.occId = occId;
	}

	public String getOccText() {
		return occText;
	}

	public void setOccText(String occText) {
		this.occText = occText;
	}

	public String getIndId() {
		return indId;
	}

	public void setIndId(String indId) {
		this.indId = indId;
	}

	public String getIndText() {
		return indText;
	}

	public void setIndText(String indText) {
		this.indText = indText;
	}

	public int getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(int publishDate) {
		this.publishDate = publishDate;
	}

	public String getPublishDateText() {
		return publishDateText;
	}

	public void setPublishDateText(String publishDateText) {
		this.publishDateText = publishDateText;
	}

	public int getJobExperience() {
		return jobExperience;
	}

	public void setJobExperience(int jobExperience) {
		this.jobExperience = jobExperience;
	}

	public String getJobExperienceText() {
		return jobExperienceText;
	}

	public void setJobExperienceText(String jobExperienceText) {
		this.jobExperienceText = jobExperienceText;
	}

	public int getDegree() {
		return degree;
	}

	public void setDegree(int degree) {
		this.degree = degree;
	}

	public String getDegreeText() {
		return degreeText;
	}

	public void setDegreeText(String degreeText) {
		this.degreeText = degreeText;
	}

	/**
	 * The lowercase e after get and set keeps the JavaBeans property name as eProperty; an
	 * accessor named getEProperty would instead be read as property EProperty, which would change
	 * how bean tools map this field. The same holds for the eScale accessors below.
	 */
	public String geteProperty() {
		return eProperty;
	}

	public void seteProperty(String eProperty) {
		this.eProperty = eProperty;
	}

	public String getePropertyText() {
		return ePropertyText;
	}

	public void setePropertyText(String ePropertyText) {
		this.ePropertyText = ePropertyText;
	}

	public String geteScale() {
		return eScale;
	}

	public void seteScale(String eScale) {
		this.eScale = eScale;
	}

	public String geteScaleText() {
		return eScaleText;
	}

	public void seteScaleText(String eScaleText) {
		this.eScaleText = eScaleText;
	}

	public int getJobProperty() {
		return jobProperty;
	}

	public void setJobProperty(int jobProperty) {
		this.jobProperty = jobProperty;
	}

	public String getJobPropertyText() {
		return jobPropertyText;
	}

	public void setJobPropertyText(String jobPropertyText) {
		this.jobPropertyText = jobPropertyText;
	}

	public int getSalary() {
		return salary;
	}

	public void setSalary(int salary) {
		this.salary = salary;
	}

	public String getSalaryText() {
		return salaryText;
	}

	public void setSalaryText(String salaryText) {
		this.salaryText = salaryText;
	}

	public int getRssSet() {
		return rssSet;
	}

	public void setRssSet(int rssSet) {
		this.rssSet = rssSet;
	}

	public String getRssSetText() {
		return rssSetText;
	}

	public void setRssSetText(String rssSetText) {
		this.rssSetText = rssSetText;
	}

	public String getLastPublishDate() {
		return lastPublishDate;
	}

	public void setLastPublishDate(String lastPublishDate) {
		this.lastPublishDate = lastPublishDate;
	}

	public int getIsUsing() {
		return isUsing;
	}

	public void setIsUsing(int isUsing) {
		this.isUsing = isUsing;
	}

	public int getCreateUser() {
		return createUser;
	}

	public void setCreateUser(int createUser) {
		this.createUser = createUser;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public int getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getEid() {
		return eid;
	}

	public void setEid(int eid) {
		this.eid = eid;
	}
}
