package com.elrevio.project.better.entity;

import com.elrevio.project.commonpart.model.City;
import java.util.List;

/**
 * Response wrapper whose result is a list of (popular) cities.
 */
public class BaseCity extends BaseEntity {
    private List<City> result;

    public List<City> getResult() {
        return result;
    }

    public void setResult(List<City> result) {
        this.result = result;
    }
}
