/*
 * Shows a list of SubsciberEntity items as item_jobresume rows, each giving its rss name in a text
 * view. A tap on that text passes the row position to the ClickPosition given to the constructor.
 * A divider under each row is hidden only on the last one.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.SubsciberEntity;

import java.util.List;

public class JobresumeAdapter extends BaseAdapter {

	private LayoutInflater flater;
	private List<SubsciberEntity> subentitys;
	private ClickPosition mPosition;

	/**
	 * Receives row taps, and setPosition gets the index into the list passed to the adapter.
	 */
	public interface ClickPosition {
		void setPosition(int position);
	}

	public JobresumeAdapter(Context context, ClickPosition clickPosition, List<SubsciberEntity> subentitys) {
		flater = LayoutInflater.from(context);
		this.mPosition = clickPosition;
		this.subentitys = subentitys;
	}

	@Override
	public int getCount() {
		return subentitys.size();
	}

	@Override
	public Object getItem(int position) {
		return subentitys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = flater.inflate(R.layout.item_jobresume, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		SubsciberEntity subentity = subentitys.get(position);
		holder.dingyuezhiwei1.setText(subentity.getRssName());

		holder.dingyuezhiwei1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPosition.setPosition(position);
			}
		});

		// With three items, position 2 hides the divider and positions 0 and 1 show it. The
		// VISIBLE branch is needed because a recycled row may still carry GONE from when it was
		// the last row.
		if (position == getCount() - 1) {
			holder.viewLine.setVisibility(View.GONE);
		}else {
			holder.viewLine.setVisibility(View.VISIBLE);
		}

		return view;
	}

	static class ViewHolder {

		@Bind(R.id.dingyuezhiwei1)
		TextView dingyuezhiwei1;
		@Bind(R.id.viewLine)
		View viewLine;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
