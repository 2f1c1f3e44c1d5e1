/*
 * Carries a List of BlackListEntity as the BaseEntity result; setResult keeps the caller's list
 * reference.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseBlackListEntity extends BaseEntity {
	private List<BlackListEntity> result;

	public List<BlackListEntity> getResult() {
		return result;
	}

	public void setResult(List<BlackListEntity> result) {
		this.result = result;
	}

}
