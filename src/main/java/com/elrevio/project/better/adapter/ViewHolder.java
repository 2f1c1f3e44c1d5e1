package com.elrevio.project.better.adapter;

/**
 * Base of the row holders that ListAdapter keeps in each row's tag; subclasses add the views of
 * their row.
 */
public class ViewHolder {
}
