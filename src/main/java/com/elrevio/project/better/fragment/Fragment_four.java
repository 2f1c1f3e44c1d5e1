/*
 * Shows the user's profile tab: it binds the layout, requests the user's info, fills the avatar,
 * name, signature, membership badge and score from the reply, and sends taps on the menu rows to
 * other screens. The request goes out from initview, which runs on every onResume and whenever the
 * page becomes visible to the user while its view is shown. The reply comes back to getData, which
 * keeps the parsed user in UserData and posts message 1. onMessage then reads UserData and writes
 * the views, checking iconImg because the views are null between onDestroyView and the next bind.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.UserBaseEntity;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.better.ui.four.BlackListActivity;
import com.elrevio.project.better.ui.four.JobTrackActivity;
import com.elrevio.project.better.ui.four.MyEvaluateActivity;
import com.elrevio.project.better.ui.four.MyOrderActivity;
import com.elrevio.project.better.ui.four.ScoreListActivity;
import com.elrevio.project.better.ui.four.SettingActivity;
import com.elrevio.project.better.ui.four.SuggestActivity;
import com.elrevio.project.better.ui.index.BigShotActivity;
import com.elrevio.project.better.ui.index.BusinessFeedbackActivity;
import com.elrevio.project.better.ui.index.CareerMemberAcitvity;
import com.elrevio.project.better.ui.index.MyResumeActivity;
import com.elrevio.project.better.ui.index.WorkSubscriptionActivity;
import com.elrevio.project.better.ui.two.CircleListMoreActivity;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.company.ui.four.MyAccount;
import com.elrevio.project.company.ui.four.MyCollectActivity;
import com.elrevio.project.company.ui.four.MyReleaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class Fragment_four extends BaseFragment implements IReturnData{
	/**
	 * rootview is the inflated layout; initview looks up the title view through it.
	 */
	private View rootview;
  	@Bind(R.id.comment_freament_text)
	TextView commentFreamentText;
	@Bind(R.id.comment_freament_right)
	TextView commentFreamentRight;
	@Bind(R.id.fourLinear1)
	LinearLayout fourLinear1;
	@Bind(R.id.fourLinear2)
	LinearLayout fourLinear2;
	@Bind(R.id.fourLinear3)
	LinearLayout fourLinear3;
	@Bind(R.id.fourLinear4)
	LinearLayout fourLinear4;
	@Bind(R.id.fourLinear5)
	LinearLayout fourLinear5;
	@Bind(R.id.fourLinear6)
	LinearLayout fourLinear6;
	@Bind(R.id.fourLinear7)
	LinearLayout fourLinear7;
	@Bind(R.id.fourLinear8)
	LinearLayout fourLinear8;
	@Bind(R.id.fourLinear9)
	LinearLayout fourLinear9;
	@Bind(R.id.fourLinear10)
	LinearLayout fourLinear10;
	@Bind(R.id.iconImg)
	RoundedImageView iconImg;
	@Bind(R.id.detailspeason)
	LinearLayout detailspeason;
	@Bind(R.id.Tbname)
	TextView Tbname;
	@Bind(R.id.Tbdesc)
	TextView Tbdesc;
	@Bind(R.id.Tbjif)
	TextView Tbjif;
	@Bind(R.id.activity_tab_myself_kkk)
	TextView activityTabMyselfKkk;
	@Bind(R.id.fourLinearadd1)
	LinearLayout fourLinearadd1;
	@Bind(R.id.fourLinearadd2)
	LinearLayout fourLinearadd2;
	@Bind(R.id.fourLinearadd3)
	LinearLayout fourLinearadd3;
	@Bind(R.id.fourLinearadd4)
	LinearLayout fourLinearadd4;
	@Bind(R.id.fourscollview)
	ScrollView mScorllView;
	@Bind(R.id.fourLinearcollege)
	LinearLayout fourLinearcollege;
	@Bind(R.id.fourLinearaddy)
	LinearLayout fourLinearaddy;
	@Bind(R.id.fourLinearaddscore)
	LinearLayout fourLinearaddscore;
	@Bind(R.id.vipimg)
	ImageView vipimg;
	@Bind(R.id.mybackgroundimg)
	ImageView mybackgroundimg;
	
	/**
	 * Uid is read from preferences in initview, defaulting to 0 when no user_id is stored. It is
	 * sent in the info request and passed to the detail screen.
	 */
	private int Uid;
	/**
	 * UserData holds the last user that getData parsed with a non-null result; onMessage reads it,
	 * so it has to be set before message 1 is handled.
	 */
	private UserInfoEntity UserData;
    /**
     * ImageLoader.getInstance returns the shared loader, which onMessage uses to fill the avatar.
     */
    ImageLoader imageLoader;
    
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself. Binding right after fills every @Bind field.
		rootview = inflater.inflate(R.layout.tab_fragment_four,
				container, false);
		ButterKnife.bind(this, rootview);
		imageLoader = ImageLoader.getInstance();
	
		return rootview;
	}
