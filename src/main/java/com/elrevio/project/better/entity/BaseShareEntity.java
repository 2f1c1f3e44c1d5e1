/*
 * Wraps a single ShareEntity as the result of a BaseEntity, null until set.
 */
package com.elrevio.project.better.entity;

public class BaseShareEntity extends BaseEntity {
	private ShareEntity result;

	public ShareEntity getResult() {
		return result;
	}

	public void setResult(ShareEntity result) {
		this.result = result;
	}

	

}
