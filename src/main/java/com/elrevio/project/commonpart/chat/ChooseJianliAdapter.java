/*
 * Lists the user's resumes for selection. Each row shows a checked or unchecked icon, the resume
 * name, the last refresh date and a "can deliver" label. Rows are recycled through a tagged
 * ViewHolder and refilled from the ResumeEntity at that position on every getView. Tapping the
 * icon only reports the position to IReturnPos, so toggling ischeck and refreshing the list are up
 * to the caller. Tapping the details area opens Comment_WebActivity on the resume's web page for
 * the current user id.
 */
package com.elrevio.project.commonpart.chat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.List;

public class ChooseJianliAdapter extends BaseAdapter {
    private IReturnPos positionListener;

    private Context context;
    private List<ResumeEntity> list;
    /**
     * Read once when the adapter is created; it defaults to 0 if no user_id is stored.
     */
    private int uid= PreferencesUtil.getInt("user_id",0);

    public ChooseJianliAdapter(IReturnPos ios, Context mContext, List<ResumeEntity> mList) {
        context = mContext;
        this.list = mList;
        this.positionListener =ios;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the ResumeEntity, so callers must look entries up in
        // their own list.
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choosejianliitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ResumeEntity resumeEntity = list.get(position);
        // A null entry skips all binding, so a recycled row keeps the previous row's content and
        // listeners.
        if (resumeEntity != null) {
            boolean ischeck = resumeEntity.ischeck();
            if (ischeck) {
                holder.zhiweigroupCheckBox.setImageResource(R.mipmap.list_option_checked);
            } else {
                holder.zhiweigroupCheckBox.setImageResource(R.mipmap.list_option_unchecked);
            }
            StringUtils.setTextV(holder.jobtxt,resumeEntity.getName());
            // Prefixes "更新于" (updated on) to the date formatted by Utils.formantyear.
            holder.updatadate.setText("更新于" + Utils.formantyear(resumeEntity.getLastRefreshDate()));
            // Only isOpen equal to 1 shows the label; every other value clears it.
            if (resumeEntity.getIsOpen() == 1) {
                holder.canget.setText("可投递");
            } else {
                // The text is cleared explicitly because a recycled row may still show the label
                // from an open resume.
                holder.canget.setText("");
            }
            holder.jianlidetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    // The id and uid are appended to the base page address; for example, id 42 and
                    // uid 7 give the base followed by "42&uid=7".
                    String url= NetAdress.ResumeDatils_WebPage +resumeEntity.getId()+"&uid="+uid;
                    intent.setClass(context,Comment_WebActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("title","简历详情");
                    context.startActivity(intent);
                }
            });
            holder.zhiweigroupCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not change ischeck here; the listener must update the
                    // entity and call notifyDataSetChanged to redraw the icon.
                    positionListener.setPosition(position);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.zhiweigroupCheckBox)
        ImageView zhiweigroupCheckBox;
        @Bind(R.id.jobtxt)
        TextView jobtxt;
        @Bind(R.id.updatadate)
        TextView updatadate;
        @Bind(R.id.canget)
        TextView canget;
        @Bind(R.id.jianlidetails)
        LinearLayout jianlidetails;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Implemented by the screen hosting the list so it can track which resume is chosen.
     */
    public interface IReturnPos {
        void setPosition(int position);
    }
}
