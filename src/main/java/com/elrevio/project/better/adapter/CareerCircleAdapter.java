/*
 * Fills a list of circles, one row per CircleEntity, showing the circle's name, its introduction
 * text, its member count against its maximum, and its logo. Rows are reused: the first call for a
 * row inflates item_careercircle_context and stores a ViewHolder in the view's tag, and later
 * calls read that holder back. The ViewHolder gets its views through the ButterKnife binder for
 * this class.
 */
package com.elrevio.project.better.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * @Describe :圈子适配器
 */
public class CareerCircleAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held directly and not copied, so later edits to it show after
     * notifyDataSetChanged.
     */
    private List<CircleEntity> list;
    /**
     * Shared ImageLoader singleton; it must be configured elsewhere before the first logo is
     * displayed.
     */
    private ImageLoader imageLoader;

    public CareerCircleAdapter(Context context, List<CircleEntity> list) {
        super();
        this.context = context;
        this.list = list;
        imageLoader = ImageLoader.getInstance();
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

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no row to recycle, so a new one is inflated and its holder is
        // cached in the tag for the recycled path below.
        if (null==convertView){
            convertView = View.inflate(context, R.layout.item_careercircle_context, null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder)convertView.getTag();
        }
        CircleEntity cen=list.get(position);
        // A null entry leaves whatever text and image the recycled row last showed.
        if (cen!=null){
            viewHolder.tvItemCircleTitle.setText(!TextUtils.isEmpty(cen.getCircleName())?cen.getCircleName():"");
            // A non-empty introduction goes through StringUtils.delHtmlTag before display; an
            // empty or null one clears the field.
            viewHolder.tvItemCircleContext.setText(!TextUtils.isEmpty(cen.getIntroduce())?StringUtils.delHtmlTag(cen.getIntroduce()):"");
            // Null counts become 0, so memberNum 12 with a null maximum shows "成员: 12/0".
            viewHolder.tvItemCircleMembersPeople.setText("成员: "+(cen.getMemberNum()==null ?0:cen.getMemberNum())+"/"+(cen.getMemberMaxNum()!=null?cen.getMemberMaxNum():0));
            // This row layout's hy view is always hidden by this adapter.
            viewHolder.hy.setVisibility(View.GONE);
            imageLoader.displayImage(cen.getCircleLogo(), viewHolder.iv_item_circle, ImageLoaderOption.DisplayImageOptions());
        }
        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.tv_item_circle_title)  //圈名称
        TextView tvItemCircleTitle;

        @Bind(R.id.tv_item_circle_context)  //圈子内容
        TextView tvItemCircleContext;

        @Bind(R.id.iv_item_circle)
        RoundedImageView iv_item_circle;

        @Bind(R.id.tv_item_circle_members_people)//人数
        TextView tvItemCircleMembersPeople;

        @Bind(R.id.tv_item_circle_members_hy)
        TextView hy;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
