/*
 * Shows each TagEntity's name in a resumetagview row. Instead of a holder class, the row's only
 * TextView is stored as the view tag and cast back when the row is recycled. getItem returns a
 * TagEntity, so getView reads the name without a cast.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.company.entity.TagEntity;

import java.util.List;

/**
 * 简历优势标签: the name of each strength tag of a resume row.
 */
public class ResumeTagAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TagEntity> list;

    public ResumeTagAdapter(Context context, List<TagEntity> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * The return type is narrowed from Object to TagEntity, which Java's covariant overriding
     * allows.
     */
    @Override
    public TagEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvTag;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.resumetagview, null);
            tvTag = (TextView) convertView.findViewById(R.id.tv_resume_tag);
            // The tag is the TextView itself, so the recycled branch casts the tag directly to
            // TextView.
            convertView.setTag(tvTag);
        } else {
            tvTag = (TextView) convertView.getTag();
        }
        tvTag.setText(getItem(position).getName());
        return convertView;
    }
}
