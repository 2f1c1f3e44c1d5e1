/*
 * Wraps one ActionDetailEntity as the result of a BaseEntity, reached via getResult and setResult.
 */
package com.elrevio.project.better.entity;

public class BaseActionDetailEntity extends BaseEntity{
	private ActionDetailEntity result;

	public ActionDetailEntity getResult() {
		return result;
	}

	public void setResult(ActionDetailEntity result) {
		this.result = result;
	}
	
	
}
