/*
 * Lets the user pick at most three job entries from two expandable lists built from a local job
 * database, and returns the chosen names to the calling activity. onCreate prepares the database.
 * init fills the headings, builds two lists of SubjectGroupEntity with SubjectBaseEntity children,
 * and hands one shared gridList to both list adapters and to the grid of chosen items. Child
 * clicks and grid clicks change checked flags and then call reFlashGridView, which rebuilds
 * gridList from those flags and updates the "n/3" counter. The right-hand title text packs
 * gridList's names into the result intent and closes the screen.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.MyGridAdapter;
import com.elrevio.project.better.adapter.ZhiWeiAdapter;
import com.elrevio.project.better.entity.HYEntity;
import com.elrevio.project.better.entity.SubjectBaseEntity;
import com.elrevio.project.better.entity.SubjectGroupEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.myview.CustomExpandableListView;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiWeiSubjectActivity extends BaseActivity {
	@Bind(R.id.comment_freament_back)
	ImageView commentFreamentBack;
	@Bind(R.id.comment_freament_text)
	TextView commentFreamentText;
	@Bind(R.id.comment_freament_right)
	TextView commentFreamentRight;
	@Bind(R.id.chooseNum)  //已选几项
	TextView chooseNum;
	@Bind(R.id.showzhiweigridview)
	ImageView showzhiweigridview;// 展开 显示
	@Bind(R.id.zhiweigridView)
	NoScrollGridView zhiweigridView; // 展开 显示
	@Bind(R.id.TV1)
	TextView TV1;
	@Bind(R.id.zhiweiexpandableListView1)
	CustomExpandableListView zhiweiexpandableListView1;
	@Bind(R.id.TV2)
	TextView TV2;
	@Bind(R.id.zhiweiexpandableListView2)
	CustomExpandableListView zhiweiexpandableListView2;
	@Bind(R.id.TV3)
	TextView TV3;
	@Bind(R.id.zhiweiexpandableListView3)
	CustomExpandableListView zhiweiexpandableListView3;
	@Bind(R.id.TV4)
	TextView TV4;
	@Bind(R.id.zhiweiexpandableListView4)
	CustomExpandableListView zhiweiexpandableListView4;
	@Bind(R.id.TV5)
	TextView TV5;
	@Bind(R.id.zhiweiexpandableListView5)
	CustomExpandableListView zhiweiexpandableListView5;
	@Bind(R.id.TV6)
	TextView TV6;
	@Bind(R.id.zhiweiexpandableListView6)
	CustomExpandableListView zhiweiexpandableListView6;
	@Bind(R.id.TV7)
	TextView TV7;
	@Bind(R.id.zhiweiexpandableListView7)
	CustomExpandableListView zhiweiexpandableListView7;
	@Bind(R.id.TV8)
	TextView TV8;
	@Bind(R.id.zhiweiexpandableListView8)
	CustomExpandableListView zhiweiexpandableListView8;
	@Bind(R.id.TV9)
	TextView TV9;
	@Bind(R.id.zhiweiexpandableListView9)
	CustomExpandableListView zhiweiexpandableListView9;
	@Bind(R.id.TV10)
	TextView TV10;
	@Bind(R.id.zhiweiexpandableListView10)
	CustomExpandableListView zhiweiexpandableListView10;
	@Bind(R.id.TV11)
	TextView TV11;
	@Bind(R.id.zhiweiexpandableListView11)
	CustomExpandableListView zhiweiexpandableListView11;
	JobDBManager dbManager;
	private ZhiWeiAdapter adapter1;
	private ZhiWeiAdapter adapter2;
	private MyGridAdapter gridAdapter;

	// 表示每个gridviewitem对应的分组
	private Map<Integer, List<SubjectGroupEntity>> mapCount = new HashMap<Integer, List<SubjectGroupEntity>>();
	/**
	 * groupList backs list 1 through adapter1, and groupList2 backs list 2 through adapter2.
	 */
	private List<SubjectGroupEntity> groupList = new ArrayList<SubjectGroupEntity>();
	private List<SubjectGroupEntity> groupList2 = new ArrayList<SubjectGroupEntity>();
	
	/**
	 * Holds the "where" extra, which is later used as the result code.
	 */
	private int whereActivity;
	/**
	 * Holds a mix of SubjectGroupEntity and SubjectBaseEntity objects and is shared by adapter1,
	 * adapter2 and gridAdapter. After a change, each adapter showing it needs notifyDataSetChanged
	 * to stay in step.
	 */
	private List<Object> gridList = new ArrayList<Object>();//gridview显示的listitem

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.better_ui_choosezhiwei);
		ButterKnife.bind(this);
		dbManager=new JobDBManager(this);
		// The database file is copied here, before init and initData run any query through
		// dbManager.
		dbManager.copyDBFile();
		whereActivity=getIntent().getIntExtra("where", 0);
	}

	@Override
	protected void init() {
		// Indexes 0 to 10 feed TV1 to TV11. With an empty list the loop body never runs and the
		// headings keep their layout text. With one to ten entries, the fixed indexes throw
		// IndexOutOfBoundsException.
		List<HYEntity>  jobList=dbManager.getJobListFrist();
		for(int i=0;i<jobList.size();i++){
			TV1.setText(jobList.get(0).getName());
			TV2.setText(jobList.get(1).getName());
			TV3.setText(jobList.get(2).getName());
			TV4.setText(jobList.get(3).getName());
			TV5.setText(jobList.get(4).getName());
			TV6.setText(jobList.get(5).getName());
			TV7.setText(jobList.get(6).getName());
			TV8.setText(jobList.get(7).getName());
			TV9.setText(jobList.get(8).getName());
			TV10.setText(jobList.get(9).getName());
			TV11.setText(jobList.get(10).getName());
			
		}
		commentFreamentBack.setVisibility(View.VISIBLE);
		commentFreamentRight.setVisibility(View.VISIBLE);
		commentFreamentText.setText(getResources().getString(R.string.better_suo4));
		commentFreamentRight.setText(getResources().getString(R.string.complte));
		
		// Must come before the adapters below, which are given groupList and groupList2 and only
		// see what initData has already added.
		initData(); // 初始化数据
		adapter1 = new ZhiWeiAdapter(ZhiWeiSubjectActivity.this, groupList,
				gridList);
		zhiweiexpandableListView1.setAdapter(adapter1);
		adapter2 = new ZhiWeiAdapter(ZhiWeiSubjectActivity.this, groupList2,
				gridList);
		zhiweiexpandableListView2.setAdapter(adapter2);
		// 已选择
		gridAdapter = new MyGridAdapter(ZhiWeiSubjectActivity.this,
				gridList);
		zhiweigridView.setAdapter(gridAdapter);
		// Only list 1 starts with its groups expanded.
		for (int i = 0; i < groupList.size(); i++) {
			zhiweiexpandableListView1.expandGroup(i);
		}
		// Every flag is false after initData, so gridList stays empty and, if the lists have
		// groups, the counter reads "0/3".
		reFlashGridView(groupList);
		reFlashGridView(groupList2);
		setListeren();

	}

	public void setListeren() {
		zhiweigridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes gridList directly because gridAdapter is backed by the same
				// list. If the entry reports unchecked after changeChecked, the refresh below
				// drops it. For example, with three items, tapping one leaves "2/3".
				Object object = gridList.get(position);
				if (object instanceof SubjectGroupEntity) {
					((SubjectGroupEntity) object).changeChecked();
				} else if (object instanceof SubjectBaseEntity) {
					((SubjectBaseEntity) object).changeChecked();
				}
				// Both adapters are notified because the tapped entry may belong to either list.
				adapter1.notifyDataSetChanged();
				adapter2.notifyDataSetChanged();
				reFlashGridView(groupList);// gridList--》position
				reFlashGridView(groupList2);
			}
		});
		zhiweiexpandableListView1
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						SubjectBaseEntity subjectBaseEntity = groupList.get(
								groupPosition).getCityList().get(childPosition);
						// The cap counts picks from both lists, since they share gridList. With
						// three picks, tapping an unchecked child changes nothing. Tapping a
						// checked one unchecks it and removes it, giving "2/3". Both cases return
						// true, marking the click handled.
						if (gridList.size() >= 3) {
							if (subjectBaseEntity.isChecked()) {// 选中变成非选中
								subjectBaseEntity.changeChecked();
								gridList.remove(subjectBaseEntity); // 移出选中
								adapter1.notifyDataSetChanged();
								reFlashGridView(groupList);
							}
							return true;
						}
						// Below three picks the child is toggled either way. Returning false
						// leaves the click unconsumed.
						subjectBaseEntity.changeChecked();
						adapter1.notifyDataSetChanged();
						reFlashGridView(groupList);
						return false;
					}
				});
		// Mirrors list 1's handler but works on groupList2 and adapter2.
		zhiweiexpandableListView2
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						SubjectBaseEntity subjectBaseEntity = groupList2.get(
								groupPosition).getCityList().get(childPosition);
						if (gridList.size() >= 3) {
							if (subjectBaseEntity.isChecked()) {// 选中变成非选中
								subjectBaseEntity.changeChecked();
								gridList.remove(subjectBaseEntity); // 移出选中
								adapter2.notifyDataSetChanged();
								reFlashGridView(groupList2);
							}
							return true;
						}
						subjectBaseEntity.changeChecked();
						adapter2.notifyDataSetChanged();
						reFlashGridView(groupList2);
						return false;
					}
				});

	}

	/**
	 * Appends selections from one list to gridList, each once, and takes out the unchecked ones. A checked
	 * group goes in as one item and its children are skipped. For an unchecked group, each checked
	 * child goes in on its own. Example: two children of one unchecked group are checked, so two
	 * items are added and the counter reads "2/3".
	 */
	public void reFlashGridView(List<SubjectGroupEntity> list) {
		for (SubjectGroupEntity group : list) {
			if (group.isChecked()) {
				if (!gridList.contains(group)) gridList.add(group);
			} else {// 父级 为选择 --》子级
				gridList.remove(group);
				for (SubjectBaseEntity city : group.getCityList()) {
					if (city.isChecked() && !gridList.contains(city)) {
						gridList.add(city);
					} else if (!city.isChecked()) {
						gridList.remove(city);
					}
				}
			}
			// Once a pass leaves more than three items, the toast is shown and the method returns
			// at once. The remaining groups are not visited, the counter keeps its previous text
			// and gridAdapter is not notified.
			if (gridList.size() > 3) {
				ToastUtils.showShort("职位最多选三项");
				return;
			}
			// The counter is rewritten after each group, so its final text reflects gridList after
			// the last group visited.
			String TvChooseNumber=gridList.size()+"/3";
			chooseNum.setText(TvChooseNumber);  //选择的职位个数
		}
		gridAdapter.notifyDataSetChanged();
	}

	private void initData() {
		// 职位listview1
		List<HYEntity>  HWlist1=dbManager.getHWListItem(2, 1);
		List<String> strData = new ArrayList<String>();
		for(int i=0;i<HWlist1.size();i++){
			strData.add(HWlist1.get(i).getName());
		}
		String[] countries = strData.toArray(new String[HWlist1.size()]);
		
		// map.get(i) must hold a list for every index from 0 to countries.length-1. A missing key
		// throws NullPointerException in the inner loop.
		Map<Integer, ArrayList<HYEntity>> map=dbManager.getZHiWEIListItem(HWlist1);
		LogUtils.e("map1="+map.toString());
		for (int i = 0; i < countries.length; i++) {
			SubjectGroupEntity group = new SubjectGroupEntity();
			group.setName(countries[i]);
			group.setChecked(false);
			List<SubjectBaseEntity> cityList = new ArrayList<SubjectBaseEntity>();
			for (int j = 0; j < map.get(i).size(); j++) {
				SubjectBaseEntity city = new SubjectBaseEntity();
				city.setName(map.get(i).get(j).getName());
				city.setId(map.get(i).get(j).getId());
				city.setChecked(false);
				cityList.add(city);
				// Each child and its group are registered as observers of each other through
				// addObserver.
				city.addObserver(group);
				group.addObserver(city);
			}
			group.setCityList(cityList);
			groupList.add(group);
			// gridview item 位置对应子项信息
			mapCount.put(1, groupList);
		}
		
		// 职位listview2
		List<HYEntity>  HWlist2=dbManager.getHWListItem(2, 108);
		List<String> strData2 = new ArrayList<String>();
		for(int i=0;i<HWlist2.size();i++){
			strData2.add(HWlist2.get(i).getName());
		}
		String[] countries2 = strData2.toArray(new String[HWlist2.size()]);
		
		Map<Integer, ArrayList<HYEntity>> map1=dbManager.getZHiWEIListItem(HWlist2);
		LogUtils.e("map2="+map1.toString());
		for (int i = 0; i < countries2.length; i++) {
			SubjectGroupEntity group = new SubjectGroupEntity();
			group.setName(countries2[i]);
			group.setChecked(false);
			List<SubjectBaseEntity> cityList = new ArrayList<SubjectBaseEntity>();
			for (int j = 0; j < map1.get(i).size(); j++) {
				SubjectBaseEntity city = new SubjectBaseEntity();
				city.setName(map1.get(i).get(j).getName());
				city.setId(map1.get(i).get(j).getId());
				city.setChecked(false);
				cityList.add(city);
				city.addObserver(group);
				group.addObserver(city);
			}
			group.setCityList(cityList);
			groupList2.add(group);
			// gridview item 位置对应子项信息
			mapCount.put(2, groupList2);
		}
		// The grid starts visible, so the arrow and isshowGrid are set to the "up" state that the
		// toggle in onClick expects.
		showzhiweigridview.setImageDrawable(getResources().getDrawable(
				R.mipmap.arrow_drop_up));
		isshowGrid=true;
	}

	@Override
	public void onMessage(Message message) {

	}

	/**
	 * Starts false but initData sets it to true before any click can reach onClick.
	 */
	private boolean isshowGrid = false;

	@OnClick({ R.id.comment_freament_back, R.id.comment_freament_right,
			R.id.showzhiweigridview })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comment_freament_back:
			finish();
			break;
		case R.id.showzhiweigridview: {
			// Flips the grid's visibility, the arrow icon and the flag together, so the next tap
			// reverses this one.
			if (isshowGrid) {
				zhiweigridView.setVisibility(View.GONE);
				showzhiweigridview.setImageDrawable(getResources().getDrawable(
						R.mipmap.arrow_drop));
				isshowGrid = false;
			} else {
				zhiweigridView.setVisibility(View.VISIBLE);
				showzhiweigridview.setImageDrawable(getResources().getDrawable(
						R.mipmap.arrow_drop_up));
				isshowGrid = true;
			}
		}
			break;
		case R.id.comment_freament_right:
			backPerisonActivity();
			break;
		}
	}

	private void backPerisonActivity() {
		Intent intent = new Intent();
		StringBuffer sb = new StringBuffer();
		// 已选择
		ArrayList<String> lista=new ArrayList<String>();
		// With an empty gridList no "list" extra is added at all, so the receiver gets null for
		// that key rather than an empty list.
		if (gridList != null && gridList.size() > 0) {
			for (int i = 0; i < gridList.size(); i++) {
				Object object = gridList.get(i);
				// A group contributes its own name and a child its own name. Names follow
				// gridList's order.
				if (object instanceof SubjectGroupEntity) {
					SubjectGroupEntity group = (SubjectGroupEntity) object;
					lista.add(group.getName());
				} else if (object instanceof SubjectBaseEntity) {
					SubjectBaseEntity city = (SubjectBaseEntity) object;
					lista.add(city.getName());
				}	
			}
			intent.putStringArrayListExtra("list", lista);
		}
		// The result code is the "where" value the caller passed in, defaulting to 0, rather than
		// a fixed status code.
		setResult(whereActivity, intent);
		finish();
	}

	
}
