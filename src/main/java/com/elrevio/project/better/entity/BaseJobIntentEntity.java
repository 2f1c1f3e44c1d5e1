/*
 * Carries a single JobIntensionEntity as result on a BaseEntity, null until setResult is called.
 */
package com.elrevio.project.better.entity;

public class BaseJobIntentEntity extends BaseEntity {
	private JobIntensionEntity result;

	public JobIntensionEntity getResult() {
		return result;
	}

	public void setResult(JobIntensionEntity result) {
		this.result = result;
	}

}
