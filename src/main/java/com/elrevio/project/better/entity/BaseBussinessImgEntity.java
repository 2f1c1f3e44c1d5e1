package com.elrevio.project.better.entity;

import java.util.List;

/**
 * Response wrapper whose result is a list of picture addresses.
 */
public class BaseBussinessImgEntity extends BaseEntity {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
