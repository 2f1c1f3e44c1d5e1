/*
 * BaseEntity subtype holding a List of BussinessEntity in result, exposed through getResult and
 * setResult.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseBussinessListEntity extends BaseEntity {
	private List<BussinessEntity> result;

	public List<BussinessEntity> getResult() {
		return result;
	}

	public void setResult(List<BussinessEntity> result) {
		this.result = result;
	}

}
