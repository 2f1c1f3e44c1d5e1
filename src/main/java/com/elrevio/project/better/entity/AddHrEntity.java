/*
 * BaseEntity subtype whose payload is a single AddHrResult, read and written through getResult and
 * setResult.
 */
package com.elrevio.project.better.entity;

/**
 * 类介绍：寻人中，加为hr
 */
public class AddHrEntity extends BaseEntity{
	
	private AddHrResult result;

	public AddHrResult getResult() {
		return result;
	}

	public void setResult(AddHrResult result) {
		this.result = result;
	}
	
	
}
