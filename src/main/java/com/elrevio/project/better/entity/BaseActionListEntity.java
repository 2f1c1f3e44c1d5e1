/*
 * BaseEntity subtype carrying a List of ActionEntity in result; getResult returns null until set.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseActionListEntity extends BaseEntity {
	private List<ActionEntity> result;

	public List<ActionEntity> getResult() {
		return result;
	}

	public void setResult(List<ActionEntity> result) {
		this.result = result;
	}

}