/**
 * Each call sets the title, sizes the banner and sends its own info request, and each successful
 * reply posts its own message 1.
 */
private void initview(){
	commentFreamentText = (TextView) rootview.findViewById(R.id.comment_freament_text);
	commentFreamentText.setText(getActivity().getResources().getText(R.string.tab_four));
	// The banner keeps a 3:1 ratio to the screen width using integer division: a 1080-pixel-wide
	// screen gives 1080 by 360, and 1081 also gives a height of 360.
	int w = ScreenUtil.getInstance(getActivity()).getScreenWidth();
	ViewGroup.LayoutParams linearParams = mybackgroundimg.getLayoutParams(); 
	linearParams.width= w;
	linearParams.height= w/3;
	mybackgroundimg.setLayoutParams(linearParams);
	Uid = PreferencesUtil.getInt("user_id", 0);
	ControlModel cmodelpersonH = new ControlModel(getActivity(),
			NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectMeUserInfo));
	// getData ignores its type argument, so this request's type value is not checked when the
	// reply arrives.
	cmodelpersonH.ControlParameterForString(this,MapUtils.SeclectInfoParameter(Uid), 1,
			false);
	
}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		// isVisible stays false until the view exists, is attached and is shown. A hint that
		// arrives before onCreateView therefore skips initview, and the later onResume makes the
		// request instead.
		if (isVisibleToUser && isVisible()) {
			
			initview();
		}

		super.setUserVisibleHint(isVisibleToUser);
	}
	@Override
	public void onResume() {
		super.onResume();
		// The info is refreshed on every resume, including the return from any screen opened in
		// onClick.
		initview();

	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields after the view is torn down; a message 1 that is still queued
		// then finds iconImg null.
		ButterKnife.unbind(this);
	}
	/**
	 * The binder wires every listed id to this method, which branches on the tapped view's id.
	 * Tbjif, fourLinearaddscore and fourLinearadd3 all open ScoreListActivity.
	 */
	@Override
	@OnClick({ R.id.detailspeason,R.id.vipimg,R.id.Tbjif,R.id.fourLinearadd1,R.id.fourLinear1,R.id.fourLinear2,R.id.fourLinear3,R.id.fourLinear4,R.id.fourLinear5,R.id.fourLinear6,R.id.fourLinear7,
			R.id.fourLinear8,R.id.fourLinear9,R.id.fourLinear10,R.id.fourLinearcollege,R.id.fourLinearadd2,R.id.fourLinearaddy,R.id.fourLinearaddscore,R.id.fourLinearadd3,R.id.fourLinearadd4})
	public void onClick(View v)
	{
		switch (v.getId())
		{			
		case R.id.detailspeason:
			//个人详情
			Intent detail = new Intent(getActivity() ,PersonDetailActivity.class);
			// The detail screen gets, as an int extra named uid, the same Uid that was sent in the
			// last info request.
			detail.putExtra("uid", Uid);
			getActivity().startActivity(detail);
			break;
		case R.id.vipimg:
			//升级vip
			IntentUtils.getIntent(getActivity(), CareerMemberAcitvity.class);
			break;
		case R.id.Tbjif:
			//积分记录
			IntentUtils.getIntent(getActivity(), ScoreListActivity.class);
			break;
		case R.id.fourLinearadd1:
			//我的订单
			IntentUtils.getIntent(getActivity(), MyOrderActivity.class);
			break;
		case R.id.fourLinear1:
			IntentUtils.getIntent(getActivity(), MyResumeActivity.class);
			break;
		case R.id.fourLinear2:
			IntentUtils.getIntent(getActivity(), JobTrackActivity.class);
			break;
		case R.id.fourLinear3:
			IntentUtils.getIntent(getActivity(), BigShotActivity.class);
			break;
		case R.id.fourLinear4:
			IntentUtils.getIntent(getActivity(), WorkSubscriptionActivity.class);
			break;
		case R.id.fourLinear5:
			IntentUtils.getIntent(getActivity(), BusinessFeedbackActivity.class);
			break;
		case R.id.fourLinear6:
			// 我的圈子
			Bundle bu = new Bundle();
			bu.putString("CIRCLE_NAME", getActivity().getString(R.string.better_four6));// 圈子名字
			bu.putInt("MORE_CIRCLE", 1);// 是否为全部圈子跳转过去
			bu.putInt("CIRCLE_TYPE", 0);// 是否为有条件筛选
			IntentUtils.getIntentBundle(getActivity(), CircleListMoreActivity.class, bu);
			break;
		case R.id.fourLinear7:
			//我发布的
			IntentUtils.getIntent(getActivity(), MyReleaseActivity.class);
			break;
		case R.id.fourLinearcollege:
			//我的收藏
			IntentUtils.getIntent(getActivity(), MyCollectActivity.class);
			break;
		case R.id.fourLinearadd2:
			//我的评价
			IntentUtils.getIntent(getActivity(), MyEvaluateActivity.class);
			break;
		case R.id.fourLinearaddy:
			//意见反馈
			IntentUtils.getIntent(getActivity(), SuggestActivity.class);
			break;
		case R.id.fourLinearaddscore:
			//积分记录
			IntentUtils.getIntent(getActivity(), ScoreListActivity.class);
			break;
		case R.id.fourLinear8:
			//我的信息
			Intent intent = new Intent("mymessage");
			intent.putExtra("to", 2);
			getActivity().sendBroadcast(intent);
			break;

		case R.id.fourLinear9:
			//黑名单
			IntentUtils.getIntent(getActivity(), BlackListActivity.class);
			break;
		case R.id.fourLinearadd3:
			//我的积分
			IntentUtils.getIntent(getActivity(), ScoreListActivity.class);
			break;
		case R.id.fourLinearadd4:
			//我的账户
			IntentUtils.getIntent(getActivity(), MyAccount.class);
			break;
		case R.id.fourLinear10:
			//设置
			IntentUtils.getIntent(getActivity(), SettingActivity.class);
			break;

		// No listed id reaches here, since each id in the @OnClick list has its own case.
		default:
			break;
		}
	}
	@Override
	public void getData(String data, Boolean isError, int type) {
		// The raw reply is logged before any check, so error replies are logged too.
		LogUtils.i("inff",data+"==four");
		// An error reply leaves UserData and the views as they were.
		if(!isError){
			UserBaseEntity result = ParseJson.getPerson(UserBaseEntity.class, data);
			// Message 1 is posted only when both the parsed wrapper and its result are present, so
			// this path never hands onMessage a null UserData.
			if(result!=null&&result.getResult()!=null){
				// A later null result must not clear UserData while message 1 is still queued.
				UserData=result.getResult();
				mHolder.obtainMessage(1).sendToTarget();
			}
		}
	}
	@Override
	public void onMessage(Message msg) {
		// Only what 1 is handled. It always saves the membership level, but writes the views only
		// while they are bound.
		switch (msg.what) {
		case 1:
			//设置信息
			if(iconImg==null){
				// The views were unbound in onDestroyView; the next initview requests the info again.
				// The membership level is still stored, as it is when the views are there.
				PreferencesUtil.saveInt("viplevel", UserData.getVipLevel());
				break;
			}
			// The avatar URL goes into preferences before the load starts, so it is kept even if
			// the image fails to load.
			String imgUrl=UserData.getHead();
			PreferencesUtil.savePreference("user_head", imgUrl);
			imageLoader.displayImage(imgUrl, iconImg,
					ImageLoaderOption.DisplayImageOptionsForPeople());
			
			// An empty or null name or signature leaves the text already on screen, and the name
			// is saved only when present.
			if(!TextUtils.isEmpty(UserData.getRealName())){
				PreferencesUtil.savePreference("user_nickname", UserData.getRealName());
				Tbname.setText(UserData.getRealName());
			}
			if(!TextUtils.isEmpty(UserData.getAutograph())){
				Tbdesc.setText(UserData.getAutograph());
			}
			
			
			// Levels 0, 1 and 2 each pick a badge; any other level leaves the badge the view
			// already shows.
			if(UserData.getVipLevel()==0){//不是
				vipimg.setImageDrawable(getResources().getDrawable(R.mipmap.members_vip1_grey));
			}else if(UserData.getVipLevel()==1){
				vipimg.setImageDrawable(getResources().getDrawable(R.mipmap.members_vip1));
			}else if(UserData.getVipLevel()==2){
				vipimg.setImageDrawable(getResources().getDrawable(R.mipmap.members_vip2));
			}
			PreferencesUtil.saveInt("viplevel", UserData.getVipLevel());
			//取出积分
			float score =UserData.getIntegration();
			Tbjif.setText(Html.fromHtml("<font color=red>"+score+"</font>积分"));
			
			
			break;

		default:
			break;
		}
		
	}

}
