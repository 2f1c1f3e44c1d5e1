/*
 * Backs an expandable list in which each SubjectGroupEntity in groupList is a group row and each
 * entry of its getCityList() is a child row. Group and child rows use separate layouts and holder
 * classes, and each is inflated only when no recycled view is offered. Every bind copies the
 * entity's name and isChecked() state into the row, so the check marks match the entities whenever
 * the list is redrawn.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.SubjectBaseEntity;
import com.elrevio.project.better.entity.SubjectGroupEntity;

import java.util.List;

/**
 * 行业分组列表: groups are the entries of groupList, children each group's getCityList(). The
 * check boxes only mirror isChecked(); the screen toggles the entities on a child click and
 * refreshes this adapter.
 */
public class MyChildAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private List<SubjectGroupEntity> groupList;

    public MyChildAdapter(Context context, List<SubjectGroupEntity> groupList) {
        this.inflater = LayoutInflater.from(context);
        this.groupList = groupList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child count is read from its own list at call time, so a group with an
        // empty list has no children. That list must not be null.
        return groupList.get(groupPosition).getCityList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getCityList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its index within its own group, so children at the same index in
        // different groups share an id; for example, the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.better_ui_choose_group, null);
            holder = new GroupHolder();
            holder.groupText = (TextView) convertView.findViewById(R.id.groupText);
            holder.groupCheckBox = (CheckBox) convertView.findViewById(R.id.groupCheckBox);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        SubjectGroupEntity group = groupList.get(groupPosition);
        holder.groupText.setText(group.getName());
        // setChecked is called on every bind, because a recycled group row would otherwise keep
        // the previous group's check state.
        holder.groupCheckBox.setChecked(group.isChecked());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.better_ui_choose_child, null);
            holder = new ChildHolder();
            holder.childText = (TextView) convertView.findViewById(R.id.childText);
            holder.childCheckBox = (CheckBox) convertView.findViewById(R.id.childCheckBox);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Looks the child up through its group again, with the same group-then-child indexing that
        // getChild uses.
        SubjectBaseEntity child = groupList.get(groupPosition).getCityList().get(childPosition);
        holder.childText.setText(child.getName());
        // Set on every bind, for the same recycling reason as the group box.
        holder.childCheckBox.setChecked(child.isChecked());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports clicks to the list's child-click listener.
        return true;
    }

    static class GroupHolder {
        TextView groupText;
        CheckBox groupCheckBox;
    }

    static class ChildHolder {
        TextView childText;
        CheckBox childCheckBox;
    }
}
