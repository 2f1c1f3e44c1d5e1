/*
 * BaseEntity subtype whose result is a List of PhotoImageEntity, the list form of what
 * BasePhotoImageDataEntity holds singly.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BasePhotoImageListEntity extends BaseEntity {
    private List<PhotoImageEntity> result;

    public List<PhotoImageEntity> getResult() {
        return result;
    }

    public void setResult(List<PhotoImageEntity> result) {
        this.result = result;
    }
}
