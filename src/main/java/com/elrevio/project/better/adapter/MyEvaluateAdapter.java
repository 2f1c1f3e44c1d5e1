/*
 * Lists evaluations from one of two sources: the two-argument constructor fills the
 * business-comment list and leaves type at 0, while the three-argument one fills the
 * action-comment list and sets type. Every method branches on type, using the business list when
 * type is 0 and the action list otherwise. Each row shows an avatar, a name or title, the comment
 * text and a reformatted time, and tapping the avatar opens PersonDetailActivity for that
 * comment's pid.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ActionCommentEntity;
import com.elrevio.project.better.entity.BusinessCommentEntity;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MyEvaluateAdapter extends BaseAdapter {

    /**
     * Only type 0 selects the business list; any other value passed to the three-argument
     * constructor, 1 or not, selects the action list.
     */
    private static int BUINIESS_EVA = 0;
    private static int ACTION_EVA = 1;
    private int type = 0;

    /**
     * Only one of the two lists is set per instance; the other stays null and is never read,
     * because type routes every access.
     */
    private List<BusinessCommentEntity> busniessList;
    private List<ActionCommentEntity> actionList;
    private ImageLoader imageLoader;

    public MyEvaluateAdapter(Context mContext, List<BusinessCommentEntity> list) {
        super();
        this.busniessList = list;
        imageLoader = ImageLoader.getInstance();
    }


    public MyEvaluateAdapter(Context mContext, List<ActionCommentEntity> list, int type) {
        super();
        this.actionList = list;
        this.type = type;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        int size = 0;
        if (type == BUINIESS_EVA) {
            size = busniessList.size();
        } else {
            size = actionList.size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        if (type == BUINIESS_EVA) {
            return busniessList.get(position);
        } else {
            return actionList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.better_ui_mypingjia, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These defaults, with uid 0, are what a row shows when its entry is null, so a recycled
        // row is overwritten with blank text instead of keeping the previous item's values.
        String imgUrl = "";
        String realName = "";
        String evaContext = "";
        String createEvaTime = "";
        int uid = 0;

        if (type == BUINIESS_EVA) {

            if (busniessList.get(position) != null) {
                BusinessCommentEntity bce = busniessList.get(position);
                imgUrl = bce.getUserLogo();
                realName = bce.getUsername();
                evaContext = bce.getContent();
                // The stored date, parsed as yyyy-MM-dd HH:mm:ss, is shown as yyyy-MM-dd HH:mm
                // with the seconds dropped; the trailing empty-string concatenation turns a null
                // result into the text null.
                createEvaTime = Utils.dateToStr("yyyy-MM-dd HH:mm", Utils.strToDate("yyyy-MM-dd HH:mm:ss", bce.getCreateDate()))+"";
                uid = bce.getPid();
            }

        } else {
            if (actionList.get(position) != null) {
                ActionCommentEntity ace = actionList.get(position);
                imgUrl = ace.getUserLogo();
                // The action branch puts the comment's title in the name slot, where the business
                // branch uses the username.
                realName = ace.getTitle();
                evaContext = ace.getContent();
                createEvaTime = Utils.dateToStr("yyyy-MM-dd HH:mm", Utils.strToDate("yyyy-MM-dd HH:mm:ss", ace.getCreateDate()))+"";
                uid = ace.getPid();
            }
        }

        imageLoader.displayImage(imgUrl, holder.pjImg, ImageLoaderOption.DisplayImageOptionsForPeople());
        // A final copy lets the anonymous listener capture this row's uid; a new listener replaces
        // the old one on every bind, so a recycled row opens the person it now shows.
        final int asuid = uid;
        holder.pjImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detail = new Intent(parent.getContext(), PersonDetailActivity.class);
                detail.putExtra("uid", asuid);
                detail.putExtra("DETAIL_PERSON_TYPE", 1);
                parent.getContext().startActivity(detail);
            }
        });
        holder.pjTitle.setText(realName);
        holder.pjContent.setText(evaContext);
        holder.pjTime.setText(createEvaTime);

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.pjimg)
        RoundedImageView pjImg;
        @Bind(R.id.pjTitle)
        TextView pjTitle;
        @Bind(R.id.pjContent)
        TextView pjContent;
        @Bind(R.id.pjTime)
        TextView pjTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
