/*
 * Draws a list of job positions. Each row shows title, salary, location, experience and degree,
 * with a radio button that marks the one chosen position. Rows are inflated once and reused
 * through a ViewHolder kept in the view's tag. Every call to getView resets the radio state and
 * all texts from the entity at that position. Which row is checked depends only on the id stored
 * with setSelectPosition.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.company.entity.PositionManagementEntity;

import java.util.List;

/**
 * 选择职位
 * 
 */
public class SelectPositionAdapter extends BaseAdapter {

	private List<PositionManagementEntity> positionManagements;

	private LayoutInflater flater;
	
	/**
	 * Compared against each entity's getId, not against its list index. With the default 0, a
	 * position whose id is 0 shows as checked before any selection is set. The setter does not
	 * redraw, so the list must be refreshed after changing it.
	 */
	private int selectPosition;//选中职位的id
	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}

	public SelectPositionAdapter(Context context,
			List<PositionManagementEntity> positionManagements) {
		flater = LayoutInflater.from(context);
		this.positionManagements = positionManagements;
	}


	@Override
	public int getCount() {
		// The list passed to the constructor is used directly and must be non-null, since its size
		// is read here.
		return positionManagements.size();
	}

	@Override
	public Object getItem(int position) {
		return positionManagements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = flater.inflate(R.layout.item_selectposition, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		PositionManagementEntity manag = positionManagements.get(position);
		// Both branches set the checked state because a recycled row may still carry the previous
		// row's check.
		if(manag.getId() == selectPosition){
			holder.cBox.setChecked(true);
		}else{
			holder.cBox.setChecked(false);
		}
		holder.tvZw.setText(manag.getJobTitle());
		holder.tvPrice.setText(manag.getSalaryText());
		// The location is the city text with the district text appended when that is neither null
		// nor empty. For example, city X and district Y give XY, and an empty district leaves just
		// X.
		String sq="";
		if(!TextUtils.isEmpty(manag.getDistrictText())){
			sq = manag.getDistrictText();
		}
		holder.tvDz.setText(manag.getCityText()+sq);
		holder.tvJY.setText(manag.getJobExperienceText());
		holder.tvXl.setText(manag.getDegreeText());

		return view;
	}

	static class ViewHolder {

		@Bind(R.id.cBox)
		RadioButton cBox;
		@Bind(R.id.tvZw)
		TextView tvZw;
		@Bind(R.id.tvPrice)
		TextView tvPrice;
		@Bind(R.id.tvDz)
		TextView tvDz;
		@Bind(R.id.tvJY)
		TextView tvJY;
		@Bind(R.id.tvXl)
		TextView tvXl;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
