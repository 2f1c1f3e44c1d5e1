/*
 * BaseEntity subtype whose result is a List of CirclePhoneFriend. It starts null, and each
 * setResult call replaces the whole list.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseCirclePhoneFriendEntity extends BaseEntity {
    private List<CirclePhoneFriend> result;

    public List<CirclePhoneFriend> getResult() {
        return result;
    }

    public void setResult(List<CirclePhoneFriend> result) {
        this.result = result;
    }
}
