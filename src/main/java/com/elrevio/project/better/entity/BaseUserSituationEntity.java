/*
 * Carries a List of UserSituationEntity as the BaseEntity result; each setResult call replaces the
 * whole list reference.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseUserSituationEntity extends BaseEntity{
	private List<UserSituationEntity> result;

	public List<UserSituationEntity> getResult() {
		return result;
	}

	public void setResult(List<UserSituationEntity> result) {
		this.result = result;
	}
	
	
}
