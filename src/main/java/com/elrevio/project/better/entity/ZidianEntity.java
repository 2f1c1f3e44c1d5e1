/*
 * Extends BaseEntity with a result list of zidianDataEntity, stored by reference and null until
 * setResult is called.
 */
package com.elrevio.project.better.entity;

import java.util.List;

/**
 * 字典实体 通用模块
 *
 */
public class ZidianEntity extends BaseEntity {

	private List<zidianDataEntity> result;

	public List<zidianDataEntity> getResult() {
		return result;
	}

	public void setResult(List<zidianDataEntity> result) {
		this.result = result;
	}

}
