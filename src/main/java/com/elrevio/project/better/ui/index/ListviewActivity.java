/*
 * Shows a list of help strings with pull-to-refresh and load-more gestures, driven by numbered
 * messages that onMessage handles. init sets up the adapter over the shared data list and the
 * VRefresh widget, then starts a login request. getData, the IReturnData callback, schedules
 * message 2 three seconds later, which hides the loading overlay and appends entries through
 * setData. The refresh and load-more gestures post messages 0 and 1; these record loadtype and
 * schedule messages 3 and 4, which stop the matching indicator.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.HelpUserdAdapter;
import com.elrevio.project.better.entity.FslDataEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ListviewActivity extends BaseActivity implements IReturnData {
	@Bind(R.id.comment_freament_back)
	ImageView commentFreamentBack;
	@Bind(R.id.comment_freament_text)
	TextView commentFreamentText;
	@Bind(R.id.comment_loadingview)
	RelativeLayout commentLoadingview;
	@Bind(R.id.listview)
	ListView listview;
	@Bind(R.id.swiperefreshlayou)
	VRefresh swiperefreshlayou;
	private HelpUserdAdapter adapter;
	/**
	 * The adapter receives this same list in init; setData appends to it in place and then
	 * notifies the adapter, so the list object is never replaced.
	 */
	private List<FslDataEntity> data = new ArrayList<>();// 数据源
	/**
	 * 0 selects the load-more branch in setData and any other value the refresh branch; it starts
	 * at 0, so the first data load adds three entries.
	 */
	private int loadtype;

	@Override
	public void onMessage(Message msg) {
		// Each message gets its own Timer; a scheduled task cancels its timer after running once,
		// and the check at the end cancels it when nothing was scheduled, so its thread does not
		// linger.
		final Timer timer = new Timer();
		TimerTask task = null;
		switch (msg.what) {
			case 0: {
				// 下拉刷新调用的接口
				loadtype = 1;
				task = new TimerTask() {
					@Override
					public void run() {
						// Message 3 stops the refresh spinner three seconds after message 0
						// arrived.
						handler.obtainMessage(3).sendToTarget();
						timer.cancel();
					}
				};
				timer.schedule(task, 3000);
				break;
			}
			case 1: {
				// 上啦加载更多调用的接口
				loadtype = 0;
				task = new TimerTask() {
					@Override
					public void run() {
						// Message 4 stops the load-more indicator three seconds after message 1
						// arrived.
						handler.obtainMessage(4).sendToTarget();
						timer.cancel();
					}
				};
				timer.schedule(task, 3000);
				break;
			}
			// Reached only through getData's timer: hides the loading overlay and appends entries
			// for the current loadtype.
			case 2:
				commentLoadingview.setVisibility(View.GONE);
				setData();
				break;
			case 3:
				swiperefreshlayou.setRefreshing(false);
				break;
			case 4:
				swiperefreshlayou.setLoading(false);
				break;
			default:
				break;
		}
		// Cases 2, 3, 4 and default schedule nothing, so their unused timer is cancelled here.
		if (task == null) {
			timer.cancel();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_listview);
		ButterKnife.bind(this);
	}

	@Override
	protected void init() {
		// Uses the views bound in onCreate, so it needs ButterKnife.bind to have run first.
		commentLoadingview.setVisibility(View.VISIBLE);
		commentFreamentBack.setVisibility(View.VISIBLE);
		// Back taps go to onClick, which finishes the activity.
		commentFreamentBack.setOnClickListener(this);
		adapter = new HelpUserdAdapter(this, data);
		  /* 设置刷新进度条的颜色 */
		swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
				android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
		/* 设置刷新进度圈的尺寸 */
		swiperefreshlayou.setSize(0);
		/* 设置滚动view */
		swiperefreshlayou.setView(this, listview);
		/* 设置初始是否还有下一页 */
		swiperefreshlayou.setMoreData(true);
		listview.setAdapter(adapter);
		// A pull posts message 0 after one second, and message 0 schedules message 3 three seconds
		// later, so the spinner stops about four seconds after the pull.
		swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// 下拉刷新调用的接口
				handler.sendEmptyMessageDelayed(0, 1000);
			}
		});
		swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
			@Override
			public void onLoadMore() {
				// 上啦加载更多调用的接口
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		});
		RequestNet();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.comment_freament_back:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * All three arguments are ignored; whatever the request returns, message 2 follows three
	 * seconds later.
	 */
	@Override
	public void getData(String data, Boolean isError, int type) {
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				handler.obtainMessage(2).sendToTarget();
				timer.cancel();
			}
		};
		timer.schedule(task, 3000);
	}

	private void RequestNet() {
		// Builds a request to the login endpoint and passes this activity, whose getData
		// implements IReturnData, to ControlModel.
		ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.LOGIN_URL, NetAdress.login_action));
		model.ControlParameter(this, MapUtils.LoginParameter("13800000000", "PASSWORD_PLACEHOLDER", "111", "qqwe"), 1, false);
	}

	private void setData() {
		String[] arr = getResources().getStringArray(R.array.help);
		// The help array needs at least three entries for loadtype 0 and five otherwise, or arr[i]
		// throws ArrayIndexOutOfBoundsException.
		if (arr != null && arr.length > 0) {
			// Example: with loadtype 0, three strings are appended and paging stays on; with
			// loadtype 1, five are appended and setMoreData(false) turns paging off.
			if (loadtype == 0) {
				for (int i = 0; i < 3; i++) {
					FslDataEntity object = new FslDataEntity(arr[i]);
					data.add(object);
				}
				swiperefreshlayou.setMoreData(true);
			} else {
				for (int i = 0; i < 5; i++) {
					FslDataEntity object = new FslDataEntity(arr[i]);
					data.add(object);
				}
				swiperefreshlayou.setMoreData(false);
			}
		}
		adapter.notifyDataSetChanged();
		stopPull();
	}

	/**
	 * Clears both the load-more and refresh indicators, whichever one is showing.
	 */
	public void stopPull() {
		swiperefreshlayou.setLoading(false);
		swiperefreshlayou.setRefreshing(false);
	}
}
