package com.elrevio.project.better.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 字典分组: one dictionary's entries, each carrying the dictionary's id as its dictId.
 */
public class zidianDataEntity implements Serializable {
	private List<ZidianItemEntity> list;

	public List<ZidianItemEntity> getList() {
		return list;
	}

	public void setList(List<ZidianItemEntity> list) {
		this.list = list;
	}
}
