/*
 * Shows a paged list of circles with pull-to-refresh and load-more, and opens a circle when its
 * row is tapped. onCreate reads the launch extras and binds the views. onResume asks for page 1
 * while nothing is loaded, and the refresh and load-more gestures post delayed messages that
 * onMessage turns into RequestNet calls. Replies come back through getData, which parses the
 * reply, merges it into circleList through setDataList, and then posts message 2 to stop the
 * spinners. The shared page counter is set to 1 on refresh or retry, raised by one on load-more,
 * and lowered again when that page fails to load.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CareerCircleAdapter;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.chat.SendEntity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CircleListMoreActivity extends BaseActivity implements IReturnData {
	@Bind(R.id.comment_freament_back)
	ImageView commentFreamentBack;
	@Bind(R.id.comment_freament_text)
	TextView commentFreamentText;
	@Bind(R.id.comment_freament_right)
	TextView commentFreamentRight;
	@Bind(R.id.loadView)
	LoadingView loadView;
	@Bind(R.id.comment_loadingview)
	RelativeLayout commentLoadingview;
	@Bind(R.id.listview)
	ListView listview;
	@Bind(R.id.swiperefreshlayou)
	VRefresh swiperefreshlayou;
	@Bind(R.id.comment_nodata_imageview)
	ImageView commentNodataImageview;
	@Bind(R.id.comment_nodata_textview)
	TextView commentNodataTextview;
	@Bind(R.id.comment_nodata_button)
	RoundTextView commentNodataButton;
	@Bind(R.id.comment_nodata_linear)
	LinearLayout commentNodataLinear;

	private Bundle bundle;
	/**
	 * A moreCircleType of 0 selects the date-sorted paged query and makes taps open
	 * AddCircleActivity. Any other value selects the per-user query and makes taps open a group
	 * chat, unless isDetail is set.
	 */
	private int moreCircleType, circleType;
	private String titleName;
	private CareerCircleAdapter adapter;
	private ControlModel modle;
	/**
	 * page is 1-based and holds the page last requested. pageSize is the row count of the last
	 * reply, and it decides whether load-more stays on.
	 */
	private int page, pageSize;
	private int uid;
	private List<CircleEntity> circleList = new ArrayList<>();
	private boolean isDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.better_ui_morecirclelayout);
		bundle = getIntent().getExtras();
		moreCircleType = bundle.getInt("MORE_CIRCLE");
		titleName = bundle.getString("CIRCLE_NAME");
		circleType = bundle.getInt("CIRCLE_TYPE");
		isDetail = bundle.getBoolean("IS_DETAIL", false);
		// -1 means the UID extra was absent, so the stored user_id is used instead, or 0 if none
		// is stored.
		uid = bundle.getInt("UID", -1);
		if (uid == -1) {
			uid = PreferencesUtil.getInt("user_id", 0);
		}
		// Binding comes after setContentView, because the views must exist first. Until this line
		// every bound field is null.
		ButterKnife.bind(CircleListMoreActivity.this);
	}

	@Override
	protected void init() {
		commentLoadingview.setVisibility(View.VISIBLE);
		commentFreamentBack.setVisibility(View.VISIBLE);
		commentFreamentText.setText(titleName);
		swiperefreshlayou.setVisibility(View.VISIBLE);
		swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
		swiperefreshlayou.setSize(0);
		swiperefreshlayou.setView(this, listview);
		// Load-more starts enabled. setDataList turns it off once a reply has fewer than 10 rows.
		swiperefreshlayou.setMoreData(true);
		commentNodataLinear.setVisibility(View.GONE);
		commentNodataImageview.setImageResource(R.mipmap.m2);
		swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Each gesture only posts a message with a 1000 ms delay: 0 for refresh and 1 for
				// load-more. onMessage then makes the request.
				handler.sendEmptyMessageDelayed(0, 1000);
			}
		});
		swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
			@Override
			public void onLoadMore() {
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		});
		setListeners();
	}

	private void setListeners() {
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes circleList directly, which is valid because the adapter is
				// built over this same list.
				if (moreCircleType == 0 || isDetail) {
					Bundle bundle = new Bundle();
					bundle.putInt("CIRCLE_ID", circleList.get(position).getId());
					bundle.putInt("CODE", 2);
					IntentUtils.getIntentBundle(CircleListMoreActivity.this, AddCircleActivity.class, bundle);
				} else {
					// 进入聊天窗口
					SendEntity se = new SendEntity();
					se.setOtherId(circleList.get(position).getId());
					se.setOtherName(circleList.get(position).getCircleName());
					se.setOtherUrl(circleList.get(position).getCircleLogo());
					Intent intent = new Intent();
					// The chat is addressed by the circle's group id, while CIRCLE_ID carries the
					// circle's own id.
					intent.putExtra("userId", circleList.get(position).getGroupId());
					intent.putExtra("chatType", 2);
					intent.putExtra("CIRCLE_ID", circleList.get(position).getId());
					intent.putExtra("SEND_ENTITY", se);
					intent.setClass(CircleListMoreActivity.this, ChatActivity.class);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list reloads only when it is empty, so coming back from a chat or from
		// AddCircleActivity keeps the rows already loaded.
		if (circleList.size() == 0) {
			page = 1;
			RequestNet(page, false);
		}
	}

	@Override
	public void onMessage(Message msg) {
		// The codes are: 0 refreshes from page 1, 1 fetches the next page, 2 hides the loading
		// overlay and stops both indicators, 3 ends the refresh spinner, and 4 ends the load-more
		// spinner.
		switch (msg.what) {
			case 0:
				page = 1;
				RequestNet(page, false);
				break;
			case 1:
				// The page is raised before the request. getData lowers it again if that page does
				// not load.
				page++;
				RequestNet(page, false);
				break;
			case 2:
				commentLoadingview.setVisibility(View.GONE);
				stopPull();
				break;
			case 3:
				swiperefreshlayou.setRefreshing(false);
				break;
			case 4:
				swiperefreshlayou.setLoading(false);
				break;
		}
	}

	@OnClick({R.id.comment_freament_back, R.id.comment_nodata_button})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.comment_freament_back:
				finish();
				break;
			case R.id.comment_nodata_button:
				// The retry button starts over from page 1.
				page = 1;
				RequestNet(page, false);
				break;
		}
	}

	public void stopPull() {
		swiperefreshlayou.setLoading(false);
		swiperefreshlayou.setRefreshing(false);
	}

	@Override
	public void getData(String data, Boolean isError, int type) {
		// loaded stays false on an error, on a body that fails to parse, or on a null result list.
		boolean loaded = false;
		if (isError == false) {
			BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
			if (person != null) {
				List<CircleEntity> list = person.getResult();
				if (list != null) {
					setDataList(list);
					loaded = true;
				}
			}
		} else {
			// On an error, the no-data panel replaces the list only when no rows have been shown
			// yet. Otherwise the rows already shown stay visible.
			if (circleList.size() == 0) {
				commentNodataLinear.setVisibility(View.VISIBLE);
				swiperefreshlayou.setVisibility(View.GONE);
			} else {
				commentNodataLinear.setVisibility(View.GONE);
				swiperefreshlayou.setVisibility(View.VISIBLE);
			}
		}
		// A later page that did not load is requested again on the next load-more.
		if (!loaded && page > 1) {
			page--;
		}
		// Message 2 is posted on every outcome, so the overlay and the spinners stop even after a
		// failure.
		handler.obtainMessage(2).sendToTarget();
	}

	private void setDataList(List<CircleEntity> dataList) {
		// Requests ask for 10 rows, so a shorter reply marks the last page. For example, 7 rows
		// turn load-more off. Exactly 10 rows keep it on, and if the next load-more then returns 0
		// rows, nothing is added and load-more is turned off.
		pageSize = dataList.size();
		// Page 1 replaces the whole list, while later pages are appended to it.
		if (page == 1) {
			circleList.clear();
			handler.obtainMessage(3).sendToTarget();
			if (pageSize == 0) {
				commentNodataLinear.setVisibility(View.VISIBLE);
				swiperefreshlayou.setVisibility(View.GONE);
			} else {
				commentNodataLinear.setVisibility(View.GONE);
				swiperefreshlayou.setVisibility(View.VISIBLE);
			}
		} else {
			handler.obtainMessage(4).sendToTarget();
		}
		if (pageSize < 10) {
			swiperefreshlayou.setMoreData(false);
		} else {
			swiperefreshlayou.setMoreData(true);
		}
		circleList.addAll(dataList);
		// The adapter is created once over circleList itself, so later changes need only
		// notifyDataSetChanged.
		if (adapter == null) {
			adapter = new CareerCircleAdapter(CircleListMoreActivity.this, circleList);
			listview.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 网络访问
	 */
	private void RequestNet(int page, boolean isShow) {
		// When online, the no-data panel is hidden, its texts are reset and the retry button is
		// hidden before the request is made.
		if (HttpUtils.isNetworkAvailable(CircleListMoreActivity.this)) {
			commentNodataLinear.setVisibility(View.GONE);
			commentNodataTextview.setText("\u6682\u65e0\u6570\u636e");
			commentNodataButton.setText("\u5237\u65b0");
			commentNodataButton.setVisibility(View.GONE);
			modle = new ControlModel(CircleListMoreActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectByPageCircle));
			// The else branch builds its own model for the SelectCircle address, filtered by uid.
			if (moreCircleType == 0) {
				int type = MapUtils.ALL;
				HashMap mapString = MapUtils.GetCircleSelectList(page, 10, "create_date", "desc", 0, type, circleType);
				// Both queries ask for 10 rows per page, which matches the threshold in
				// setDataList. Every call in this class passes false for isShow.
				modle.ControlParameterForString(CircleListMoreActivity.this, mapString, 1, isShow);
			} else {
				int i = MapUtils.NEW;
				modle = new ControlModel(CircleListMoreActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircle));
				HashMap mapString = MapUtils.GetAllCircleSelectList(page, 10, "desc", uid, circleType);
				modle.ControlParameterForString(CircleListMoreActivity.this, mapString, 1, isShow);
			}
		} else {
			// When offline, no request is made. The panel shows the retry button and the network
			// text, while the list and the loading overlay are hidden.
			commentNodataLinear.setVisibility(View.VISIBLE);
			commentNodataButton.setText("\u5237\u65b0");
			commentNodataButton.setVisibility(View.VISIBLE);
			stopPull();
			swiperefreshlayou.setVisibility(View.GONE);
			commentNodataTextview.setText("\u7f51\u7edc\u5f02\u5e38\uff01\u8bf7\u60a8\u68c0\u67e5\u7f51\u7edc\u540e\u70b9\u51fb\u5237\u65b0\u91cd\u65b0\u52a0\u8f7d\u6570\u636e");
			commentLoadingview.setVisibility(View.GONE);
		}
	}
}
