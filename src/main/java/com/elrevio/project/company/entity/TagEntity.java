/*
 * Holds one tag with its id, name and content, plus a check flag that a list can flip to mark it
 * chosen. Because it is Serializable, it can be put in an Intent or Bundle as an extra.
 */
package com.elrevio.project.company.entity;

import java.io.Serializable;

/**
 * 标签: a tag of a card, resume or position; check marks it chosen.
 */
public class TagEntity implements Serializable {
    private int id;
    private String name;
    private String content;
    /**
     * Defaults to false, so a new tag starts unchosen.
     */
    private boolean check;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
