package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 返回数据基类: every reply carries a code (0 is success), a message and the server's time
 * (dateTime, "yyyy-MM-dd HH:mm:ss"); subclasses add result.
 */
public class BaseEntity implements Serializable {
	private int code;
	private String message;
	private String dateTime;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
}
