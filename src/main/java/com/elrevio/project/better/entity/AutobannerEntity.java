/*
 * Holds one banner's id, title and two URL strings, banner_url and banner_clickurl. They are
 * filled either all at once by the four-argument constructor or one by one through the setters.
 */
package com.elrevio.project.better.entity;

public class AutobannerEntity {
	private int banner_id;
	private String banner_title;
	private String banner_url;
	private String banner_clickurl;

	/**
	 * Leaves the strings null and the id zero, for callers that fill the fields later through the
	 * setters.
	 */
	public AutobannerEntity() {
	}

	/**
	 * The argument order is id, title, url, then clickurl. Both URLs are Strings, so swapping them
	 * still compiles.
	 */
	public AutobannerEntity(int banner_id, String banner_title,
							String banner_url, String banner_clickurl) {

		this.banner_id = banner_id;
		this.banner_title = banner_title;
		this.banner_url = banner_url;
		this.banner_clickurl = banner_clickurl;
	}

	public String getBanner_title() {
		return banner_title;
	}

	public void setBanner_title(String banner_title) {
		this.banner_title = banner_title;
	}

	public String getBanner_url() {
		return banner_url;
	}

	public void setBanner_url(String banner_url) {
		this.banner_url = banner_url;
	}

	public String getBanner_clickurl() {
		return banner_clickurl;
	}

	public void setBanner_clickurl(String banner_clickurl) {
		this.banner_clickurl = banner_clickurl;
	}

	public int getBanner_id() {
		return banner_id;
	}

	public void setBanner_id(int banner_id) {
		this.banner_id = banner_id;
	}

}
