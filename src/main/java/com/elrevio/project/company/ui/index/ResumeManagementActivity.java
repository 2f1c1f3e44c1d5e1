/*
 * Shows an employer a paged list of resumes split into tabs, and lets the user filter, search,
 * open one row, or pick a row and post feedback on it. Every tab click, filter choice, search,
 * pull or retry resets state as needed and then calls RequestNet. RequestNet builds a query from
 * position, page, keyword, feedbackType, isMeets, eid and uid and hands it to ControlModel.
 * Responses come back through getData, told apart by request type: 1 is a list load and 2 is a
 * feedback post. Rows live in manags, which the adapter shares, so each change to it is followed
 * by notifyDataSetChanged. The selected row is held in checkResume, set by check and cleared when
 * a feedback response arrives.
 */
package com.elrevio.project.company.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BaseResumeEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.enums.ResumeProcessing;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MorePopWindow;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.ResumeManagementAdapter;
import com.elrevio.project.company.adapter.ScreenAdapter;
import com.elrevio.project.company.ui.four.InterviewActivity;
import com.elrevio.project.company.ui.four.InterviewInvitationActivity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the callback for network results (IReturnData), for the filter popup
 * (ScreenAdapter.ClickPosition) and for row checkboxes (ResumeManagementAdapter.ClickBack).
 */
