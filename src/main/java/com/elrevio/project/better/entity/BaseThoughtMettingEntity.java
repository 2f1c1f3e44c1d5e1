/*
 * BaseEntity subtype whose result is a List of ThoughMettingEntity, stored by reference and null
 * until set.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseThoughtMettingEntity extends BaseEntity{
	private List<ThoughMettingEntity> result;

	public List<ThoughMettingEntity> getResult() {
		return result;
	}

	public void setResult(List<ThoughMettingEntity> result) {
		this.result = result;
	}

}
