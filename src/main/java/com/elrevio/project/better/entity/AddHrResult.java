/*
 * Holds two int values, uid and isExist, with plain getters and setters; both are zero until set.
 */
package com.elrevio.project.better.entity;

public class AddHrResult {
	/**
	 * uid：发起人的id;
	 */
	private int uid;

	/**
	 * isExist 是否存在
	 */
	private int isExist;

	public int getIsExist() {
		return isExist;
	}

	public void setIsExist(int isExist) {
		this.isExist = isExist;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

}
