/*
 * BaseEntity subtype whose result is a List of OrderVo, exposed through getResult and setResult.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseUserOrdersEntivity extends BaseEntity {
    private List<OrderVo> result;

    public List<OrderVo> getResult() {
        return result;
    }

    public void setResult(List<OrderVo> result) {
        this.result = result;
    }
}
