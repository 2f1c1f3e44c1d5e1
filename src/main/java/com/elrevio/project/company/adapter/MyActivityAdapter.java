/*
 * Shows a list of ActionEntity activities as item_myrelease rows. Each row has a title, a creation
 * date, a fixed type label, an image grid, and visit, praise and comment counts. The edit and
 * delete icons pass taps through MyOnClick to the IMyClickCallBack with the row position, and the
 * edit icon is shown only within the first hour after creation. A tap on an image in the grid
 * opens Activity_ShowBigPhoto with the row's whole image list and the tapped index.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ImageShowAdapter;
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.entity.CircleStatistics;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;
import com.elrevio.project.commonpart.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyActivityAdapter extends BaseAdapter {

	private LayoutInflater flater;
	private ArrayList<ActionEntity> actions;
	private IMyClickCallBack mICallback;
	private Context context; 

	public MyActivityAdapter(IMyClickCallBack iMyClickCallBack, Context context, ArrayList<ActionEntity> actions) {
		mICallback = iMyClickCallBack;
		flater = LayoutInflater.from(context);
		this.actions = actions;
		this.context = context;
	}

	@Override
	public int getCount() {
		return actions.size();
	}

	@Override
	public Object getItem(int position) {
		return actions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = flater.inflate(R.layout.item_myrelease, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		ActionEntity action = actions.get(position);
		//大于一小时 不能编辑
		if ((System.currentTimeMillis() - Utils.getMillis(action.getCreateDate(), "yyyy-MM-dd HH:mm:ss"))>60*60*1000) {
			// Taken when more than 60*60*1000 = 3,600,000 ms have passed since the create date,
			// which is parsed with the pattern above. An activity created 90 minutes ago gives
			// 5,400,000 ms and hides the edit icon; one created 30 minutes ago gives 1,800,000 ms
			// and shows it.
			holder.tvEdit.setVisibility(View.GONE);
		}else {
			holder.tvEdit.setVisibility(View.VISIBLE);
		}
		// Both icons share MyOnClick, so the callback tells them apart by the clicked View it
		// receives.
		holder.tvEdit.setOnClickListener(new MyOnClick(position));
		holder.tvDel.setOnClickListener(new MyOnClick(position));
		
		holder.tvTitle.setText(action.getName());
		holder.tvDate.setText(action.getCreateDate());
		holder.tvLx.setBackgroundResource(R.mipmap.release_btn_activity);
		holder.tvLx.setText("活动");
		// The img field is one comma-separated string: "a,b" splits into two entries, and a value
		// without a comma becomes the single entry of picStrs.
		if(!TextUtils.isEmpty(action.getImg())){
			holder.gridView.setVisibility(View.VISIBLE);
			String picGroup = action.getImg();
			String[] picStrs = new String[1];
			// Declared final so the grid's click listener can hold it; it ends up with the same
			// entries as picStrs.
			final List<String> listPic = new ArrayList<String>();
			if (!TextUtils.isEmpty(picGroup)) {
				if (picGroup.contains(",")) {
					picStrs = picGroup.split(",");
				}else {
					picStrs[0] =picGroup;
				}
			}
			for (int i = 0; i < picStrs.length; i++) {
				listPic.add(picStrs[i]);
			}
			ImageShowAdapter adapter = new ImageShowAdapter(context,picStrs);
			holder.gridView.setAdapter(adapter);
			holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent();
					intent.setClass(context,Activity_ShowBigPhoto.class);
					intent.putExtra("plist", (Serializable)listPic);
					intent.putExtra("position", position);
					context.startActivity(intent);
				}
			});
		}else {
			holder.gridView.setVisibility(View.GONE);
		}
		
		// The counts are written into fields and then shown. They come from statistics when it is
		// present and are zero otherwise.
		CircleStatistics statistics = action.getStatistics();
		visitNum = 0;
		praiseNum = 0;
		commentNum = 0;
		if (statistics!=null) {
			visitNum = statistics.getVisitNum();
			praiseNum =statistics.getPraiseNum();
			commentNum = statistics.getCommentNum();
		}
		
		holder.tvLiuLan.setText(String.valueOf(visitNum));
		holder.tvZhan.setText(String.valueOf(praiseNum));
		holder.tvHuifu.setText(String.valueOf(commentNum));
		
		return view;
	}

	/**
	 * These fields are rewritten on each getView call and read only within it, so they hold the
	 * counts of the row drawn last.
	 */
	private int visitNum;//浏览数
	private int praiseNum;//赞数
	private int commentNum;//评论数

	static class ViewHolder {
		@Bind(R.id.tvLx)
		TextView tvLx;
		@Bind(R.id.tvTitle)
		TextView tvTitle;
		@Bind(R.id.gridView)
		NoScrollGridView gridView;
		@Bind(R.id.tvDate)
		TextView tvDate;
		@Bind(R.id.tvEdit)
		ImageView tvEdit;
		@Bind(R.id.tvDel)
		ImageView tvDel;
		@Bind(R.id.tvLiuLan)
		TextView tvLiuLan;
		@Bind(R.id.tvZhan)
		TextView tvZhan;
		@Bind(R.id.tvHuifu)
		TextView tvHuifu;
		
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	/**
	 * Holds the row position given at construction and passes it, with the clicked view, to the
	 * IMyClickCallBack.
	 */
	class MyOnClick implements View.OnClickListener{
		int id;
		int postion;

		public MyOnClick(int postion){
			this.postion = postion;
		}

		@Override
		public void onClick(View v) {
			mICallback.click(v,id,postion);
		}
	}

}
