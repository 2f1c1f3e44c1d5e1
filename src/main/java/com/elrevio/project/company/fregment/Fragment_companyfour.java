/*
 * Shows the company user's profile tab: two server requests, one for enterprise data and one for
 * the person's data, fill the header, balances, position count, avatar, VIP badge and points. Each
 * `onResume` fires both requests with the same stored user id. Replies come back through
 * `getData`, told apart by the type code: enterprise data is written to the views at once, while
 * user data is stored in `UserData` and rendered later by `onMessage`. Taps on any of 21 rows go
 * through one `onClick` switch that opens a screen or sends a broadcast. Header sizing runs only
 * when the tab is visible.
 */
package com.elrevio.project.company.fregment;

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
import com.elrevio.project.better.ui.BetterTabMainActivity;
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
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.BaseEnterpriseInfoDataEntity;
import com.elrevio.project.company.entity.EnterpriseInfoEntity;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.elrevio.project.company.ui.four.MyAccount;
import com.elrevio.project.company.ui.four.MyCollectActivity;
import com.elrevio.project.company.ui.four.MyReleaseActivity;
import com.elrevio.project.company.ui.index.PositionManagementActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

/**
 * 企业端我的模块
 */

public class Fragment_companyfour extends BaseFragment implements IReturnData {


    /**
     * All bound fields stay package-private so the binder in the same package can assign them;
     * they are null before `onCreateView` and after `onDestroyView`.
     */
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
    @Bind(R.id.fourLinearcollege)
    LinearLayout fourLinearcollege;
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
    @Bind(R.id.vipimg)
    ImageView vipimg;
    @Bind(R.id.tvGs)
    TextView tvGs;
    @Bind(R.id.tvYe)
    TextView tvYe;
    @Bind(R.id.tvHbYe)
    TextView tvHbYe;
    @Bind(R.id.tvZws)
    TextView tvZws;
    @Bind(R.id.lZws)
    LinearLayout lZws;
    @Bind(R.id.ltwo)
    LinearLayout ltwo;
    @Bind(R.id.fourLinearaddy)
    LinearLayout fourLinearaddy;

    /**
     * Root of the inflated layout, kept so `initview` can look up the title view again.
     */
    private View rootview;

    @Bind(R.id.fourLinearaddscore)
    LinearLayout fourLinearaddscore;
    @Bind(R.id.mybackgroundimg)
    ImageView mybackgroundimg;

