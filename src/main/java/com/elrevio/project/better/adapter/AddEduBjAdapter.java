/*
 * Rows are built from EduListEntity objects, one per list element, with the two dates formatted
 * through Utils.formantData2 and joined by a dash. Each row is inflated once and reused through a
 * ViewHolder that caches its three text views, so a rebind only sets text.
 */
package com.elrevio.project.better.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.EduListEntity;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.List;

/**
 * 教育背景列表: school, study dates (enrollment to graduation) and major with degree. The list is
 * kept as given, so the caller's removals show after notifyDataSetChanged.
 */
public class AddEduBjAdapter extends BaseAdapter {
    private List<EduListEntity> list;

    public AddEduBjAdapter(List<EduListEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested until a list is supplied.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the holder is stored as the view's tag so later binds
            // skip the lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_edubj, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EduListEntity entity = list.get(position);
        holder.tvSchool.setText(entity.getSchoolName());
        // createDate is the graduation date, as on the edit screen.
        holder.tvTime.setText(Utils.formantData2(entity.getEnrollmentDate()) + " - " + Utils.formantData2(entity.getCreateDate()));
        // Major and degree are joined with " | " into a single line of text.
        holder.tvMajor.setText(entity.getSpecialfieldName() + " | " + entity.getDegreeText());
        return convertView;
    }

    static class ViewHolder {
        TextView tvSchool;
        TextView tvTime;
        TextView tvMajor;

        ViewHolder(View view) {
            tvSchool = (TextView) view.findViewById(R.id.tv_edu_school);
            tvTime = (TextView) view.findViewById(R.id.tv_edu_time);
            tvMajor = (TextView) view.findViewById(R.id.tv_edu_major);
        }
    }
}
