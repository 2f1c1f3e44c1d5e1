/*
 * Feeds a list of ActionEntity items to a list view, one row per entry, using item_action_list.
 * Rows are recycled: getView reuses convertView and the ViewHolder stored as its tag. It then
 * fills in a fixed label, the name, the reformatted start date, the visit, praise and comment
 * counts, and an image grid. The list is held by reference, so the adapter shows whatever the
 * caller's list contains.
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
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.entity.CircleStatistics;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.List;

/**
 * * @ClassName: com.elrevio.project.better.adapter.ActionAdapter
 * * @Description: 活动
 */
public class ActionAdapter extends BaseAdapter
{
	private Context context;
	private List<ActionEntity> list;

	public ActionAdapter(Context context, List<ActionEntity> list)
	{
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The row position doubles as the id, so an id changes when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh = null;

		// Only a new row is inflated and bound. A recycled row brings back its ViewHolder through
		// the tag set here.
		if (null == convertView)
		{
			convertView = View.inflate(context, R.layout.item_action_list, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}else
		{
			vh = (ViewHolder) convertView.getTag();
		}

		//填值

		vh.itemAcitionType.setText("活动");
		ActionEntity ace = list.get(position);
		if(ace != null)
		{
			// String concatenation turns a null name into the text "null".
			String titleName = ""+ace.getName();
			// The start date is parsed with the pattern yyyy-MM-dd HH:mm:ss and printed as
			// yyyy.MM.dd HH:mm, so dashes become dots and the seconds are dropped.
			String createTime = "" + Utils.dateToStr("yyyy.MM.dd HH:mm", Utils.strToDate("yyyy-MM-dd HH:mm:ss", ace.getStartDate()));
			// The counts stay 0 when the entity has no statistics object.
			int visitNum = 0;
			int goodJob = 0;
			int commentNum = 0;
			CircleStatistics  statistic  = ace.getStatistics();
			if(statistic != null)
			{
				visitNum = statistic.getVisitNum();
				goodJob = statistic.getPraiseNum();
				commentNum = statistic.getCommentNum();
			}

			vh.itemActionTitleName.setText(titleName);
			vh.itemAcitionCreateTime.setText(createTime);
			vh.tvActionPrenum.setText(""+visitNum);
			vh.tvActionThumbup.setText(""+goodJob);
			vh.tvActionTalknum.setText("" + commentNum);
			vh.nsgvActionImage.setClickable(false);
			vh.nsgvActionImage.setPressed(false);
			vh.nsgvActionImage.setEnabled(false);

			// Images come as one comma-separated string. A value like "a.jpg,b.jpg" splits into
			// two entries, and a new ImageShowAdapter is built for them on each bind.
			if(!TextUtils.isEmpty(ace.getImg()))
			{
				String[] picStrs = ace.getImg().split(",");
				ImageShowAdapter adapter = new ImageShowAdapter(context, picStrs);
				vh.nsgvActionImage.setAdapter(adapter);
				vh.nsgvActionImage.setVisibility(View.VISIBLE);
			}else
			{
				// Hiding the grid when there are no images also stops a recycled row from showing
				// the previous entry's pictures.
				vh.nsgvActionImage.setVisibility(View.GONE);
			}

		}

		return convertView;
	}

	static class ViewHolder
	{
		@Bind(R.id.item_acition_type)
		TextView itemAcitionType;
		@Bind(R.id.item_action_title_name)
		TextView itemActionTitleName;
		@Bind(R.id.item_acition_create_time)
		TextView itemAcitionCreateTime;
		@Bind(R.id.nsgv_action_image)
		NoScrollGridView nsgvActionImage;
		@Bind(R.id.tv_action_prenum)
		TextView tvActionPrenum;
		@Bind(R.id.tv_action_thumbup)
		TextView tvActionThumbup;
		@Bind(R.id.tv_action_talknum)
		TextView tvActionTalknum;

		ViewHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}
}
