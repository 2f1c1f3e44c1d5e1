/*
 * Adapts a list of ZhiWeiEntity groups, each with child entities from getList(), for an expandable
 * list where picked entities are tracked by their isExpand flag and by
 * JobCategoryActivity.activityInstance.listend. Group rows show the name, an arrow that follows
 * the expanded state, and an icon that selects or deselects the group itself. Child rows show a
 * checkbox that mirrors each child's flag. Child clicks are handled by the listener that
 * JonCategoryListAdapter installs. Every change goes through listend, capped at lengthend, and
 * ends in notifyDataSetChanged and updataUI, so the rows and the activity stay in step.
 */
package com.elrevio.project.commonpart.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevio.project.MyApplication;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.List;

public class JobCategoryExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to load the arrow drawables; inflation takes its context from the parent view
     * instead.
     */
    Context context;
    /**
     * Held by reference, so flag changes made here or by JonCategoryListAdapter act on the same
     * entities.
     */
    private List<ZhiWeiEntity> mlist;
    private MyApplication myApplication;

    public JobCategoryExpandableAdapter(Context mContext, List<ZhiWeiEntity> list) {
        context = mContext;
        mlist = list;
    }

    /**
     * 获取分组的个数
     */
    @Override
    public int getGroupCount() {
        return mlist.size();
    }

    /**
     * 获取指定分组中的子选项的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group must have a non-null child list, or this throws.
        return mlist.get(groupPosition).getList().size();
    }

    /**
     * 获取指定的分组数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mlist.get(groupPosition);
    }

    /**
     * 获取指定分组中的指定子选项数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mlist.get(groupPosition).getList().get(childPosition);
    }

    /**
     * 获取指定分组的ID, 这个ID必须是唯一的
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Group and child IDs are derived straight from positions.
        return groupPosition;
    }

    /**
     * 获取子选项的ID, 这个ID必须是唯一的
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 指示组和子项的ID是否稳定
     * id稳定则返回true，否则返回false
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 获取显示指定组的视图对象
     *
     * @param groupPosition 组位置
     * @param isExpanded    该组是展开状态还是伸缩状态
     * @param convertView   重用已有的视图对象
     * @param parent        返回的视图对象始终依附于的视图组
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        // Holder pattern: views are looked up once per inflated row and reused through the tag.
        final groupViewHolder gHolder;
        if (null == convertView) {
            gHolder = new groupViewHolder();
            // Inflating with a null root means the row's root layout params are not resolved
            // against the parent.
            convertView = LayoutInflater.from(parent
                    .getContext()).inflate(R.layout.better_ui_zhiwei_group, null);
            gHolder.gTxt = (TextView) convertView.findViewById(R.id.zhiweigroupText);
            gHolder.groupCheckBox = (ImageView) convertView.findViewById(R.id.zhiweigroupCheckBox);
            convertView.setTag(gHolder);
        } else {
            gHolder = (groupViewHolder) convertView.getTag();
        }
        final ZhiWeiEntity zhiWeiEntity = mlist.get(groupPosition);

        // The icon shows the group's own isExpand selection flag, not whether it is expanded; that
        // is handled by isExpanded below.
        if (zhiWeiEntity.isExpand()) {
            gHolder.groupCheckBox.setImageResource(R.mipmap.list_option_checked);
        } else {
            gHolder.groupCheckBox.setImageResource(R.mipmap.list_option_unchecked);
        }
        // Re-attached on every bind so a recycled row acts on the group at its current position.
        gHolder.groupCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Selecting a group first unchecks all its children and drops them from listend,
                // so a group is not kept alongside its own children.
                if (!zhiWeiEntity.isExpand()) {
                    for (int i = 0; i < mlist.get(groupPosition).getList().size();
                         i++) {
                        mlist.get(groupPosition).getList().
                                get(i).setExpand(false);
                    }
                    if (JobCategoryActivity.activityInstance.listend.size() > 0) {
                        for (int i = 0; i < mlist.get(groupPosition).getList().size(); i++) {
                            if (JobCategoryActivity.activityInstance.listend.contains(mlist.get(groupPosition).getList().
                                    get(i))) {
                                JobCategoryActivity.activityInstance.listend.remove(mlist.get(groupPosition).getList().
                                        get(i));
                            }
                        }
                    }

                    // The limit is checked after the children are removed. For example, with
                    // lengthend 3 and listend holding 3 items, one of them a child here, the
                    // removal leaves 2 and the group is added; with 3 unrelated items a toast is
                    // shown and nothing is added.
                    if (JobCategoryActivity.activityInstance.listend.size() ==
                            JobCategoryActivity.activityInstance.lengthend) {
                        ToastUtils.show("最多可选择" + JobCategoryActivity.activityInstance.lengthend + "个");
                    }
                    if (JobCategoryActivity.activityInstance.listend.size() < JobCategoryActivity.activityInstance.lengthend) {
                        JobCategoryActivity.activityInstance.listend.add(mlist.get(groupPosition));
                        zhiWeiEntity.setExpand(true);
                    }
                } else {
                    // Deselecting removes only the group; its children were already cleared when
                    // it was selected.
                    JobCategoryActivity.activityInstance.listend.remove(mlist.get(groupPosition));
                    zhiWeiEntity.setExpand(false);
                }
                // Redraws the children's checkboxes and this icon, then lets the activity react to
                // the new listend.
                notifyDataSetChanged();
                JobCategoryActivity.activityInstance.updataUI();
            }
        });

        if (isExpanded) {
            // setCompoundDrawables uses the drawable's bounds, so they must be set first or the
            // arrow does not show.
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.arrow_drop_up);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            gHolder.gTxt.setCompoundDrawables(null, null, nav_up, null);
        } else {
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.arrow_drop);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            gHolder.gTxt.setCompoundDrawables(null, null, nav_up, null);
        }
        if (null != zhiWeiEntity) {
            gHolder.gTxt.setText(zhiWeiEntity.getName());
        }

        return convertView;
    }

    class groupViewHolder {
        TextView gTxt;
        ImageView groupCheckBox;
    }

    /**
     * 获取一个视图对象，显示指定组中的指定子元素数据
     *
     * @param groupPosition 组位置
     * @param childPosition 子项位置
     * @param isLastChild   子项是否处于组中的最后一个
     * @param convertView   重用已有的视图对象
     * @param parent        返回的视图对象始终依附于的视图组
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        childViewHolder cHolder;
        if (convertView == null) {
            cHolder = new childViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.better_ui_zhiwei_child, null);
            cHolder.cTxt = (TextView) convertView.findViewById(R.id.zhiweichildText);
            cHolder.childCheckBox = (CheckBox) convertView.findViewById(R.id.zhiweichildCheckBox);
            convertView.setTag(cHolder);
        } else {
            cHolder = (childViewHolder) convertView.getTag();
        }
        // Each child is bound from the same ZhiWeiEntity type as the groups.
        final ZhiWeiEntity zhiWeiEntity = mlist.get(groupPosition).getList().get(childPosition);

        // Both branches are set because a recycled checkbox may still hold the previous row's
        // state.
        if (zhiWeiEntity.isExpand()) {
            cHolder.childCheckBox.setChecked(true);
        } else {
            cHolder.childCheckBox.setChecked(false);
        }
        if (null != zhiWeiEntity) {
            cHolder.cTxt.setText(zhiWeiEntity.getName());
        }

        return convertView;
    }

    class childViewHolder {
        TextView cTxt;
        CheckBox childCheckBox;
    }

    /**
     * Returning true lets child clicks reach the OnChildClickListener set by the outer adapter.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
