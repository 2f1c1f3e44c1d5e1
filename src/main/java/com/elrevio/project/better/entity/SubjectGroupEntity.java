package com.elrevio.project.better.entity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 可选分组: a checkable group (an industry or position category) of SubjectBaseEntity children.
 * Group and children observe each other: toggling the group checks or unchecks every child, and
 * the group is checked exactly when all of its children are.
 */
public class SubjectGroupEntity extends Observable implements Observer {
    private String name;
    private boolean checked;
    private List<SubjectBaseEntity> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state without telling the children.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<SubjectBaseEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<SubjectBaseEntity> cityList) {
        this.cityList = cityList;
    }

    /**
     * Toggles the group and hands the new state to every child (the observers).
     */
    public void changeChecked() {
        checked = !checked;
        setChanged();
        notifyObservers();
    }

    /**
     * Called by a child when it is toggled: the group is checked when all children are checked.
     */
    @Override
    public void update(Observable observable, Object data) {
        boolean all = cityList != null && !cityList.isEmpty();
        if (cityList != null) {
            for (SubjectBaseEntity child : cityList) {
                if (!child.isChecked()) {
                    all = false;
                    break;
                }
            }
        }
        checked = all;
    }
}
