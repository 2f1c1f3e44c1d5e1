/*
 * Carries a List of ResumeEntity as the BaseEntity result; getResult returns null until setResult
 * runs.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseResumeEntity extends BaseEntity {
	private List<ResumeEntity> result;

	public List<ResumeEntity> getResult() {
		return result;
	}

	public void setResult(List<ResumeEntity> result) {
		this.result = result;
	}

	

}