public class ResumeManagementActivity extends BaseActivity implements
		IReturnData, ScreenAdapter.ClickPosition, ResumeManagementAdapter.ClickBack {
	@Bind(R.id.tvLeftOne)
	TextView tvLogo;
	@Bind(R.id.etsearch)
	EditText etsearch;
	@Bind(R.id.comment_freament_back)
	ImageView comment_freament_back;
	@Bind(R.id.iv_setting)
	ImageView ivSetting;
	@Bind(R.id.comment_freament_right)
	RadioButton commentFreamentRight;
	@Bind(R.id.tRight)
	TextView tRight;
	@Bind(R.id.comment_loadingview)
	RelativeLayout commentLoadingview;
	@Bind(R.id.listview)
	ListView listview;
	@Bind(R.id.swiperefreshlayou)
	VRefresh swiperefreshlayou;
	@Bind(R.id.hair_interview)
	TextView hairInterview;
	@Bind(R.id.hair_Offer)
	TextView hairOffer;
	@Bind(R.id.refuse)
	TextView refuse;
	@Bind(R.id.lBottom)
	LinearLayout lBottom;
	@Bind(R.id.loadView)
	LoadingView loadView;
	@Bind(R.id.comment_nodata_imageview)
	ImageView commentNodataImageview;
	@Bind(R.id.comment_nodata_textview)
	TextView commentNodataTextview;
	@Bind(R.id.comment_nodata_button)
	RoundTextView commentNodataButton;
	@Bind(R.id.comment_nodata_linear)
	LinearLayout commentNodataLinear;
	@Bind(R.id.radioOne)
	RadioButton radioOne;
	@Bind(R.id.radioTwo)
	RadioButton radioTwo;
	@Bind(R.id.radioThree)
	RadioButton radioThree;
	@Bind(R.id.radioFour)
	RadioButton radioFour;
	@Bind(R.id.radioFive)
	RadioButton radioFive;
	/**
	 * These are tab codes stored in position, not the radio buttons' order: radioTwo maps to 0.
	 * Code 0 shows tRight instead of the filter button, 2 turns on checkboxes and the action bar,
	 * and 1 and 3 use the shorter filter list.
	 */
	public static final int RADIO_ONE = 1;
	public static final int RADIO_TWO = 0;
	public static final int RADIO_THREE = 2;
	public static final int RADIO_FOUR = 3;
	/**
	 * checkResume is the row picked through check. postedResume, postedType and postedText hold a
	 * feedback post until its response arrives, because getData needs to know which row to update
	 * and with what.
	 */
	private ResumeEntity checkResume;
	private ResumeEntity postedResume;
	private int postedType;
	private String postedText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_resumemanagement);
		ButterKnife.bind(this);
	}

	private int w;

	/**
	 * Expects the bound views, so it must run after onCreate has called ButterKnife.bind.
	 */
	@Override
	protected void init() {
		// Both ids default to 0 when they are not stored, and each request sends them.
		uid = PreferencesUtil.getInt("user_id", 0);
		eid = PreferencesUtil.getInt("eid", 0);
		WindowManager manager = getWindowManager();
		// The width is read here because initPopVIew sizes the popup from it.
		w = manager.getDefaultDisplay().getWidth();
		comment_freament_back.setVisibility(View.VISIBLE);
		swiperefreshlayou.setVisibility(View.GONE);
		commentLoadingview.setVisibility(View.VISIBLE);
		tvLogo.setVisibility(View.GONE);
		ivSetting.setVisibility(View.GONE);
		commentNodataButton.setText("刷新");
		commentNodataImageview.setImageDrawable(this.getResources()
				.getDrawable(R.mipmap.m2));
		commentFreamentRight.setVisibility(View.VISIBLE);
		// setData(true) only sets the search hint and the filter button label; it does not touch
		// the adapter, which does not exist yet.
		setData(true);
		initPopVIew();
		etsearch.setInputType(InputType.TYPE_CLASS_TEXT);
		etsearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		swiperefreshlayou.setColorSchemeResources(
				android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_blue_bright,
				android.R.color.holo_orange_light);
		swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
		swiperefreshlayou.setView(this, listview);
		// Load-more starts enabled, and setDataList turns it on or off after each page.
		swiperefreshlayou.setMoreData(true);
		swiperefreshlayou
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// The refresh gesture posts what 0 after one second, and onMessage handles
						// 0 by reloading page 1.
						handler.sendEmptyMessageDelayed(0, 1000);
					}
				});
		swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {

			@Override
			public void onLoadMore() {
				// Load-more posts what 1, and onMessage handles it by moving page forward and
				// requesting again.
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		});
		// The adapter gets the manags list itself, so the later clear and addAll calls show up
		// after notifyDataSetChanged.
		adapter = new ResumeManagementAdapter(this, this, manags);
		listview.setAdapter(adapter);
		// The first load has to come after the adapter is created, because setTabSelection calls
		// the adapter before it sends a request.
		setTabSelection(1, false);
		addListener();
	}

	private ListView listView;
	private MorePopWindow morePop;

	private void initPopVIew() {
		LayoutInflater lf = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = lf.inflate(R.layout.pop_item, null);
		listView = (ListView) v.findViewById(R.id.listView);
		// Popup width is a quarter of the screen plus 120; on a 1080 px wide display that is 270 +
		// 120 = 390.
		morePop = new MorePopWindow(this, v, w / 4 + 120);
	}

	private void addListener() {
		etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Only IME_ACTION_SEND, IME_ACTION_SEARCH or an Enter key event starts a search,
				// and page 1 makes the results replace the list. Returning false lets other
				// actions take default handling.
				boolean isSend = false;
				if (actionId == EditorInfo.IME_ACTION_SEND
						|| actionId == EditorInfo.IME_ACTION_SEARCH
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					page = 1;
					keyword = etsearch.getText().toString();
					isSend = true;
					RequestNet(true);
				}
				return isSend;
			}
		});
		// Each path fills the intent and then adds rid and starts it with request code 100.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int itemIndex,
					long id) {
				Intent intent = new Intent();
				String url = manags.get(itemIndex).getSnapshotUrl();
				// A resume with delivery status 2 on tab 2 opens through starWeb, using its
				// snapshot URL if there is one and otherwise a detail URL built from the resume id
				// and uid.
				if (manags.get(itemIndex).getDeliveryStatus() == 2
						&& position == 2) {
					if (TextUtils.isEmpty(url)) {
						url = NetAdress.ResumeDatils_WebPage
								+ manags.get(itemIndex).getId() + "&uid=" + uid;
					}
					starWeb(intent, url, manags.get(itemIndex));
				} else {
					// The user's own resume opens in the web detail screen; anyone else's opens in
					// PersonalResumeActivity keyed by applyId.
					if (uid == manags.get(itemIndex).getUid()) {
						intent.setClass(ResumeManagementActivity.this,
								Comment_WebActivity.class);
						intent.putExtra("title", "简历详情");
						intent.putExtra("url", NetAdress.ResumeDatils_WebPage
								+ manags.get(itemIndex).getId() + "&uid=" + uid);
					} else {
						intent.setClass(ResumeManagementActivity.this,
								PersonalResumeActivity.class);
						intent.putExtra("applyIds", manags.get(itemIndex).getApplyId());
						// On tab 0, the one reached by radioTwo, the profile opens with isView
						// set.
						if(position==0){
							intent.putExtra("isView",true);
						}
					}
				}
				intent.putExtra("rid", manags.get(itemIndex).getId());
				startActivityForResult(intent, 100);
			}
		});
	}

	/**
	 * Only sets the target class and extras on the caller's intent; the caller adds rid and starts
	 * it.
	 */
	private void starWeb(Intent intent, String url, ResumeEntity resumeEntity) {
		intent.setClass(ResumeManagementActivity.this,
				PersonalResumeActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("isE", true);
		intent.putExtra("isBuy", true);
	}

	/**
	 * Codes 0 and 1 come from the pull and load-more gestures, 2 from getData on each response,
	 * and 3 and 4 from setDataList.
	 */
	@Override
	public void onMessage(Message msg) {
		switch (msg.what) {
		case 0:
			page = 1;
			RequestNet(false);
			break;
		case 1:
			// page goes up before the request, and getData steps it back if the load fails.
			page++;
			RequestNet(false);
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

	/**
	 * Stops both spinners, because a response ends whichever gesture started it.
	 */
	private void stopPull() {
		swiperefreshlayou.setLoading(false);
		swiperefreshlayou.setRefreshing(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	/**
	 * strs1 has four entries and fills the filter popup on tabs 1 and 3; strs2 has five and is
	 * used on every other tab. A chosen index goes to setPosition.
	 */
	private String[] strs1 = new String[] { "全部", "待定", "符合职位要求", "不符合职位要求" };

	private String[] strs2 = new String[] { "全部", "待处理", "已发面试", "已发Offer",
			"已拒绝" };

	/**
	 * Starts at 1, the same tab that init selects.
	 */
	private int position = 1;
	private ScreenAdapter screenAdapter;

	/**
	 * This list is cleared and refilled but never replaced, so the adapter keeps the same list.
	 */
	private ArrayList<ResumeEntity> manags = new ArrayList<ResumeEntity>();

	private int type = 1;

	/**
	 * Pages are 1-based; page 1 replaces the list and later pages add to it.
	 */
	private int page = 1;
	private int uid;
	private int eid;
	private ResumeManagementAdapter adapter;

	/**
	 * Receives clicks from the eleven ids named here.
	 */
	@Override
	@SuppressWarnings("deprecation")
	@OnClick({ R.id.radioOne, R.id.radioTwo, R.id.radioThree, R.id.radioFour,
			R.id.radioFive, R.id.comment_freament_back,
			R.id.comment_freament_right, R.id.comment_nodata_button,
			R.id.hair_interview, R.id.hair_Offer, R.id.refuse })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.radioOne:
			setTabSelection(RADIO_ONE, true);
			break;
		case R.id.radioTwo:
			setTabSelection(RADIO_TWO, true);
			break;
		case R.id.radioThree:
			// Clears the adapter's highlighted row before switching to tab 2, the tab with
			// checkboxes.
			adapter.setSlectPosition(-1);
			setTabSelection(RADIO_THREE, true);
			break;
		case R.id.radioFour:
			setTabSelection(RADIO_FOUR, true);
			break;
		case R.id.radioFive:
			// radioFive does not change the tab; it opens the interview list, and result 1000
			// brings the screen back to tab 1.
			Intent intent = new Intent(this, InterviewActivity.class);
			intent.putExtra("where", 1000);
			intent.putExtra("isHR", true);
			startActivityForResult(intent, 1000);
			break;
		case R.id.comment_freament_back:
			finish();
			break;
		case R.id.comment_freament_right:
			setPopupWindow();
			break;
		// Retry keeps the current tab, keyword and filters and reloads from page 1.
		case R.id.comment_nodata_button:
			page = 1;
			RequestNet(true);
			break;
		case R.id.hair_interview:
			dialogTimer();
			break;
		case R.id.hair_Offer:
			// hair_Offer posts feedback type 3 and refuse posts type 4; postBack checks that each
			// is allowed.
			postBack(3, "", "面试通过");
			break;
		case R.id.refuse:
			postBack(4, "", "已拒绝");
			break;
		}
	}

	// 发面试
	private void dialogTimer() {
		// An interview can only be sent for a selected row.
		if (null == checkResume) {
			ToastUtils.show("至少选择一条记录！");
			return;
		}
		int commentFeedBack=checkResume.getFeedbackType();
		// A row already at feedback type 3 or 4 is blocked, and the toast shows that state's title
		// from ResumeProcessing.
		if(commentFeedBack==3||commentFeedBack==4){
			ToastUtils.show(ResumeProcessing.valueOf(commentFeedBack).title());
			return;
		}
		Intent intent = new Intent(this, InterviewInvitationActivity.class);
		intent.putExtra("where", 1001);
		intent.putExtra("isAdd", true);
		intent.putExtra("isHR", true);
		// applyId goes out as text; result 1001 from this screen marks the row as interviewed.
		intent.putExtra("applyIds", checkResume.getApplyId() + "");
		startActivityForResult(intent, 1001);
	}

	private void setPopupWindow() {
		// Passing the activity, which implements ScreenAdapter.ClickPosition, means a choice in
		// the popup comes back through setPosition.
		morePop.showPopupWindow(commentFreamentRight);
		if (position == 1 || position == 3) {
			screenAdapter = new ScreenAdapter(this, this, strs1);
		} else {
			screenAdapter = new ScreenAdapter(this, this, strs2);
		}
		listView.setAdapter(screenAdapter);
	}

	/**
	 * Switching tabs clears the old rows before the request, so the list never mixes tabs; it also
	 * resets page, keyword and both filters.
	 */
	private void setTabSelection(int i, boolean isVis) {
		manags.clear();
		adapter.notifyDataSetChanged();
		position = i;
		page = 1;
		adapter.setType(i);
		adapter.setCheckBox(false);
		lBottom.setVisibility(View.GONE);
		commentFreamentRight.setText(getResources().getString(
				R.string.zhiweidd1));
		commentFreamentRight.setVisibility(View.VISIBLE);
		tRight.setVisibility(View.GONE);
		// Tab 0 hides the filter button and shows tRight instead.
		if (position == 0) {
			commentFreamentRight.setVisibility(View.GONE);
			tRight.setVisibility(View.VISIBLE);
		}
		// Only tab 2 shows checkboxes and the bottom action bar.
		if (position == 2) {
			adapter.setCheckBox(true);
			lBottom.setVisibility(View.VISIBLE);
		}
		// Clearing the keyword here also makes sure it is an empty string rather than null before
		// the first request.
		keyword = "";
		etsearch.setText("");
		feedbackType = 0;
		isMeets = 0;
		RequestNet(isVis);
	}

	/**
	 * Both request types call this, and it first posts message 2 so the loading view and spinners
	 * stop whether the call failed or not.
	 */
	@Override
	public void getData(String data, Boolean flag, int type) {
		handler.obtainMessage(2).sendToTarget();
		// Type 2 is the feedback post. The selection is cleared whatever the outcome, and the row
		// changes only when the server returns code 0.
		if (type == 2) {
			checkResume = null;
			if (!flag) {
				BaseEntity baseEntity = ParseJson.getPerson(BaseEntity.class,
						data);
				if (baseEntity.getCode() == 0) {
					ToastUtils.show("操作成功");
					// The row gets the posted type and label locally instead of the list being
					// reloaded.
					postedResume.setFeedbackType(postedType);
					postedResume.setFeedbackTypeText(postedText);
					adapter.notifyDataSetChanged();
				}
			} else {
				ToastUtils.show("操作失败！");
			}
		} else {
			// flag false means a response came back; a parse result of null or a missing result
			// list leaves the list unchanged.
			if (!flag) {
				BaseResumeEntity entity = ParseJson.getPerson(
						BaseResumeEntity.class, data);
				if (entity != null) {
					List<ResumeEntity> person = entity.getResult();
					if (person != null) {
						setDataList(person);
					}
				}
			} else {
				// Steps back the page that load-more added, so the next load-more asks for the
				// same page again. For example, a failed page 3 sets page back to 2.
				if (page > 1) {
					page--;
				}
				// After a failed load, the no-data panel shows only if the list is already empty.
				setVisible(manags.size());
			}
		}
	}

	private void setDataList(List<ResumeEntity> person) {
		int size = person.size();
		// Page 1 replaces the list and stops the refresh spinner; later pages stop the load-more
		// spinner. Only page 1 decides between the list and the no-data panel.
		if (page == 1) {
			manags.clear();
			handler.obtainMessage(3).sendToTarget();
			setVisible(size);
		} else {
			handler.obtainMessage(4).sendToTarget();
		}
		// The request asks for 10 rows, so a page with fewer rows is the last one: 7 rows turns
		// load-more off, and 10 keeps it on.
		if (size < 10) {
			swiperefreshlayou.setMoreData(false);
		} else {
			swiperefreshlayou.setMoreData(true);
		}
		manags.addAll(person);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Zero rows shows the no-data panel instead of the list; any other count shows the list.
	 */
	private void setVisible(int size) {
		if (size == 0) {
			commentNodataLinear.setVisibility(View.VISIBLE);
			swiperefreshlayou.setVisibility(View.GONE);
		} else {
			commentNodataLinear.setVisibility(View.GONE);
			swiperefreshlayou.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * true sets the hint and the filter button label; false only empties the list.
	 */
	private void setData(boolean isReset) {
		if (isReset) {
			etsearch.setHint("简历名／职位");
			commentFreamentRight.setText(getResources().getString(
					R.string.zhiweidd1));
		} else {
			manags.clear();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The two filters never apply together: setPosition sets one and zeros the other, and
	 * setTabSelection zeros both.
	 */
	private int isMeets;
	private int feedbackType;
	private String keyword;

	/**
	 * The popup index turns into isMeets on tabs 1 and 3 and into feedbackType on the other tabs,
	 * and the list reloads from page 1. Example: on tab 0, index 4 sends feedbackType 4 and
	 * isMeets 0.
	 */
	@Override
	public void setPosition(int postion) {
		page = 1;
		if (position == 1 || position == 3) {
			feedbackType = 0;
			// 筛选下标 2、3 对应的 isMeets 取值互换
			if (postion == 2) {
				isMeets = 3;
			} else if (postion == 3) {
				isMeets = 2;
			} else {
				isMeets = postion;
			}
		} else {
			feedbackType = postion;
			isMeets = 0;
		}
		RequestNet(true);
		morePop.dismiss();
	}

	private void RequestNet(boolean isVis) {
		String url = NetAdress.SELECTENTERPRISEJOBRESUMEPAGEBYTYPE;
		// Sends page size 10, which setDataList uses to decide whether more pages exist.
		HashMap map = MapUtils.selectEnterpriseJobResumePageByType(position,
				page, 10, eid, keyword, feedbackType, isMeets, uid);
		// Request type 1 marks the response as a list load for getData.
		RequestNet(url, map, 1, isVis);
	}

	/**
	 * When the network is up, the no-data panel is hidden and its text reset before the request.
	 */
	private void RequestNet(String url, HashMap map, int type, boolean isvis) {
		if (HttpUtils.isNetworkAvailable(this)) {
			commentNodataLinear.setVisibility(View.GONE);
			commentNodataTextview.setText("暂无数据");
			ControlModel model = new ControlModel(
					this,
					NetAdress
							.getPublicUrl(NetAdress.HOME_URL, url));
			model.ControlParameterForString(this, map, type, isvis);
		} else {
			// With no network, the method shows the error panel and sends nothing, so getData is
			// not called and no spinner stop is posted.
			swiperefreshlayou.setVisibility(View.GONE);
			commentNodataLinear.setVisibility(View.VISIBLE);
			commentNodataTextview.setText(getResources().getString(
					R.string.loading_error));
			commentLoadingview.setVisibility(View.GONE);
		}
	}

	/**
	 * Tapping an unchecked row makes it the selection; tapping the checked row passes -1 and
	 * leaves nothing selected.
	 */
	@Override
	public void check(int postion) {
		ResumeEntity info = manags.get(postion);
		checkResume = null;
		if (!info.ischeck()) {
			checkResume = info;
		} else {
			postion = -1;
		}
		adapter.setSlectPosition(postion);
	}

	private void postBack(int type, String text, String office) {
		// Both callers pass 3 or 4, so a missing selection stops here before the dereference
		// below.
		if (null == checkResume && type > 2) {
			ToastUtils.show("至少选择一条记录！");
			return;
		}
		int commentFeedBack=checkResume.getFeedbackType();
		// Offer (3) is allowed only once an interview has been sent (type 2, which result 1001
		// also sets).
		if(type==3&&commentFeedBack!=2){
			ToastUtils.show(ResumeProcessing.valueOf(commentFeedBack).title());
			return;
		}
		// Refuse (4) is blocked once the row is already at 3 or 4.
		if(type ==4&&(commentFeedBack==3||commentFeedBack==4)){
			ToastUtils.show(ResumeProcessing.valueOf(commentFeedBack).title());
			return;
		}
		// The row takes the new type and label only when getData sees code 0, and the list
		// shows them once the adapter is refreshed.
		postedResume = checkResume;
		// The map is built after the row is stored, because setCheck saves the label and unchecks
		// the row while the map is being filled.
		postedType = type;
		String url = NetAdress.EFEEDBACK;
		HashMap map = MapUtils.efeedBack(type, uid, 0, setCheck(office), text,
				0);
		// Type 2 sends the response to getData's feedback branch.
		RequestNet(url, map, 2, true);
	}

	/**
	 * Returns the applyId as text and, as a side effect, keeps the label for the posted row and
	 * unchecks the row.
	 */
	private String setCheck(String office) {
		String id = checkResume.getApplyId() + "";
		postedText = office;
		checkResume.setIscheck(false);
		adapter.setSlectPosition(-1);
		return id;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on resultCode, not requestCode, so any launched screen that returns 101, 1000
		// or 1001 triggers that case.
		switch (resultCode) {
		case 101:
			// 101 reloads from page 1 with the current keyword and filters.
			page = 1;
			RequestNet(true);
			break;
		case 1000:
			// Sets the radio buttons by hand because tab 1 is chosen in code rather than by a tap.
			radioOne.setChecked(true);
			radioFive.setChecked(false);
			setTabSelection(1, true);
			break;
		case 1001:
			if (null == checkResume) {
				break;
			}
			// Marks the selected row as interview sent (2) locally and unchecks it; checkResume
			// itself stays set.
			checkResume.setFeedbackType(2);
			checkResume.setFeedbackTypeText("已发面试通知");
			checkResume.setIscheck(false);
			adapter.setSlectPosition(-1);
			adapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}

}
