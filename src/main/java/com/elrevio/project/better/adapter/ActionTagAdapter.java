package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZidianItemEntity;

import java.util.List;

/**
 * 活动标签适配器: each tag is drawn selected while its entity isCheck(); a tap is reported through
 * ICallBack, which changes the selection and refreshes the adapter.
 */
public class ActionTagAdapter extends BaseAdapter {
    private LayoutInflater flater;
    private Context context;
    private List<ZidianItemEntity> tags;
    private ICallBack callBack;

    public ActionTagAdapter(Context context, List<ZidianItemEntity> tags, ICallBack callBack) {
        this.flater = LayoutInflater.from(context);
        this.context = context;
        this.tags = tags;
        this.callBack = callBack;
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
        ViewHolder viewHolder;
        if (view == null) {
            view = flater.inflate(R.layout.actiontagview, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ZidianItemEntity tag = tags.get(position);
        viewHolder.tagBtn.setText(tag.getDictValue());
        // Both branches set background and text color, so a recycled button loses the old look.
        if (tag.isCheck()) {
            viewHolder.tagBtn.setBackgroundResource(R.drawable.tag_view_select);
            viewHolder.tagBtn.setTextColor(context.getResources().getColor(R.color.normal_color));
        } else {
            viewHolder.tagBtn.setBackgroundResource(R.drawable.action_tag_view);
            viewHolder.tagBtn.setTextColor(context.getResources().getColor(R.color.biaocilder));
        }
        // Set on every bind so a recycled button reports its current position.
        viewHolder.tagBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.check(position);
            }
        });
        return view;
    }

    static class ViewHolder {
        Button tagBtn;

        ViewHolder(View view) {
            tagBtn = (Button) view.findViewById(R.id.tag_btn);
        }
    }

    /**
     * Receives the position of the tapped tag.
     */
    public interface ICallBack {
        void check(int position);
    }
}
