/*
 * Carries one meeting listing as a plain bean: title, interest and view counts, price, content,
 * address, start and end times, presenter name, title, profile and avatar, a background picture,
 * and delete, approval and approver fields. Every setter stores its argument as given, so counts,
 * price and status change only when a caller sets them. Nothing relates one field to another.
 */
package com.elrevio.project.better.entity;

public class ThoughMettingEntity {
	private int id;
	private String titile;  //标题
	/**
	 * wantNum and lookNum have no increment method; a new count is whatever value the caller
	 * passes to the setter.
	 */
	private int wantNum;   //想做的人数
	private int lookNum;   //浏览量
	/**
	 * price is an int with no range check, so zero or negative values are stored unchanged.
	 */
	private int price;        //价格
	private String content;  //内容
	private String address;  //地址
	/**
	 * Start and end times are plain strings; nothing parses them or checks that the start comes
	 * before the end.
	 */
	private String meetingStartDate;  //开始时间
	private String meetingEndDate;     //结束时间
	private String presenter;   //主持人名称
	private String presenterTitle;      //主持人职称
	private String presenterRecommend; //主持人简介
	/**
	 * recommendImg and picture hold image references as strings; this class never loads or checks
	 * them.
	 */
	private String recommendImg;  //主持人头像
	private String picture;//会议背景图
	private int    isDelete;
	private int approveStatus;//审核状态
	private String approveName;//审核人
	private int pk;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitile() {
		return titile;
	}
	public void setTitile(String titile) {
		this.titile = titile;
	}
	public int getWantNum() {
		return wantNum;
	}
	public void setWantNum(int wantNum) {
		this.wantNum = wantNum;
	}
	public int getLookNum() {
		return lookNum;
	}
	public void setLookNum(int lookNum) {
		this.lookNum = lookNum;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getMeetingStartDate() {
		return meetingStartDate;
	}
	public void setMeetingStartDate(String meetingStartDate) {
		this.meetingStartDate = meetingStartDate;
	}
	public String getPresenter() {
		return presenter;
	}
	public void setPresenter(String presenter) {
		this.presenter = presenter;
	}
	public String getPresenterTitle() {
		return presenterTitle;
	}
	public void setPresenterTitle(String presenterTitle) {
		this.presenterTitle = presenterTitle;
	}
	public String getPicture() {
		return picture;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public String getPresenterRecommend() {
		return presenterRecommend;
	}
	public void setPresenterRecommend(String presenterRecommend) {
		this.presenterRecommend = presenterRecommend;
	}
	public String getRecommendImg() {
		return recommendImg;
	}
	public void setRecommendImg(String recommendImg) {
		this.recommendImg = recommendImg;
	}
	public String getMeetingEndDate() {
		return meetingEndDate;
	}
	public void setMeetingEndDate(String meetingEndDate) {
		this.meetingEndDate = meetingEndDate;
	}
	public int getIsDelete() {
		return isDelete;
	}
	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}
	public int getApproveStatus() {
		return approveStatus;
	}
	public void setApproveStatus(int approveStatus) {
		this.approveStatus = approveStatus;
	}
	public String getApproveName() {
		return approveName;
	}
	public void setApproveName(String approveName) {
		this.approveName = approveName;
	}
	public int getPk() {
		return pk;
	}
	public void setPk(int pk) {
		this.pk = pk;
	}
}
