/*
 * Holds a List of UserInfoEntity as result on a BaseEntity, null until setResult gives it one.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseUserListEntity extends BaseEntity {
	private List<UserInfoEntity> result;

	public List<UserInfoEntity> getResult() {
		return result;
	}

	public void setResult(List<UserInfoEntity> result) {
		this.result = result;
	}
}
