/*
 * Renders business-contact posts, one row per BussinessEntity, with two layouts chosen by publish
 * type. Type 1 rows show the poster's name, company, position and user logo. Other types show the
 * project name, the poster after 发布人 and the project head image. setShowTab stores a flag that
 * shows or hides the type label on each row, and setIcallBack stores the callback that receives
 * the row position when an avatar is tapped. Both setters only store state, which getView reads on
 * its next call.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BussinessEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 用于商务人脉Adapter
 */
public class BusinessPersonAdapter extends BaseAdapter {
    private Context context;
    private List<BussinessEntity> list;
    private ImageLoader imageLoader;
    /**
     * Must be set through setIcallBack before any avatar is tapped, because the click listener
     * calls it directly.
     */
    private IcallBack icallBack;
    /**
     * Read on every getView to show or hide the type label; it starts out hidden.
     */
    private boolean isShow = false;

    // 构造方法
    public BusinessPersonAdapter(Context context, List<BussinessEntity> list) {
        this.context = context;
        this.list = list;
        imageLoader = ImageLoader.getInstance();
    }

    public void setIcallBack(IcallBack icallBack) {
        this.icallBack = icallBack;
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
        ViewHolder vh = null;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout params from item_business are
            // ignored.
            convertView = View.inflate(context, R.layout.item_business, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        BussinessEntity ben = list.get(position);
        if (ben != null) {
            if (isShow) {
                vh.drtPublicType.setVisibility(View.VISIBLE);
            } else {
                vh.drtPublicType.setVisibility(View.GONE);
            }

            // Concatenating with an empty string turns a null username into the text "null" rather
            // than throwing.
            String userName = "" + ben.getUsername();

            String duty = "";
            String company = "";
            String dutyContext = "";
            if (!TextUtils.isEmpty(ben.getCompany())) {
                // Company is cut to 10 characters and position to 8, each followed by "...". A
                // 12-character company shows its first 10 plus "...", while one of exactly 10
                // characters stays whole.
                if (ben.getCompany().length() > 10) {
                    company = ben.getCompany().substring(0, 10) + "...";
                } else {
                    company = ben.getCompany();
                }
            }
            if (!TextUtils.isEmpty(ben.getPosition())) {
                if (ben.getPosition().length() > 8) {
                    dutyContext = ben.getPosition().substring(0, 8) + "...";
                } else {
                    dutyContext = ben.getPosition();
                }
            }

            // The parts are joined with four spaces even when one side is empty, so a lone company
            // or position still carries those blanks.
            duty = company + "    " + dutyContext;
            // 公司和职位都为空时隐藏
            if (TextUtils.isEmpty(company) && TextUtils.isEmpty(dutyContext)) {
                // This check runs before the type branch, so a project row whose poster has no
                // company or position also hides its 发布人 line.
                vh.itemTvPersonDuty.setVisibility(View.GONE);
            } else {
                vh.itemTvPersonDuty.setVisibility(View.VISIBLE);
            }
            String benCreateTime = "" + Utils.dateToStr("yyyy.MM.dd", Utils.strToDate("yyyy-MM-dd HH:mm:ss", ben.getCreateDate()));
            String context = "" + ben.getContent();
            String strType = "";
            // Publish types 1, 2 and 3 map to 投资, 融资 and 资源; any other type leaves the label
            // empty.
            switch (ben.getPublicType()) {
                case 1:
                    strType = "投资";
                    break;
                case 2:
                    strType = "融资";
                    break;
                case 3:
                    strType = "资源";
                    break;
            }

            // Only type 1 uses the person layout with the people image options. Every other type,
            // unknown ones included, takes the project branch with the default options.
            if (ben.getPublicType() == 1) {
                vh.itemTvPersonName.setText(userName);
                vh.itemTvPersonDuty.setText(duty);
                imageLoader.displayImage(ben.getUserLogo(), vh.rvItemBusinessPerson, ImageLoaderOption.DisplayImageOptionsForPeople());
            } else {
                imageLoader.displayImage(ben.getProjectHead(), vh.rvItemBusinessPerson, ImageLoaderOption.DisplayImageOptions());
                if (!TextUtils.isEmpty(ben.getProjectName())) {
                    vh.itemTvPersonName.setText("项目：" + ben.getProjectName());
                } else {
                    // The text is cleared explicitly because a recycled row could still show the
                    // previous project's name.
                    vh.itemTvPersonName.setText("");
                }
                vh.itemTvPersonDuty.setText("发布人：" + userName);
            }

            // A new listener is attached on each bind, so the captured final position matches the
            // entry now shown.
            vh.rvItemBusinessPerson.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    icallBack.jump(position);
                }
            });

            vh.itemTvDate.setText(benCreateTime);
            vh.itemTvPersonContext.setText(context);
            vh.drtPublicType.setText(strType);
        }

        return convertView;
    }

    /**
     * Only stores the flag; rows change on the next getView, for example after
     * notifyDataSetChanged.
     */
    public void setShowTab(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * The owner implements this to act on avatar taps; it receives the adapter position of the
     * tapped row.
     */
    public interface IcallBack {
        void jump(int position);
    }

    /**
     * Its constructor binds all six fields through ButterKnife, so it must receive a view inflated
     * from item_business.
     */
    static class ViewHolder {
        @Bind(R.id.rv_item_business_person)
        RoundedImageView rvItemBusinessPerson;
        @Bind(R.id.item_tv_person_name)
        TextView itemTvPersonName;
        @Bind(R.id.item_tv_person_duty)
        TextView itemTvPersonDuty;
        @Bind(R.id.item_tv_person_context)
        TextView itemTvPersonContext;
        @Bind(R.id.item_tv_date)
        TextView itemTvDate;
        @Bind(R.id.drt_public_type)
        TextView drtPublicType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
