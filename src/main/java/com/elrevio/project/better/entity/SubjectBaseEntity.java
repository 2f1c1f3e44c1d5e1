package com.elrevio.project.better.entity;

import java.util.Observable;
import java.util.Observer;

/**
 * 可选子项: one checkable child (an industry or position) of a SubjectGroupEntity. Child and group
 * observe each other: when the child is toggled it tells its group, which re-checks whether all of
 * its children are checked; when the group is toggled the child takes the group's state.
 */
public class SubjectBaseEntity extends Observable implements Observer {
    private int id;
    private String name;
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state without telling the group.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Toggles this child and tells its group (the observer).
     */
    public void changeChecked() {
        checked = !checked;
        setChanged();
        notifyObservers();
    }

    /**
     * Called by the group when it is toggled: the child takes the group's state, silently.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof SubjectGroupEntity) {
            checked = ((SubjectGroupEntity) observable).isChecked();
        }
    }
}
