/*
 * Shows a single-choice list of dictionary entries by their remark text and highlights the
 * selected row with the main color and a check icon on the right. Tapping a row only reports its
 * position to the ToQuyeposition callback. The highlight moves after the caller passes the chosen
 * index back through setPosition and the rows are drawn again. postiontwo is the state these two
 * paths share.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZidianItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PopSearch2Adapter extends BaseAdapter {
    /**
     * A value of -1 selects no row, since positions start at 0.
     */
    private int postiontwo = -1;
    private ToQuyeposition mtoposition;
    /**
     * The constructor replaces this list with its argument, and getCount turns a null argument
     * into zero rows.
     */
    private List<ZidianItemEntity> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public PopSearch2Adapter(ToQuyeposition mtoposition, Context context, List<ZidianItemEntity> list) {
        this.list = list;
        mContext = context;
        this.mtoposition = mtoposition;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the index. Rows already on screen keep their look until getView runs for them
     * again, such as after notifyDataSetChanged.
     */
    public void setPosition(int position) {
        this.postiontwo = position;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The check icon is loaded on every getView call but drawn only on the selected row.
        Drawable mdrawable = parent.getResources().getDrawable(R.mipmap.icon_duihao);
        // The listener is set on every call, so a recycled view reports the position it currently
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mtoposition.setQuyemposition(position);
            }
        });
        // Both branches set the color and the drawable, so a recycled view that was selected loses
        // its check mark when it shows another row.
        if (postiontwo == position) {
            holder.helpItemTitle.setTextColor(parent.getResources().getColor(R.color.main_color));
            holder.helpItemTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, mdrawable, null); //画在右边
        } else {
            holder.helpItemTitle.setTextColor(parent.getResources().getColor(R.color.biaocilder));
            holder.helpItemTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
        // The image view is hidden on every row, so only the title shows.
        holder.helpItemImg.setVisibility(View.GONE);
        holder.helpItemTitle.setText(list.get(position).getDictRemark());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.help_item_img)
        NetworkImageView helpItemImg;
        @Bind(R.id.help_item_title)
        TextView helpItemTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface ToQuyeposition {
        public void setQuyemposition(int position);
    }
}
