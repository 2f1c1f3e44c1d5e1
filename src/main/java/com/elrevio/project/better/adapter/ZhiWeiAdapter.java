package com.elrevio.project.better.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.SubjectBaseEntity;
import com.elrevio.project.better.entity.SubjectGroupEntity;
import com.elrevio.project.better.ui.index.ZhiWeiSubjectActivity;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.List;

/**
 * 职位分组列表: groups are the entries of list, children each group's getCityList(). The group's
 * check icon picks or drops the whole group (a picked group counts as one of the three picks in
 * gridList); child check boxes only mirror isChecked(), the screen handles child clicks.
 */
public class ZhiWeiAdapter extends BaseExpandableListAdapter {
    private ZhiWeiSubjectActivity activity;
    private List<SubjectGroupEntity> list;
    /**
     * The screen's picks, shared with it and with the other lists' adapters.
     */
    private List<Object> gridList;

    public ZhiWeiAdapter(ZhiWeiSubjectActivity activity, List<SubjectGroupEntity> list, List<Object> gridList) {
        this.activity = activity;
        this.list = list;
        this.gridList = gridList;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getCityList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getCityList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.better_ui_zhiwei_group, null);
            holder = new GroupHolder();
            holder.gTxt = (TextView) convertView.findViewById(R.id.zhiweigroupText);
            holder.groupCheckBox = (ImageView) convertView.findViewById(R.id.zhiweigroupCheckBox);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        final SubjectGroupEntity group = list.get(groupPosition);
        holder.gTxt.setText(group.getName());
        holder.groupCheckBox.setImageResource(group.isChecked() ? R.mipmap.list_option_checked : R.mipmap.list_option_unchecked);
        // The arrow follows the list's own expand state.
        Drawable arrow = activity.getResources().getDrawable(isExpanded ? R.mipmap.arrow_drop_up : R.mipmap.arrow_drop);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        holder.gTxt.setCompoundDrawables(null, null, arrow, null);
        // Rebuilt on every bind so a recycled row acts on its own group.
        holder.groupCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group's own children in gridList give way to the group when it is picked.
                int held = gridList.size();
                for (SubjectBaseEntity child : group.getCityList()) {
                    if (gridList.contains(child)) {
                        held--;
                    }
                }
                if (!group.isChecked() && held >= 3) {
                    ToastUtils.showShort("职位最多选三项");
                    return;
                }
                group.changeChecked();
                // This list's entries leave gridList, and reFlashGridView adds back the checked
                // ones: the group alone when it is checked, otherwise its checked children.
                for (SubjectGroupEntity g : list) {
                    gridList.remove(g);
                    for (SubjectBaseEntity child : g.getCityList()) {
                        gridList.remove(child);
                    }
                }
                notifyDataSetChanged();
                activity.reFlashGridView(list);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.better_ui_zhiwei_child, null);
            holder = new ChildHolder();
            holder.cTxt = (TextView) convertView.findViewById(R.id.zhiweichildText);
            holder.childCheckBox = (CheckBox) convertView.findViewById(R.id.zhiweichildCheckBox);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        SubjectBaseEntity child = list.get(groupPosition).getCityList().get(childPosition);
        holder.cTxt.setText(child.getName());
        holder.childCheckBox.setChecked(child.isChecked());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupHolder {
        TextView gTxt;
        ImageView groupCheckBox;
    }

    static class ChildHolder {
        TextView cTxt;
        CheckBox childCheckBox;
    }
}
