package com.elrevio.project.better.entity;

/**
 * 行业/职位: one industry or position entry of the dictionary database.
 */
public class HYEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
