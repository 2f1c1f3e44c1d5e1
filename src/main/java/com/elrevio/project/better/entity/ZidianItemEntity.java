/*
 * Represents one dictionary item with its id, owning dictionary id and name, key, value, remark,
 * sort order and status, plus pk and an isCheck flag. It is Serializable and offers an empty
 * constructor and an eight-argument one.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 字典实体 子类 通用模块
 *
 */
public class ZidianItemEntity implements Serializable {

	private int id;
	private int dictId;
	private String dictName;
	private int dictKey;
	private String dictValue;
	private String dictRemark;
	private int dictSort;
	private int dictStatus;

	private int pk;

	/**
	 * The boolean field isCheck is exposed through isCheck() and setCheck(), so JavaBeans tools
	 * see a property named check, not isCheck.
	 */
	private boolean isCheck;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	/**
	 * Leaves every int at 0, strings null and isCheck false, for code that fills the item through
	 * setters.
	 */
	public ZidianItemEntity() {

	}

	/**
	 * Sets the eight dictionary fields in order; pk and isCheck are not parameters and keep 0 and
	 * false.
	 */
	public ZidianItemEntity(int id, int dictId, String dictName, int dictKey,
			String dictValue, String dictRemark, int dictSort, int dictStatus) {
		super();
		this.id = id;
		this.dictId = dictId;
		this.dictName = dictName;
		this.dictKey = dictKey;
		this.dictValue = dictValue;
		this.dictRemark = dictRemark;
		this.dictSort = dictSort;
		this.dictStatus = dictStatus;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDictKey() {
		return dictKey;
	}

	public void setDictKey(int dictKey) {
		this.dictKey = dictKey;
	}

	public String getDictValue() {
		return dictValue;
	}

	public void setDictValue(String dictValue) {
		this.dictValue = dictValue;
	}

	public String getDictRemark() {
		return dictRemark;
	}

	public void setDictRemark(String dictRemark) {
		this.dictRemark = dictRemark;
	}

	public int getDictSort() {
		return dictSort;
	}

	public void setDictSort(int dictSort) {
		this.dictSort = dictSort;
	}

	public int getDictStatus() {
		return dictStatus;
	}

	public void setDictStatus(int dictStatus) {
		this.dictStatus = dictStatus;
	}

	public int getPk() {
		return pk;
	}

	public void setPk(int pk) {
		this.pk = pk;
	}

	public String getDictName() {
		return dictName;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

	public int getDictId() {
		return dictId;
	}

	public void setDictId(int dictId) {
		this.dictId = dictId;
	}
}
