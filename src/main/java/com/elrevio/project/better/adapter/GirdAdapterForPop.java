/*
 * Fills a grid of selectable text options in a popup. The ListAdapter base drives the row
 * lifecycle: it asks getItemViewId for the layout, createViewHolder to find the text view, and
 * fillView to bind each position. A parallel vector of flags tracks which option is highlighted.
 * changeState moves the highlight, and a tap on an option reports it to the ISearchCallBack along
 * with the type this grid was built for.
 */
package com.elrevio.project.better.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.TextPopEntity;
import com.elrevio.project.commonpart.interf.ISearchCallBack;

import java.util.List;
import java.util.Vector;

public class GirdAdapterForPop extends ListAdapter {
	private int type;
	private Activity activity;
	private int pos;
	private ISearchCallBack mISearchCallback;
	private LayoutInflater inflater;
	List<TextPopEntity> info;
	/**
	 * One selection flag per item, indexed by position. It is sized to the list length at
	 * construction.
	 */
	public Vector<Boolean> vector = new Vector<Boolean>();


	public GirdAdapterForPop(ISearchCallBack mISearchCallback2,int type,Activity activity, List<TextPopEntity> info) {
		super(activity);
		this.activity=activity;
		this.info=info;
		inflater = LayoutInflater.from(activity);
		this.mISearchCallback=mISearchCallback2;
		this.type=type;
		
		// Every option starts unselected.
		int i = 0;
		while (i < info.size()) {
			vector.add(false);
			i++;
		}

	}

	@Override
	public int getCount() {
		return info.size();
	}

	@Override
	protected ViewHolder createViewHolder(View root) {
		demodelHolder hold = new demodelHolder();
		hold.tv_demodel = (TextView) root.findViewById(R.id.rb1);
		return hold;
	}

	@Override
	protected void fillView(final View root, Object item, ViewHolder holder,
			final int position) {
		demodelHolder hold = (demodelHolder) holder;
		hold.demodel = info.get(position);
		if (!"".equals(info.get(position).getDictRemark())) {
			hold.tv_demodel.setText(info.get(position).getDictRemark());
		}
		
		hold.tv_demodel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The callback receives the position, the row view, this grid's type and the
				// option's remark text, read at click time.
				mISearchCallback.callBackItemLinsten(position,root,type,info.get(position).getDictRemark());
			}
		});
		
		// Selected options get the main colour and the selected background. All others are reset
		// to the default look, because views are recycled.
		if (vector.elementAt(position)) {
			hold.tv_demodel.setBackgroundResource(R.drawable.bg_selecteds);
			hold.tv_demodel.setTextColor(activity.getResources().getColor(R.color.main_color));
		} else {
			hold.tv_demodel.setTextColor(activity.getResources().getColor(R.color.biaoziti));
			hold.tv_demodel.setBackgroundResource(R.drawable.bg_default);
		}
	}

	private class demodelHolder extends ViewHolder {
		private TextView tv_demodel;
		private TextPopEntity demodel;
	}

	@Override
	protected int getItemViewId() {
		// Type 4 uses the alternative grid item layout; every other type uses the standard one.
		if (type == 4) {
			return R.layout.item_gird_radiobutton2;
		}
		return R.layout.item_gird_radiobutton;
	}
	
	private int lastPosition = -1;

	/**
	 * Keeps at most one option selected. The previous choice is cleared, then the new one is
	 * toggled. For example, changeState(2) after changeState(5) leaves only 2 set, and calling
	 * changeState(2) again clears and re-toggles it, so 2 stays selected.
	 */
	public void changeState(int position) {
		if (lastPosition != -1)
			this.vector.setElementAt(false, lastPosition);
		vector.setElementAt(!vector.elementAt(position), position);
		lastPosition = position;
		// The grid is redrawn so fillView applies the new flags.
		notifyDataSetChanged();
	}

}
