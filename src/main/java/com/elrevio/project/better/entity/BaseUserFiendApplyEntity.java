/*
 * Holds a List of CommentInfo as result on a BaseEntity, the same element type that
 * BaseCommentInfoEntity carries.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseUserFiendApplyEntity  extends BaseEntity{
    private List<CommentInfo> result;

    public List<CommentInfo> getResult() {
        return result;
    }

    public void setResult(List<CommentInfo> result) {
        this.result = result;
    }
    
}
