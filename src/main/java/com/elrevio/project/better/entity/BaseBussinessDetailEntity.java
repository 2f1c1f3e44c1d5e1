/*
 * Wraps a single BusinessDetailEntity as the result of a BaseEntity, null until setResult runs.
 */
package com.elrevio.project.better.entity;

public class BaseBussinessDetailEntity extends BaseEntity {
	private BusinessDetailEntity result;

	public BusinessDetailEntity getResult() {
		return result;
	}

	public void setResult(BusinessDetailEntity result) {
		this.result = result;
	}

}
