package com.elrevio.project.better.entity;

/**
 * 行业项: an id and a name shown in a picker.
 */
public class TextZhiweiEntity {
    private int id;
    private String name;

    public TextZhiweiEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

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
