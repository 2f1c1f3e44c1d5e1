/*
 * Pairs a remark string with an int key. Only a two-argument constructor exists, so every instance
 * starts with both values supplied.
 */
package com.elrevio.project.better.entity;

public class TextPopEntity {
	private String DictRemark;
	private int DictKey;
	public TextPopEntity(String DictRemark,int DictKey){
		this.DictRemark = DictRemark;
		this.DictKey = DictKey;
	}
	public String getDictRemark() {
		return DictRemark;
	}
	public void setDictRemark(String dictRemark) {
		DictRemark = dictRemark;
	}

	public int getDictKey() {
		return DictKey;
	}

	public void setDictKey(int dictKey) {
		DictKey = dictKey;
	}
}
