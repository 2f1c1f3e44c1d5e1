package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.company.entity.TagEntity;

import java.util.List;

/**
 * 已添加的标签: each tag shows its content with a delete mark; tapping the tag asks ICallBack to
 * delete it (the caller confirms and removes).
 */
public class AddTagAdapter extends BaseAdapter {
    private LayoutInflater flater;
    private ICallBack callBack;
    private List<TagEntity> tags;

    public AddTagAdapter(Context context, ICallBack callBack, List<TagEntity> tags) {
        this.flater = LayoutInflater.from(context);
        this.callBack = callBack;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = flater.inflate(R.layout.item_addtag, null);
            holder = new ViewHolder(view);
            holder.imgDel.setImageResource(R.mipmap.btn_del);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvTag.setText(tags.get(position).getContent());
        // Set on every bind so a recycled row reports its current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.del(position);
            }
        });
        return view;
    }

    static class ViewHolder {
        TextView tvTag;
        ImageView imgDel;

        ViewHolder(View view) {
            tvTag = (TextView) view.findViewById(R.id.tvTag);
            imgDel = (ImageView) view.findViewById(R.id.imgDel);
        }
    }

    /**
     * Receives the position of the tag to delete.
     */
    public interface ICallBack {
        void del(int position);
    }
}
