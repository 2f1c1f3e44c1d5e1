/*
 * Fills each row of a resume list: photo, name with a sex icon, region, position name, salary, a
 * time line, a status icon and label, a new marker and a strip of strength tags. getView inflates
 * a row once and keeps its views in a ViewHolder bound through ButterKnife. On every call it
 * rewrites each view from the ResumeEntity at that position, so a recycled row never keeps another
 * resume's state. The setters for type, checkbox mode, hide mode and selected position change how
 * later rows are drawn. Only setType refreshes the list by itself. In checkbox mode a click on a
 * row's radio button is reported through ClickBack with that row's position.
 */
package com.elrevio.project.company.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.JobIntensionEntity;
import com.elrevio.project.better.entity.JobUserInfoEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.enums.Requirements;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.entity.TagEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历管理的适配器
 */
public class ResumeManagementAdapter extends BaseAdapter{
	private Context context;
	
	/**
	 * The list is kept as passed in, not copied. It must be non-null because getCount calls size
	 * on it.
	 */
	private ArrayList<ResumeEntity> manags;
	
	private LayoutInflater flater;
	
	private ImageLoader mLoad;
	/**
	 * Index of the row whose radio button is checked in checkbox mode. -1 matches no row, so
	 * nothing is checked until setSlectPosition is called, and that setter does not redraw the
	 * list.
	 */
	private int slectPosition = -1;
	public void setSlectPosition(int slectPosition) {
		this.slectPosition = slectPosition;
	}
	/**
	 * Chooses the time label prefix in getView: 2 and 3 pick their own labels, and any other
	 * value, including the default 0, falls back to the delivery label.
	 */
	private int type;
	private boolean isCheckBox;
	private boolean hide;

	
	/**
	 * @param type 1 简历列表 2购买的简历 3收藏的简历
	 */
	public void setType(int type) {
		this.type = type;
		notifyDataSetChanged();
	}

	public void setCheckBox(boolean isCheckBox) {
		this.isCheckBox = isCheckBox;
	}
	
	public void setHide(boolean hide) {
		this.hide = hide;
	}
	
	
	/**
	 * Receives the adapter position of the row whose radio button was clicked. The adapter never
	 * changes slectPosition itself, so the checked row moves only if setSlectPosition is called
	 * with the new position.
	 */
	public interface ClickBack{
		public void check(int postion);
	}
	private ClickBack mCheck;
	
	public ResumeManagementAdapter(Context context, ClickBack mCheck,ArrayList<ResumeEntity> manags) {
		this.context = context;
		flater = LayoutInflater.from(context);
		this.manags = manags;
		mLoad  = ImageLoader.getInstance();
		this.mCheck = mCheck;
	}

	@Override
	public int getCount() {
		return manags.size();
	}

	@Override
	public Object getItem(int position) {
		return manags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if(view==null){
			view = flater.inflate(R.layout.item_resumemanagement, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}
	
		
		ResumeEntity manag = manags.get(position);//简历
		JobUserInfoEntity jobUserInfo = manag.getJobUserInfo();//本人信息
		JobIntensionEntity jobIntension = manag.getJobIntension();//工作意向
		String imgUrl = jobUserInfo.getImgPath();
		mLoad.displayImage(imgUrl, holder.imgUrl, ImageLoaderOption.DisplayImageOptions());
		
		// Status views are made visible again on every bind because checkbox and hide modes hide
		// them, and a recycled row would otherwise keep that state.
		holder.imZt.setVisibility(View.VISIBLE);
		holder.tvZt.setVisibility(View.VISIBLE);
		// Every getIsMeets value at or below 1 is treated as 1: isMeets 0 gives zts 1, and isMeets
		// 3 gives zts 3. The same zts picks both the status image and, through
		// Requirements.valueOf, the status label.
		int zts = 1;
		if(manag.getIsMeets()>1){
			zts = manag.getIsMeets();
		}
		if(zts == Requirements.NOTACCORDWITH.value()){
			holder.imZt.setImageResource(R.mipmap.resumelist_btn_conform);//符合
		}else if(zts == Requirements.ACCORDWITH.value()){
			holder.imZt.setImageResource(R.mipmap.resumelist_btn_inconformity);//不符合
		}else{
			holder.imZt.setImageResource(R.mipmap.resumelist_btn_indeterminate);//待定
		}
		// A sex value of 1 keeps the btn_man_uncheck icon, and any other value, 0 included, shows
		// btn_girl; the icon is drawn to the left of the name.
		Drawable drawable = context.getResources().getDrawable(R.mipmap.btn_man_uncheck);
		if (jobUserInfo.getSex() != 1) {
			drawable = context.getResources().getDrawable(R.mipmap.btn_girl);
		}
		holder.tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		holder.tvZt.setText(Requirements.valueOf(zts).title());
		holder.tvName.setText(jobUserInfo.getName());
		holder.tvDd.setText(jobIntension.getRegionText());
		holder.tvZw.setText(manag.getName());
		// The radio button is hidden on every bind and shown only while checkbox mode is on, so a
		// change made with setCheckBox reaches only rows drawn afterwards.
		holder.cBox.setVisibility(View.GONE);
        if(isCheckBox){
        	holder.cBox.setVisibility(View.VISIBLE);
        	holder.imZt.setVisibility(View.GONE);
        	// In checkbox mode the status label shows the feedback type text instead of the
        	// Requirements title. Feedback types 0 and 1 are both replaced by the fixed 待处理 label.
        	String str = manag.getFeedbackTypeText();
        	if(manag.getFeedbackType()==0||manag.getFeedbackType()==1){
        		str="待处理";
        	}
    		holder.tvZt.setText(str);
    		// A new listener is set on each bind so that a recycled radio button reports the
    		// position it now shows, not the one it was first drawn for. The redraw after the
    		// callback applies any change made to slectPosition.
    		holder.cBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCheck.check(position);
					notifyDataSetChanged();
				}
			});
    		
