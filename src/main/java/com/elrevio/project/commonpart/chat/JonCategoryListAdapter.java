/*
 * Adapts a list of top-level ZhiWeiEntity items so that each row shows the item's name and a
 * nested CustomExpandableListView. The nested list is driven by a fresh
 * JobCategoryExpandableAdapter over that item's sub-list, so the data runs row → group → child. A
 * child click toggles the child's isExpand flag and updates the shared
 * JobCategoryActivity.activityInstance.listend, keeping within lengthend. If the child's group is
 * selected, the group is swapped for the child. The expanded state of each group is kept in its
 * isExpa flag and restored on each rebind.
 */
package com.elrevio.project.commonpart.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.CustomExpandableListView;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.List;

public class JonCategoryListAdapter extends BaseAdapter {
    private Context context;
    private List<ZhiWeiEntity> list;

    public JonCategoryListAdapter(Context mContext, List<ZhiWeiEntity> mlist) {
        this.context = mContext;
        this.list = mlist;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_jobexpandablelistview, null);
            holder.textView = (TextView) convertView.findViewById(R.id.textview2);
            holder.mExpandableListView = (CustomExpandableListView) convertView.findViewById(R.id.expandableListView2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set again on each bind so that position refers to the row currently shown.
        holder.mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                ZhiWeiEntity zhiWeiEntity = list.get(position).getList().get(groupPosition).getList().get(childPosition);
                List<ZhiWeiEntity> list2 = list.get(position).getList();
                ZhiWeiEntity groupZhiWeiEntity = list2.get(groupPosition);
                // With nothing selected the child is added without a limit check.
                if (JobCategoryActivity.activityInstance.listend.size() == 0) {
                    JobCategoryActivity.activityInstance.listend.add(zhiWeiEntity);
                    zhiWeiEntity.setExpand(true);
                } else {
                    // If the parent group is selected, it is replaced by this child, so the size
                    // does not change. For example, listend [groupA] with child a1 clicked becomes
                    // [a1], and groupA's flag is cleared.
                    if (JobCategoryActivity.activityInstance.listend.contains(groupZhiWeiEntity)) {
                        JobCategoryActivity.activityInstance.listend.remove(groupZhiWeiEntity);
                        zhiWeiEntity.setExpand(true);
                        JobCategoryActivity.activityInstance.listend.add(zhiWeiEntity);
                        list.get(position).getList().get(groupPosition).setExpand(false);
                    } else {
                        // Clicking an already checked child unchecks it and removes it.
                        if (zhiWeiEntity.isExpand()) {
                            zhiWeiEntity.setExpand(false);
                            JobCategoryActivity.activityInstance.listend.remove(zhiWeiEntity);
                        } else {
                            // At the limit the click is consumed with a toast and no refresh.
                            if (JobCategoryActivity.activityInstance.listend.size() ==
                                    JobCategoryActivity.activityInstance.lengthend) {
                                ToastUtils.show("最多可选择" +
                                        JobCategoryActivity.activityInstance.lengthend + "个");
                                return true;
                            }
                            zhiWeiEntity.setExpand(true);
                            JobCategoryActivity.activityInstance.listend.add(zhiWeiEntity);
                            list.get(position).getList().get(groupPosition).setExpand(false);

                        }
                    }
                }
                // The inner adapter is notified so the checkbox and the group icon redraw.
                BaseExpandableListAdapter adapter = (BaseExpandableListAdapter) parent.getExpandableListAdapter();
                adapter.notifyDataSetChanged();
                JobCategoryActivity.activityInstance.updataUI();

                // False leaves the click unconsumed for the list's default handling.
                return false;
            }
        });

        final ZhiWeiEntity zhiWeiEntity = list.get(position);
        holder.mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // isExpa is kept apart from isExpand, which holds selection, so expanding does not
                // select.
                list.get(position).getList().get(groupPosition).setExpa(true);
            }
        });
        holder.mExpandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                list.get(position).getList().get(groupPosition).setExpa(false);
            }
        });

        if (null != zhiWeiEntity) {
            holder.textView.setText(zhiWeiEntity.getName());
            // A new inner adapter is created on every bind, which resets expansion; the loop below
            // replays it from isExpa.
            JobCategoryExpandableAdapter expandableAdapter = new JobCategoryExpandableAdapter(context
                    , zhiWeiEntity.getList());
            holder.mExpandableListView.setAdapter(expandableAdapter);
            // Read right after setAdapter, while every group is collapsed, so the flat count
            // matches the group count. It is fixed before the loop, so the expandGroup calls do
            // not change the bound.
            int count = holder.mExpandableListView.getCount();
            for (int i = 0; i < count; i++) {
                if (zhiWeiEntity.getList().get(i).isExpa()) {
                    holder.mExpandableListView.expandGroup(i);
                }
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView textView;
        CustomExpandableListView mExpandableListView;
    }
}
