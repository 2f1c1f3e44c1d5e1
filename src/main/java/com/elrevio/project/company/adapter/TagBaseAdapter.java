/*
 * Shows a list of TagEntity items as tag buttons in an adapter view. It inflates R.layout.tagview
 * once per row and reuses it through a ViewHolder kept in the view's tag. getView styles each row
 * from the item and from two adapter-wide switches set by setIsCheck and setIsSize. A tag whose
 * name is exactly "add" becomes an add row instead of a button. Taps go to a ClickPosition
 * callback, which must be set before rows are drawn for listeners to be attached.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.company.entity.TagEntity;

import java.util.List;

/**
 * 标签适配器
 */
public class TagBaseAdapter extends BaseAdapter {
    private List<TagEntity> mList;
    private Context context;
    private boolean isCheck;//是否选中
    /**
     * 标签有点大
     */
    private boolean isSize;

    public TagBaseAdapter(Context context, List<TagEntity> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Receives taps with the adapter position of the row: check for a tag button, addTag for the
     * add row.
     */
    public interface ClickPosition {
        void check(int position);

        void addTag(int position);
    }

    private ClickPosition clickPosition;

    public void setClickPosition(ClickPosition clickPosition) {
        this.clickPosition = clickPosition;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TagEntity getItem(int position) {
        return mList.get(position);
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsSize(boolean isSize) {
        this.isSize = isSize;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tagview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TagEntity tag = getItem(position);
        if (isSize)
            holder.tagBtn.setTextSize(13);//设置标签大小
        //设置标签名称
        holder.tagBtn.setText(tag.getName());
        // Both visibilities are reset on every bind because a reused row may last have shown the
        // add row, which hides tagBtn.
        holder.add_tag.setVisibility(View.GONE);
        holder.tagBtn.setVisibility(View.VISIBLE);
        //默认选中样式
        if ((tag.isCheck() || isCheck) && !"add".equals(tag.getName())) {//选中
            // This branch runs when the item or the whole adapter is checked and the name is not
            // "add". An item named "add" with isCheck true still takes the else branch and shows
            // add_tag.
            holder.tagBtn.setBackgroundResource(R.drawable.tag_view_select);
            holder.tagBtn.setTextColor(context.getResources().getColor(R.color.normal_color));
        } else {
            if ("add".equals(tag.getName())) {//添加标签
                holder.add_tag.setVisibility(View.VISIBLE);
                holder.tagBtn.setVisibility(View.GONE);
            } else {
                holder.tagBtn.setBackgroundResource(R.drawable.tag_view);//默认样式
                holder.tagBtn.setTextColor(context.getResources().getColor(R.color.main_color));
            }
        }
        // The listeners capture this call's position and replace the ones set on a reused row, so
        // a tap reports the row now shown. With no callback set, no listeners are attached here.
        if (clickPosition != null) {
            holder.tagBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition.check(position);
                }
            });

            holder.add_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition.addTag(position);
                }
            });
        }
        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.tag_btn)
        Button tagBtn;
        @Bind(R.id.add_tag)
        LinearLayout add_tag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