    		// The entity's check flag is rewritten on every bind to match slectPosition, so only
    		// the selected row's resume carries true once it has been drawn.
    		if(slectPosition == position){
    			manag.setIscheck(true);
    			holder.cBox.setChecked(true);
    		}else{
    			manag.setIscheck(false);
    			holder.cBox.setChecked(false);
    		}

        }
       

        String strTime;
        if (type == 2) {
            strTime = "购买时间: ";
        } else if (type == 3) {
            strTime = "收藏时间: ";
        } else {
            strTime = "投递时间: ";
        }
		// The formatted delivery date is used when it is non-empty, otherwise the formatted
		// creation date. For example, type 3 with no delivery date gives the collection prefix
		// followed by the creation date.
		if(!TextUtils.isEmpty(Utils.formantDateby(manag.getDeliveryDate()))){
			strTime = strTime + Utils.formantDateby(manag.getDeliveryDate());
		}else{
			strTime = strTime +Utils.formantDateby(manag.getCreateDate());
		}
		// Hide mode overrides both status views and the whole time line: the type-based prefix is
		// dropped and the last refresh date is shown under the update label.
		if(hide){
			holder.imZt.setVisibility(View.GONE);
			holder.tvZt.setVisibility(View.GONE);
			strTime = "更新时间: "+Utils.formantDateby(manag.getLastRefreshDate());//刷新时间
		}
		
		holder.tvDate.setText(strTime);//时间
		holder.tvPrice.setText(manag.getJobIntension().getSalaryText());
		// Only isNew equal to 1 shows the new marker; every other value hides it.
		if(manag.getIsNew()==1){
			holder.newresume.setVisibility(View.VISIBLE);
		}else{
			holder.newresume.setVisibility(View.GONE);
		}
		//简历优势标签
		List<TagEntity> list = manag.getResumeStrengthsList();
		// The tag strip is emptied first because a recycled row still holds the previous resume's
		// TagCloudLayout. A fresh layout and ResumeTagAdapter are built on each bind that has
		// tags.
		holder.lContainer.removeAllViews();
		if (list != null && list.size() > 0) {
			TagCloudLayout container = new TagCloudLayout(context);
			holder.mAdapter = new ResumeTagAdapter(context, list);
			container.setAdapter(holder.mAdapter);
			holder.lContainer.addView(container);
			holder.lContainer.setVisibility(View.VISIBLE);
			holder.vbottom.setVisibility(View.VISIBLE);
		} else {
			holder.lContainer.setVisibility(View.GONE);
			holder.vbottom.setVisibility(View.GONE);
		}
		return view;
	}
	
	/**
	 * Holds a row's views so getView looks them up once per inflated row. mAdapter keeps the tag
	 * adapter last attached to this row.
	 */
	static class ViewHolder {
		@Bind(R.id.img_url)
		RoundedImageView imgUrl;
		@Bind(R.id.tvName)
		TextView tvName ;
		@Bind(R.id.tvDd)
		TextView tvDd ;
		@Bind(R.id.tvZw)
		TextView tvZw ;
		@Bind(R.id.tvDate)
		TextView tvDate ;
		@Bind(R.id.tvPrice)
		TextView tvPrice ;
		@Bind(R.id.tvZt)
		TextView tvZt ;
		@Bind(R.id.imZt)
		ImageView imZt ;
		@Bind(R.id.cBox)
		RadioButton cBox ;
		@Bind(R.id.newresume)
		ImageView newresume;
		@Bind(R.id.lContainer)
		LinearLayout lContainer;
		@Bind(R.id.vbottom)
		View vbottom;
		ResumeTagAdapter mAdapter;
		ViewHolder(View view) {
				ButterKnife.bind(this, view);
		}
	}

}
