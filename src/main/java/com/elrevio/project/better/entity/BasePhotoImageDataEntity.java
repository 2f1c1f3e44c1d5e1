/*
 * Wraps one PhotoImageEntity as its result; BasePhotoImageListEntity carries a list of the same
 * type.
 */
package com.elrevio.project.better.entity;

public class BasePhotoImageDataEntity extends BaseEntity {
	private PhotoImageEntity result;

	public PhotoImageEntity getResult() {
		return result;
	}

	public void setResult(PhotoImageEntity result) {
		this.result = result;
	}

}
