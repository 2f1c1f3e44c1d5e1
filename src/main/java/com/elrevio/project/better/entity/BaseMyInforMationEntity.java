/*
 * Wraps one JobUserInfoEntity as the result of a BaseEntity; getResult is null until set.
 */
package com.elrevio.project.better.entity;

public class BaseMyInforMationEntity extends BaseEntity{
	private JobUserInfoEntity result;

	public JobUserInfoEntity getResult() {
		return result;
	}

	public void setResult(JobUserInfoEntity result) {
		this.result = result;
	}
	
	
}
