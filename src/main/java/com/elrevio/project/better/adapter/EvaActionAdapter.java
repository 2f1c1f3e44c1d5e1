/*
 * Shows comments, one row per ActionCommentEntity, with an avatar, the user name, the creation day
 * and the comment text in two TextViews, a short one and a full one. Which of the two is visible
 * comes from showMap, which the owner replaces through setShowPosition. A tap on either text only
 * reports the position to the ShowText callback set through setShowText, so the adapter itself
 * changes no display state. A tap on the avatar opens PersonDetailActivity for the comment's uid.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ActionCommentEntity;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动评论 列表中 adapter
 */

public class EvaActionAdapter extends BaseAdapter {
    private Context context;
    private List<ActionCommentEntity> list;
    /**
     * Maps a position to its expanded flag, and a missing key counts as collapsed. The initial
     * empty map keeps every row collapsed until setShowPosition supplies another map.
     */
    private Map<Integer, Boolean> showMap = new HashMap<>();
    private ShowText showText;
    private final ImageLoader imageLoader;

    public EvaActionAdapter(Context context, List<ActionCommentEntity> list) {
        this.context = context;
        this.list = list;
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_business_detail_eva_context, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final ActionCommentEntity bcn = list.get(position);

        if (bcn != null) {
            imageLoader.displayImage(bcn.getUserLogo(), vh.rnivPersonEva, ImageLoaderOption.DisplayImageOptions());

            // Prefixing with an empty string turns a null name into the text null instead of
            // passing null to setText.
            String userName = "" + bcn.getUsername();
            // The creation time is parsed with the full timestamp pattern and printed again with
            // only year, month and day, so the hours, minutes and seconds are dropped.
            String contentTime = "" + Utils.dateToStr("yyyy.MM.dd",
                    Utils.strToDate("yyyy-MM-dd HH:mm:ss", bcn.getCreateDate()));
            final String content = bcn.getContent();

            vh.tvPersonEvaName.setText(userName);
            vh.tvPersonEvaDate.setText(contentTime);

            // Both views always receive the same text; only their visibility differs.
            vh.tvBusinessEvaContext.setText(content);
            vh.tvBusinessEvaContextAll.setText(content);

            if (showMap != null) {
                // A collapsed or unset row shows the short view. An expanded row switches to the
                // full view only when the text is longer than 90 characters: 120 characters switch
                // it, while at 80 this branch leaves both visibilities as they were.
                if (showMap.get(position) == null || !showMap.get(position)) {

                    vh.tvBusinessEvaContext.setVisibility(View.VISIBLE);
                    vh.tvBusinessEvaContextAll.setVisibility(View.GONE);
                } else {
                    if (content != null && content.length() > 90) {
                        vh.tvBusinessEvaContextAll.setVisibility(View.VISIBLE);
                        vh.tvBusinessEvaContext.setVisibility(View.GONE);
                    }
                }
            }

            // Listeners are set again on every call, so they capture this row's position and
            // entity rather than those of the view's earlier item.
            vh.tvBusinessEvaContext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showText.setAllContext(position);
                }
            });

            vh.tvBusinessEvaContextAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showText.setOmitContext(position);
                }
            });

            vh.rnivPersonEva.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PersonDetailActivity.class);
                    intent.putExtra("uid", bcn.getUid());
                    intent.putExtra("DETAIL_PERSON_TYPE", 1);
                    context.startActivity(intent);
                }
            });
        }

        // Hides the divider under the last row only; other rows set it back to visible because the
        // view may be recycled from the last row.
        if (position == list.size() - 1) {
            vh.lineView.setVisibility(View.GONE);
        } else {
            vh.lineView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void setShowPosition(Map<Integer, Boolean> showMap) {
        this.showMap = showMap;
    }

    /**
     * Both callbacks receive the list position; setAllContext comes from a tap on the short text
     * and setOmitContext from a tap on the full text.
     */
    public interface ShowText {
        void setAllContext(int position);

        void setOmitContext(int position);

    }

    public void setShowText(ShowText showText) {
        this.showText = showText;
    }

    static class ViewHolder {
        @Bind(R.id.rniv_person_eva)
        RoundedImageView rnivPersonEva;
        @Bind(R.id.tv_person_eva_name)
        TextView tvPersonEvaName;
        @Bind(R.id.tv_person_eva_date)
        TextView tvPersonEvaDate;
        @Bind(R.id.tv_business_eva_context)
        TextView tvBusinessEvaContext;
        @Bind(R.id.tv_business_eva_context_all)
        TextView tvBusinessEvaContextAll;
        @Bind(R.id.line_item_adapter)
        View lineView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
