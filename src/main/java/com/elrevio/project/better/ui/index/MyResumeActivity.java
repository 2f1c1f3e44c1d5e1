/*
 * Shows the signed-in user's resumes as a paged list and lets the user create, edit, preview,
 * refresh, delete, make public or private, or set a default resume. Every server call goes through
 * RequestNet(type), which picks the endpoint and parameters from the type. The response comes back
 * to getData with the same type, and getData parses it and posts numbered messages that onMessage
 * applies to the list and views. The list field, the page and load-mode counters, and the item
 * position and id recorded by click are shared by these steps. An item action must therefore
 * record its target in click before its dialog or request runs.
 */
package com.elrevio.project.better.ui.index;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.MyResumeAdapter;
import com.elrevio.project.better.entity.BaseResumeEntity;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.JobUserInfoEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.DottedRectangleTextView;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 我的简历
 */
public class MyResumeActivity extends BaseActivity implements
		IReturnData, IMyClickCallBack {
	/**
	 * Holds the resumes currently shown and is handed to the adapter through setData. A page-1
	 * load clears it and later pages append to it. Messages 5 to 8 index into it with CurrListPos.
	 */
	final List<ResumeEntity> entity = new ArrayList<ResumeEntity>();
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

	@Bind(R.id.comment_nodata_imageview)
	ImageView commentNodataImageview;
	@Bind(R.id.comment_nodata_textview)
	TextView commentNodataTextview;
	@Bind(R.id.comment_nodata_button)
	RoundTextView commentNodataButton;
	@Bind(R.id.comment_nodata_linear)
	LinearLayout commentNodataLinear;
	@Bind(R.id.swiperefreshlayou)
	VRefresh swiperefreshlayou;
	private LayoutInflater inflater;
	private int screenWidth;// 屏幕宽度
	// 适配器
	MyResumeAdapter adapter;
	/**
	 * Holds the refresh timestamp returned by a successful refresh request. Message 7 copies it
	 * onto the clicked item.
	 */
	String dataRes;
	private boolean isData = true;
	/**
	 * The page number of the last list request. It starts at 1, moves forward on load-more, and
	 * moves back by one when a load-more request fails.
	 */
	private int page = 1;
	private int loadtype;//0 刷新 1 加载
	private int uid;
	private int resumeType=1;//1社会 2校园
	private int resumeSetType=0;//0 保密 1 公开
	/**
	 * Set by click before any item dialog opens. Request types 3 to 6 send this id to the server.
	 */
	private int ListResumeId;//简历id
	/**
	 * Set by click together with ListResumeId. Messages 5 to 8 use it to find the row to change
	 * once the server confirms.
	 */
	private int CurrListPos;//当前点击的简历条目
	TextView ResView;
	TextView baomishe;
	
	@Bind(R.id.test)
	LinearLayout test;
	@Bind(R.id.deldingyue)
	TextView deldingyue;
	@Bind(R.id.editdingyue)
	TextView editdingyue;
	@Bind(R.id.lindataedit)
	LinearLayout lindataedit;
	View delview;
	private InputMethodManager imm;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.better_ui_worksubsciption);
		ButterKnife.bind(this);
		// Falls back to 0 when no user id is stored. Every list, create and preview request then
		// sends that value.
		uid = PreferencesUtil.getInt("user_id", 0);
	}

	@Override
	protected void init() {
		screenWidth= getWindowManager().getDefaultDisplay()
				.getWidth();
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		commentFreamentBack.setVisibility(View.VISIBLE);
		commentLoadingview.setVisibility(View.VISIBLE);
		commentFreamentText.setText(getResources().getString(R.string.better_img1));
		commentFreamentRight.setText(getResources().getString(R.string.chuangjian));
		// The create button stays hidden until a load returns at least one resume, which
		// setDataResumeList then makes visible.
		commentFreamentRight.setVisibility(View.INVISIBLE);
		lindataedit.setVisibility(View.GONE);
		// The list container starts hidden, so only the loading overlay shows until the first
		// response arrives.
		swiperefreshlayou.setVisibility(View.GONE);
		
		// 设置进度条颜色
		swiperefreshlayou.setColorSchemeResources(
				android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_blue_bright,
				android.R.color.holo_orange_light);
		swiperefreshlayou.setSize(0);
		swiperefreshlayou.setView(this, listview);
		swiperefreshlayou.setMoreData(true);
		adapter = new MyResumeAdapter(this);
		listview.setAdapter(adapter);
		commentNodataTextview.setText(getResources().getString(R.string.resume1));
		commentNodataButton.setText(getResources().getString(R.string.resume2));
		commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.resume_default_create));
		// 下拉刷新的监听器
		swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Pull-to-refresh posts message 0 after a one-second delay, and message 0 reloads
				// page 1.
				handler.sendEmptyMessageDelayed(0, 1000);
			}
		});

		// 开启加载listview的监听器
		swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {

			@Override
			public void onLoadMore() {
				// Load-more posts message 1 after the same one-second delay, and message 1
				// requests the next page.
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		});
	}

	@Override
	public void onMessage(Message msg) {
		switch (msg.what) {
		// Messages 0 and 1 both send a list request and differ only in loadtype, which RequestNet
		// reads to choose the page.
		case 0:
			loadtype = 0;
			RequestNet(1);
			break;

		case 1:
			loadtype = 1;
			RequestNet(1);
			break;
		case 2:// 设置数据，创建适配器
			commentNodataLinear.setVisibility(View.GONE);
			swiperefreshlayou.setRefreshing(false);
			listview.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			break;
		case 3:// 没有数据
			commentFreamentRight.setVisibility(View.GONE);
			commentNodataLinear.setVisibility(View.VISIBLE);
			swiperefreshlayou.setRefreshing(false);
			break;
		// Posted at the start of every getData call, so the overlay is removed whether the request
		// succeeded or failed.
		case 4:
			// 移除加载动画
			commentLoadingview.setVisibility(View.GONE);
			break;
		// Posted after the server confirms a delete. It drops the row at CurrListPos, and when
		// that was the last row the empty panel replaces the list. For example, one resume deleted
		// leaves size 0, so the panel is shown.
		case 5:
			entity.remove(CurrListPos);
			if(entity.size()<=0){
				swiperefreshlayou.setVisibility(View.GONE);
				commentNodataLinear.setVisibility(View.VISIBLE);
			}
			adapter.notifyDataSetChanged();
			break;
		// Copies the privacy choice made in BaomiDialog onto the item. A resumeSetType of 0 stores
		// isOpen 0, and 1 stores isOpen 1.
		case 6:
			ResumeEntity cuenity= entity.get(CurrListPos);
			if(resumeSetType==0){
				cuenity.setIsOpen(0);
			}else{
				cuenity.setIsOpen(1);
			}
			adapter.notifyDataSetChanged();
			break;
		case 7:///刷新时间
			ResumeEntity aa= entity.get(CurrListPos);
			// The date is overwritten only when the server returned a non-empty value; otherwise
			// the old date stays.
			if(!TextUtils.isEmpty(dataRes)){
				aa.setLastRefreshDate(dataRes);
			}
			adapter.notifyDataSetChanged();
			break;
		case 8://设为默认
			// Exactly one item ends up marked as default. With three items and CurrListPos 1, the
			// flags become 0, 1, 0.
			ResumeEntity  otherentity= entity.get(CurrListPos);
			for(int i=0;i<entity.size();i++){
				if(i==CurrListPos){
					otherentity.setIsRecommend(1);
				}else{
					entity.get(i).setIsRecommend(0);
				}
			}	
			adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	@OnClick({ R.id.comment_freament_back, R.id.comment_freament_right,
			R.id.comment_nodata_button })
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The back arrow closes the screen. The header button and the empty-state button both open
		// the same create dialog.
		case R.id.comment_freament_back:
			finish();
			break;
		case R.id.comment_freament_right:// 创建简历
			createDialog();
			break;
		case R.id.comment_nodata_button:// 创建简历
			createDialog();
			break;
		}
	}

	private void RequestNet(int type) {
		String url = null;
		boolean isshow = true;
		HashMap<String, String> map = new HashMap<String, String>();
		// A list request shows no progress dialog and asks for 10 items per page. Types 2 to 5 set
		// isshow to true, and type 6 keeps the initial true.
		if (type == 1) {
			isshow = false;
			// loadtype 0 restarts at page 1, and any other value advances one page. onResume sets
			// loadtype to 0 first, so every load from onResume fetches page 1.
			if (loadtype == 0) {
				page = 1;
			} else {
				page++;
			}
			url = NetAdress.SelectUserInfo;
			map = MapUtils.GetReumseParameter(uid, page, 10);
		} else if (type == 2) {
			isshow = true;
			url = NetAdress.AddResume;
			map = MapUtils.GetReumseIdParameter(uid, resumeType);
		}else if (type == 3) {
			isshow = true;
			url = NetAdress.SetUpResumeSecercy;
			map = MapUtils.SetUpResumeParamete(ListResumeId,resumeSetType);
		}else if (type == 4) {
			isshow = true;
			url = NetAdress.RefreshResume;
			map = MapUtils.RefreshResumeParamete(ListResumeId);
		}else if (type == 5) {
			isshow = true;
			url = NetAdress.DeleteResume;
			map = MapUtils.DeleteResumeParamete(ListResumeId);
		}else if (type == 6) {
			url = NetAdress.SetRsumeDefault;
			map = MapUtils.SetUpResumeDefult(ListResumeId);
		}	
		ControlModel model = new ControlModel(this,
				NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
		// The type is passed along unchanged and comes back to getData to select its parsing
		// branch.
		model.ControlParameterForString(this, map, type, isshow);
	}

	@Override
	public void getData(String data, Boolean isError, int type) {
		LogUtils.e("简历"+data);
		handler.obtainMessage(4).sendToTarget();
		// A null list response leaves the list as it is but turns off load-more when rows already
		// exist. With no rows it shows the empty panel instead.
		if (data == null) {
			if ((type == 1)) {
				if (entity != null && entity.size() > 0) {
					swiperefreshlayou.setLoading(false);
					swiperefreshlayou.setMoreData(false);
				} else {
					swiperefreshlayou.setVisibility(View.GONE);
					commentNodataLinear.setVisibility(View.VISIBLE);
				}
			}
		}
		if (isError) {
			LogUtils.e("获取失败" + type);
			if (type == 1) {
				// A failed load-more steps page back. For example, page 2 becomes 3 on the request
				// and returns to 2 on failure, so the next load-more asks for page 3 again.
				if (loadtype == 1) {
					page--;
				}
				stopLoad();
			}
		} else {
			switch (type) {
			case 1:
				BaseResumeEntity dataentity = ParseJson.getPerson(
						BaseResumeEntity.class, data);
				if (dataentity != null) {
					List<ResumeEntity> aa = dataentity.getResult();
					// The profile flag is saved only from the first resume's job user info, and
					// only when both name and phone are non-empty. It is never cleared here.
					if(aa!=null&&aa.size()>0){
						JobUserInfoEntity myinf = aa.get(0).getJobUserInfo();
						if (myinf != null&&!TextUtils.isEmpty(myinf.getName())&&!TextUtils.isEmpty(myinf.getIphone())) {
							PreferencesUtil.saveBoolean("ismyinformation", true);
						}
					}
					setDataResumeList(aa);
				} else {
					swiperefreshlayou.setVisibility(View.GONE);
					commentNodataLinear.setVisibility(View.VISIBLE);
				}
				break;
			case 2:
				// The server's result is taken as the new resume's id and opened in
				// EditResumeActivity as a new resume, with isEdit set to false. The resumeType
				// from createDialog is passed along with it.
				CommentEntity entity = ParseJson.getPerson(
						CommentEntity.class, data);
				if (entity != null) {
					int code=entity.getResult();
					Intent inten = new Intent(MyResumeActivity.this,
							EditResumeActivity.class);
					inten.putExtra("type",resumeType);
					inten.putExtra("typeid",code);
					inten.putExtra("isEdit", false);
					startActivity(inten);
				} else {
					ToastUtils.showShort("服务器开小差了");
				}	
				break;
			case 3:
				CommentEntity com1 = ParseJson.getPerson(
						CommentEntity.class, data);
				if (com1 != null) {
					int code=com1.getResult();
					// A result of 0 means success, and message 6 then updates the item's privacy
					// flag.
					if(code==0){
						ToastUtils.showShort("操作成功");
						handler.obtainMessage(6).sendToTarget();	
					}else{
						ToastUtils.showShort("操作失败，请稍后再试");
					}
				} else {
					ToastUtils.showShort("操作失败，请稍后再试");
				}	
				break;
			case 4:
				CommentEntity com4 = ParseJson.getPerson(
						CommentEntity.class, data);
				if (com4 != null) {
					// This branch checks getCode, while the other action branches check getResult.
					// A code of 0 stores the new date and shows the confirmation dialog, and -300
					// is the server's refusal of a repeat refresh within 8 hours.
					int code=com4.getCode();
					if(code==0){
						dataRes = com4.getDateTime();
						 handler.obtainMessage(7).sendToTarget();	
						 // This redraw runs before message 7 sets the new date, so the date
						 // appears on the redraw that message 7 triggers.
						 adapter.notifyDataSetChanged();
						 RefreDialog();
					}else{
						if(code==-300){
							ToastUtils.showShort("8小时内不能重复刷新");
						}else{
							ToastUtils.showShort("刷新失败，请稍后再试");	
						}
						
					}	
				} else {
					ToastUtils.showShort("刷新失败，请稍后再试");
				}		
				break;
			case 5:
				CommentEntity com5 = ParseJson.getPerson(
						CommentEntity.class, data);
				if (com5 != null) {	
					int code=com5.getResult();
					// Only a result of 0 removes the row, through message 5. Any other result
					// leaves the list unchanged and shows a failure toast.
					if(code==0){
						handler.obtainMessage(5).sendToTarget();	
						ToastUtils.showShort("删除成功");
					}else{
						ToastUtils.showShort("删除失败，请稍后再试");
					}
				} else {
					ToastUtils.showShort("删除失败，请稍后再试");
				}		
				break;
			case 6:
				CommentEntity com6 = ParseJson.getPerson(
						CommentEntity.class, data);
				if (com6 != null) {	
					int code=com6.getResult();
					// Only a result of 0 moves the default mark, through message 8, to the item at
					// CurrListPos.
					if(code==0){
						ToastUtils.showShort("操作成功");
						handler.obtainMessage(8).sendToTarget();	
					}else{
						ToastUtils.showShort("操作失败，请稍后再试");
					}
				} else {
					ToastUtils.showShort("操作失败，请稍后再试");
				}		
				break;
			}
		}
	}
	private void setDataResumeList(List<ResumeEntity> data) {
		// Clearing on page 1 makes a refresh replace the list rather than append to it.
		if (page == 1) {
			entity.clear();
		}
		// A non-empty page is appended and the list is shown. The stored isResume flag is set to
		// true.
		if (data != null && data.size() > 0) {
			entity.addAll(data);
			commentFreamentRight.setVisibility(View.VISIBLE);
			adapter.setData(entity);
			PreferencesUtil.saveBoolean("isResume", true);
			swiperefreshlayou.setVisibility(View.VISIBLE);
			commentNodataLinear.setVisibility(View.GONE);
		} else {
			// An empty first page means the user has no resumes, so isResume is set to false and
			// the empty panel is shown. An empty later page only shows a toast and keeps the rows
			// already loaded.
			if (page == 1) {
				PreferencesUtil.saveBoolean("isResume", false);
				swiperefreshlayou.setVisibility(View.GONE);
				commentNodataLinear.setVisibility(View.VISIBLE);
			} else {
				ToastUtils.showShort("暂无更多简历");
			}
		}
		// Load-more stays on only while the last page came back full. A page of 7 or an empty
		// page turns load-more off, while a full page of 10 keeps it on.
		if (data == null || data.size() < 10) {
			swiperefreshlayou.setMoreData(false);
		} else {// 显示加载图标
			swiperefreshlayou.setMoreData(true);
		}
		adapter.notifyDataSetChanged();
		// Stops both the pull-to-refresh and the load-more indicators, whatever the page returned.
		stopLoad();
	}

	/**
	 * 停止加载
	 */
	public void stopLoad() {
		swiperefreshlayou.setLoading(false);
		swiperefreshlayou.setRefreshing(false);
	}

	/**
	 * 创建简历布局
	 */
	private Dialog createDialog() {
		// 实例化布局对象
		LinearLayout dialogView = (LinearLayout) inflater.inflate(
				R.layout.dialog_createresume, null);
		LinearLayout shehui = (LinearLayout) dialogView
				.findViewById(R.id.shehui);
		LinearLayout zaixiao = (LinearLayout) dialogView
				.findViewById(R.id.zaixiao);
		DottedRectangleTextView exit = (DottedRectangleTextView) dialogView.findViewById(R.id.dialogexit);
		// 实例化Dialog
		final Dialog customDialog = new Dialog(this, R.style.custombootom);
		WindowManager.LayoutParams localLayoutParams = customDialog.getWindow()
				.getAttributes();
		// Anchors the dialog at the bottom of the screen and gives its content at least the screen
		// width, so it appears as a full-width sheet.
		localLayoutParams.gravity = Gravity.BOTTOM;
		localLayoutParams.x = 0;
		localLayoutParams.y = 0; // 新位置Y坐标

		dialogView.setMinimumWidth(screenWidth + 0);
		customDialog.onWindowAttributesChanged(localLayoutParams);
		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(true);
		// This later call overrides the false set two lines above, so tapping outside the dialog
		// does close it.
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setContentView(dialogView);
		shehui.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// resumeType must be set before RequestNet(2), because both the request parameters
				// and the later EditResumeActivity extras read it. Option 1 is stored for the
				// first button and 2 for the second.
				resumeType=1;
				RequestNet(2);
				customDialog.dismiss();
			}
		});
		zaixiao.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				resumeType=2;
				RequestNet(2);
				customDialog.dismiss();
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		customDialog.show();
		return customDialog;
	}
	/**
	 * 编辑- 保密设置
	 */
	private Dialog BaomiDialog(TextView tv) {
		// 实例化布局对象
		LinearLayout dialogView = (LinearLayout) inflater.inflate(
				R.layout.dialog_resume_setteing, null);
		TextView name = (TextView) dialogView
				.findViewById(R.id.myresume_setting_name);	
		RoundTextView shehui = (RoundTextView) dialogView
				.findViewById(R.id.setting_resume1);
		RoundTextView zaixiao = (RoundTextView) dialogView
				.findViewById(R.id.setting_resume2);
		RoundTextView exit = (RoundTextView) dialogView.findViewById(R.id.setting_resume3);
		name.setText(getResources().getString(R.string.resume_setting));
		zaixiao.setText(getResources().getString(R.string.kaifang));
		shehui.setText(getResources().getString(R.string.baomi));
		exit.setText(getResources().getString(R.string.cancal));
		// 实例化Dialog
		final Dialog customDialog = new Dialog(this, R.style.custombootom);
		WindowManager.LayoutParams localLayoutParams = customDialog.getWindow()
				.getAttributes();
		localLayoutParams.gravity = Gravity.BOTTOM;
		localLayoutParams.x = 0;
		localLayoutParams.y = 0; // 新位置Y坐标

		dialogView.setMinimumWidth(screenWidth + 0);
		customDialog.onWindowAttributesChanged(localLayoutParams);
		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(true);
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setContentView(dialogView);
		shehui.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// resumeSetType must be set before RequestNet(3), because the request and message
				// 6 both read it. The first button stores 0 and the second stores 1.
				resumeSetType=0;
				RequestNet(3);
				customDialog.dismiss();
			}
		});
		zaixiao.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				resumeSetType=1;
				RequestNet(3);
				customDialog.dismiss();
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		customDialog.show();
		return customDialog;
	}
	/**
	 * 删除简历
	 */
	private Dialog DeleteDialog() {
		// 实例化布局对象
		LinearLayout dialogView = (LinearLayout) inflater.inflate(
				R.layout.dialog_resume_setteing, null);
		TextView name = (TextView) dialogView
				.findViewById(R.id.myresume_setting_name);	
		RoundTextView shehui = (RoundTextView) dialogView
				.findViewById(R.id.setting_resume1);
		RoundTextView zaixiao = (RoundTextView) dialogView
				.findViewById(R.id.setting_resume2);
		RoundTextView exit = (RoundTextView) dialogView.findViewById(R.id.setting_resume3);
		name.setText(getResources().getString(R.string.resume_delete));
		zaixiao.setText(getResources().getString(R.string.no));
		shehui.setText(getResources().getString(R.string.yes));
		// The third button is hidden, which leaves a two-choice confirmation. Only the first
		// button sends the delete for ListResumeId.
		exit.setVisibility(View.INVISIBLE);
		// 实例化Dialog
		final Dialog customDialog = new Dialog(this, R.style.custombootom);
		WindowManager.LayoutParams localLayoutParams = customDialog.getWindow()
				.getAttributes();
		localLayoutParams.gravity = Gravity.BOTTOM;
		localLayoutParams.x = 0;
		localLayoutParams.y = 0; // 新位置Y坐标

		dialogView.setMinimumWidth(screenWidth + 0);
		customDialog.onWindowAttributesChanged(localLayoutParams);
		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(true);
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setContentView(dialogView);
		shehui.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				RequestNet(5);
				customDialog.dismiss();
			}
		});
		zaixiao.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		customDialog.show();
		return customDialog;
	}
	
	/**
	 * 设为默认简历
	 */
	private Dialog SettingDialog() {
		// 实例化布局对象
		LinearLayout dialogView = (LinearLayout) inflater.inflate(
				R.layout.dialog_resume_setteing, null);
		TextView name = (TextView) dialogView
				.findViewById(R.id.myresume_setting_name);	
		RoundTextView shehui = (RoundTextView) dialogView
				.findViewById(R.id.setting_resume1);
		RoundTextView zaixiao = (RoundTextView) dialogView
				.findViewById(R.id.setting_resume2);
		RoundTextView exit = (RoundTextView) dialogView.findViewById(R.id.setting_resume3);
		name.setText(getResources().getString(R.string.resume_a));
		zaixiao.setText(getResources().getString(R.string.cancal));
		shehui.setText(getResources().getString(R.string.sure));
		exit.setVisibility(View.INVISIBLE);
		// 实例化Dialog
		final Dialog customDialog = new Dialog(this, R.style.custombootom);
		WindowManager.LayoutParams localLayoutParams = customDialog.getWindow()
				.getAttributes();
		localLayoutParams.gravity = Gravity.BOTTOM;
		localLayoutParams.x = 0;
		localLayoutParams.y = 0; // 新位置Y坐标

		dialogView.setMinimumWidth(screenWidth + 0);
		customDialog.onWindowAttributesChanged(localLayoutParams);
		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(true);
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setContentView(dialogView);
		shehui.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Confirming sends the set-default request for ListResumeId. Message 8 moves the
				// mark once the server reports success.
				RequestNet(6);
				customDialog.dismiss();
			}
		});
		zaixiao.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		customDialog.show();
		return customDialog;
	}
	/**
	 * 简历刷新
	 */
	private Dialog RefreDialog() {
		// 实例化布局对象
		LinearLayout dialogView = (LinearLayout) inflater.inflate(
				R.layout.dialog_resume_setteing, null);
		TextView name = (TextView) dialogView
				.findViewById(R.id.myresume_setting_name);	
		RoundTextView shehui = (RoundTextView) dialogView
				.findViewById(R.id.setting_resume1);
		RoundTextView zaixiao = (RoundTextView) dialogView
				.findViewById(R.id.setting_resume2);
		RoundTextView exit = (RoundTextView) dialogView.findViewById(R.id.setting_resume3);
		name.setText(getResources().getString(R.string.refremyresume));

		zaixiao.setText(getResources().getString(R.string.refremyresumecom));
		shehui.setText(getResources().getString(R.string.refremyresumecom));
		// Opened only after a refresh succeeds. Only the first button stays visible, and it just
		// closes the dialog.
		zaixiao.setVisibility(View.GONE);
		exit.setVisibility(View.GONE);
		// 实例化Dialog
		final Dialog customDialog = new Dialog(this, R.style.custombootom);
		WindowManager.LayoutParams localLayoutParams = customDialog.getWindow()
				.getAttributes();
		localLayoutParams.gravity = Gravity.BOTTOM;
		localLayoutParams.x = 0;
		localLayoutParams.y = 0; // 新位置Y坐标

		dialogView.setMinimumWidth(screenWidth + 0);
		customDialog.onWindowAttributesChanged(localLayoutParams);
		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(true);
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setContentView(dialogView);
		shehui.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		zaixiao.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		customDialog.show();
		return customDialog;
	}
	@Override
	public void click(View v, int id, int postion) {
		// Records the position and id before any branch, because the dialogs, requests and
		// response messages that follow all read these two fields.
		CurrListPos=postion;
		ListResumeId=id;
		LogUtils.e("id为="+ListResumeId);
		switch (v.getId()) {
		case R.id.item_myresume_edit:
			Intent inten = new Intent(MyResumeActivity.this,
					EditResumeActivity.class);
			// Opens the editor with the item's own type and id, and with isEdit set to true. The
			// whole entity is passed as an extra.
			inten.putExtra("type",entity.get(postion).getResumeType());
			inten.putExtra("typeid",entity.get(postion).getId());
			inten.putExtra("isEdit", true);
			inten.putExtra("entity", entity.get(postion));
			startActivity(inten);
			break;
		case R.id.item_myresume_baomi:
			 baomishe=(TextView)v;
			BaomiDialog((TextView)v);
			break;
		case R.id.item_myresume_refresh:
			// Refresh needs no confirmation and sends the request at once.
			RequestNet(4);
			break;
		case R.id.item_myresume_delete:
			delview=v;
			DeleteDialog();
			break;
			case R.id.item_myresume_setting:
				SettingDialog();
				break;
		case R.id.myresume_yulan:
			// The preview URL includes the user id, while the share URL is the same page without
			// it.
			String url = NetAdress.ResumeDatils_WebPage
					+ entity.get(postion).getId()+"&uid="+uid;
			String shareUrl = NetAdress.ResumeDatils_WebPage
					+ entity.get(postion).getId();
			Intent intent = new Intent(MyResumeActivity.this,
					Comment_WebActivity.class);
			intent.putExtra("title", "简历详情");
			intent.putExtra("rid", entity.get(postion).getId());
			intent.putExtra("url", url);
			intent.putExtra("shareUrl", shareUrl);
			intent.putExtra("isShare", true);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// Returning to this screen, for example after creating or editing in EditResumeActivity,
		// reloads the list so it shows the server's current data.
		loadtype = 0;
		RequestNet(1);
	}

}
