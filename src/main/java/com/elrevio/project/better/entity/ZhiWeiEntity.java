package com.elrevio.project.better.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 职位: one position category with its sub-categories in list; expand marks it chosen in the picker,
 * expa that its row is expanded.
 */
public class ZhiWeiEntity implements Serializable {
    private int id;
    private String name;
    private List<ZhiWeiEntity> list;
    private boolean expand;
    private boolean expa;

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

    public List<ZhiWeiEntity> getList() {
        return list;
    }

    public void setList(List<ZhiWeiEntity> list) {
        this.list = list;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isExpa() {
        return expa;
    }

    public void setExpa(boolean expa) {
        this.expa = expa;
    }
}