    /**
     * User id read from preferences in `onResume`; it keys both requests and is passed to the
     * person-detail screen.
     */
    private int Uid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.tab_fragment_four, container, false);
        ButterKnife.bind(this, rootview);
        return rootview;
    }


    /**
     * Sets the title text, shows `ltwo`, and sizes the header image to the full screen width with
     * a 3:1 ratio.
     */
    private void initview() {

        commentFreamentText = (TextView) rootview.findViewById(R.id.comment_freament_text);
        commentFreamentText.setText(getActivity().getResources().getText(R.string.tab_four));
        ltwo.setVisibility(View.VISIBLE);

        // Example: a 1080-pixel-wide screen gives a 1080 × 360 image, since integer division 1080
        // / 3 is 360.
        int screenWidth = ScreenUtil.getInstance(getActivity()).getScreenWidth();
        ViewGroup.LayoutParams para = mybackgroundimg.getLayoutParams();
        para.width = screenWidth;
        para.height = screenWidth / 3;
        mybackgroundimg.setLayoutParams(para);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only the tab currently shown runs `initview` here; a hidden tab waits for
        // `setUserVisibleHint(true)`.
        if (this.getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // `isVisible()` is false until the fragment is added and its view is showing, so this
        // branch can run only after the view exists and the bound fields are set.
        if (isVisibleToUser && this.isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 0 is passed as the fallback when no "user_id" is stored, and that value is then sent in
        // both requests.
        Uid = PreferencesUtil.getInt("user_id", 0);
        // 请求 服务器 ---- 我的企业信息
        requestNet(NetAdress.SELECTENTERPRISEINFOBYUID, MapUtils.selectEnterpriseInfoByUid(Uid), 1, false);

        // 求职者头像
        requestNet(NetAdress.SelectMeUserInfo, MapUtils.SeclectInfoParameter(Uid), 2, false);
    }


    /**
     * Builds a request against the home base URL plus the given path and registers this fragment
     * as the callback, so `getData` receives the reply with the same `type` code.
     */
    private void requestNet(String url, HashMap map, int type, boolean iscache) {
        ControlModel control = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        control.ControlParameterForString(this, map, type, iscache);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after `super.onDestroyView()` clears all view fields; any reply that reaches
        // `setData` or `onMessage` after this finds null views.
        ButterKnife.unbind(this);
    }


    /**
     * One handler serves all 21 ids in the annotation; an id missing from the switch would bind
     * silently and do nothing.
     */
    @Override
    @OnClick({R.id.lZws, R.id.detailspeason, R.id.vipimg, R.id.Tbjif, R.id.fourLinearadd1, R.id.fourLinear1, R.id.fourLinear2, R.id.fourLinear3, R.id.fourLinear4, R.id.fourLinear5, R.id.fourLinear6, R.id.fourLinear7, R.id.fourLinear8, R.id.fourLinear9, R.id.fourLinear10, R.id.fourLinearcollege, R.id.fourLinearadd2, R.id.fourLinearaddy, R.id.fourLinearaddscore, R.id.fourLinearadd3, R.id.fourLinearadd4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lZws:
                // 职位管理
                IntentUtils.getIntent(getActivity(), PositionManagementActivity.class);
                break;

            // Unlike the other entries, this one builds its own intent so it can pass the current
            // `Uid` as the "uid" extra.
            case R.id.detailspeason:
                //个人的不要传身份
                Intent intent = new Intent(getActivity(), PersonDetailActivity.class);
                intent.putExtra("uid", Uid);
                getActivity().startActivity(intent);
                break;

            case R.id.vipimg:
                // 职业会员
                IntentUtils.getIntent(getActivity(), CareerMemberAcitvity.class);
                break;

            case R.id.Tbjif:
                // 职业积分
                IntentUtils.getIntent(getActivity(), ScoreListActivity.class);
                break;

            case R.id.fourLinearadd1:
                // 我的订单
                IntentUtils.getIntent(getActivity(), MyOrderActivity.class);
                break;

            case R.id.fourLinear1:
                // 我的简历
                IntentUtils.getIntent(getActivity(), MyResumeActivity.class);
                break;

            case R.id.fourLinear2:
                // 职业轨迹
                IntentUtils.getIntent(getActivity(), JobTrackActivity.class);
                break;

            case R.id.fourLinear3:
                // 大咖招聘
                IntentUtils.getIntent(getActivity(), BigShotActivity.class);
                break;

            case R.id.fourLinear4:
                // 职位订阅
                IntentUtils.getIntent(getActivity(), WorkSubscriptionActivity.class);
                break;

            case R.id.fourLinear5:
                // 企业信息反馈
                IntentUtils.getIntent(getActivity(), BusinessFeedbackActivity.class);
                break;

            // Opens the followed-circles list with a title taken from resources and the fixed
            // flags `MORE_CIRCLE` 1 and `CIRCLE_TYPE` 0.
            case R.id.fourLinear6:
                Bundle bu = new Bundle();
                bu.putString("CIRCLE_NAME", getActivity().getString(R.string.better_four6));
                bu.putInt("MORE_CIRCLE", 1);
                bu.putInt("CIRCLE_TYPE", 0);
                // 关注的圈子
                IntentUtils.getIntentBundle(getActivity(), CircleListMoreActivity.class, bu);
                break;

            case R.id.fourLinear7:
                // 我的发布
                IntentUtils.getIntent(getActivity(), MyReleaseActivity.class);
                break;

            case R.id.fourLinearcollege:
                // 我的收藏
                IntentUtils.getIntent(getActivity(), MyCollectActivity.class);
                break;

            case R.id.fourLinearadd2:
                // 我的评价
                IntentUtils.getIntent(getActivity(), MyEvaluateActivity.class);
                break;

            case R.id.fourLinearaddy:
                // 意见箱
                IntentUtils.getIntent(getActivity(), SuggestActivity.class);
                break;

            case R.id.fourLinearaddscore:
                // 积分
                IntentUtils.getIntent(getActivity(), ScoreListActivity.class);
                break;

            case R.id.fourLinear8:
                // 我的消息
                Intent messageintent = new Intent("mymessage");
                messageintent.putExtra("to", 2);
                getActivity().sendBroadcast(messageintent);
                break;

            case R.id.fourLinear9:
                // 黑名单
                IntentUtils.getIntent(getActivity(), BlackListActivity.class);
                break;

            case R.id.fourLinearadd3:
                // 积分商城
                IntentUtils.getIntent(getActivity(), ScoreListActivity.class);
                break;

            case R.id.fourLinearadd4:
                // 我的账户
                IntentUtils.getIntent(getActivity(), MyAccount.class);
                break;

            case R.id.fourLinear10:
                // 设置
                IntentUtils.getIntent(getActivity(), SettingActivity.class);
                break;
        }
    }


    /**
     * Drops failed replies entirely, so the views keep their previous text. Any type other than 1
     * is parsed as user data, which works because `onResume` only issues types 1 and 2.
     */
    @Override
    public void getData(String param, Boolean isError, int type) {
        if (!isError) {

            if (type == 1) { // 请求服务器 --我的企业信息

                // A reply that cannot be parsed yields null and is ignored without a message.
                BaseEnterpriseInfoDataEntity resultEntity = ParseJson.getPerson(BaseEnterpriseInfoDataEntity.class, param);
                if (resultEntity == null) {
                    return;
                }
                int code = resultEntity.getCode();
                // Code 0 fills the views; code -2 ends the company session; any other code is
                // ignored.
                if (code == 0) {
                    EnterpriseInfoEntity infoData = resultEntity.getResult();
                    setData(infoData);
                } else if (code == -2) {
                    // Resets the two stored flags, opens the job-seeker main screen and finishes
                    // the company main activity through its static instance, which must be
                    // non-null at that point.
                    ToastUtils.show("您的授权已被取消，请重新授权！");
                    PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", false);
                    PreferencesUtil.saveInt("KEY_IS_QIEHUAN", 0);

                    IntentUtils.getIntent(getActivity(), BetterTabMainActivity.class);
                    CompanyTabMainActivity.activityInstance.finish();
                }


            } else {
                // The parsed result is kept in the `UserData` field, not passed along, because
                // `onMessage` reads it from there when message 1 is handled.
                UserBaseEntity resultEntity = ParseJson.getPerson(UserBaseEntity.class, param);
                if (resultEntity != null) {
                    UserData = resultEntity.getResult();
                    if (UserData != null) {
                        // Message 1 matches the only case `onMessage` handles; it is sent only
                        // when a result object exists, so `onMessage` can dereference `UserData`
                        // directly.
                        mHolder.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }


    }

    /**
     * A null result is replaced by an empty entity so the getters below run without null checks on
     * the entity itself.
     */
    private void setData(EnterpriseInfoEntity infoData) {
        if (infoData == null) {
            infoData = new EnterpriseInfoEntity();
        }

        // 公司全称
        tvGs.setText(infoData.getFullName());
        // 账户余额
        String remainder = TextUtils.isEmpty(infoData.getAcount()) ? "0" : infoData.getAcount();
        // An empty or null balance shows as "0"; for example "150" renders as "账户余额：150元" with the
        // number colored by the font tag.
        String format = "账户余额：<font color='#f53500'>" + remainder + "</font>元";
        tvYe.setText(Html.fromHtml(format));
        // 礼包余额
        String str = "礼包余额：<font color='#f53500'>" +
                (TextUtils.isEmpty(infoData.getSubBanlance()) ? "0" : infoData.getSubBanlance()) +
                "</font>元";
        tvHbYe.setText(Html.fromHtml(str));
        // 职位数
        String count = String.valueOf(infoData.getPositionNum());
        // The position count is converted with `String.valueOf` so the number is shown as text
        // instead of being passed to `setText` as a resource id.
        tvZws.setText(count);
        // The enterprise id is stored under "eid" on every successful reply, overwriting any
        // earlier value.
        PreferencesUtil.saveInt("eid", infoData.getId());
    }


    /**
     * Written by `getData` on a type-2 reply and read only by `onMessage`; it holds the last user
     * data received.
     */
    private UserInfoEntity UserData;
    ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Renders the stored user data: saves the avatar URL and loads it into `iconImg`, then fills
     * the name, signature, VIP badge and points.
     */
    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                String img_url = UserData.getHead();
                PreferencesUtil.savePreference("user_head", img_url); //用户头像
                imageLoader.displayImage(img_url, iconImg, ImageLoaderOption.DisplayImageOptionsForPeople());

                // An empty name or signature leaves the current text unchanged instead of blanking
                // it, and an empty name also skips saving "user_nickname".
                if (!TextUtils.isEmpty(UserData.getRealName())) {
                    PreferencesUtil.savePreference("user_nickname", UserData.getRealName());//用户姓名
                    Tbname.setText(UserData.getRealName());
                }

                if (!TextUtils.isEmpty(UserData.getAutograph())) {
                    Tbdesc.setText(UserData.getAutograph());
                }

                // Only levels 0, 1 and 2 change the badge; any other value keeps the current image
                // but is still saved to "viplevel" below.
                if (UserData.getVipLevel() == 0) {
                    vipimg.setImageDrawable(getResources().getDrawable(R.mipmap.members_vip1_grey));
                } else if (UserData.getVipLevel() == 1) {
                    vipimg.setImageDrawable(getResources().getDrawable(R.mipmap.members_vip1));
                } else if (UserData.getVipLevel() == 2) {
                    vipimg.setImageDrawable(getResources().getDrawable(R.mipmap.members_vip2));
                }
                PreferencesUtil.saveInt("viplevel", UserData.getVipLevel());//VIP会员级别   0-不是会员  1-普通会员   2-资深会员

                // `score` is a float, so it prints with a decimal part: 120 points appear as
                // "120.0积分" with the number in red.
                float score = UserData.getIntegration();//积分
                Tbjif.setText(Html.fromHtml("<font color=red>" + score + "</font>积分"));
                break;
        }
    }


}
