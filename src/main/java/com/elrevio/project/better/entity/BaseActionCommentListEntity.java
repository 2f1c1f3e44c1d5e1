/*
 * BaseEntity subtype whose result is a List of ActionCommentEntity, null until setResult stores
 * the caller's list.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseActionCommentListEntity extends BaseEntity {
	private List<ActionCommentEntity> result;

	public List<ActionCommentEntity> getResult() {
		return result;
	}

	public void setResult(List<ActionCommentEntity> result) {
		this.result = result;
	}

}
