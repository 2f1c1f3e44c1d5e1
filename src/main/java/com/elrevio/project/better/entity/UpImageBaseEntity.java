/*
 * Groups a HeadEntity Head and an UpImageEntity Body behind plain accessors; both stay null until
 * set.
 */
package com.elrevio.project.better.entity;

public class UpImageBaseEntity {
	private HeadEntity Head;
	private UpImageEntity Body;
	public UpImageEntity getBody() {
		return Body;
	}
	public void setBody(UpImageEntity body) {
		Body = body;
	}
	public HeadEntity getHead() {
		return Head;
	}
	public void setHead(HeadEntity head) {
		Head = head;
	}
}
