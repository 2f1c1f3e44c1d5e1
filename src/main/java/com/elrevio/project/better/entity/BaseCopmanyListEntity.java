/*
 * BaseEntity subtype whose result is a List of PositionManagementEntity, the same element type
 * that WorkAdapter renders one row per entry.
 */
package com.elrevio.project.better.entity;

import com.elrevio.project.company.entity.PositionManagementEntity;

import java.util.List;

public class BaseCopmanyListEntity extends BaseEntity {
	private List<PositionManagementEntity> result;

	public List<PositionManagementEntity> getResult() {
		return result;
	}

	public void setResult(List<PositionManagementEntity> result) {
		this.result = result;
	}

}
