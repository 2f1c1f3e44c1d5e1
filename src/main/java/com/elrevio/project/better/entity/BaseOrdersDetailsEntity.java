/*
 * Holds a single OrdersDetailsEntity as the BaseEntity result, through getResult and setResult.
 */
package com.elrevio.project.better.entity;

public class BaseOrdersDetailsEntity extends BaseEntity {
	private OrdersDetailsEntity result;

	public OrdersDetailsEntity getResult() {
		return result;
	}

	public void setResult(OrdersDetailsEntity result) {
		this.result = result;
	}

}
