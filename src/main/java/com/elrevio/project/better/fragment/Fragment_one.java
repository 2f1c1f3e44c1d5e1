/*
 * Drives the home screen. onCreateView inflates and binds the layout, reads the saved location and
 * sends two requests, whose replies come back through getData: type 3 fills the cycling banner via
 * setTopImages and startAd, and type 1 fills the grid via setdata. onResume reloads the stored
 * user id. onClick uses that id to either open a feature screen directly or send the user to
 * LoginActivity with a numeric code, and onActivityResult matches the returned result code to open
 * the screen that was asked for. The steps share state through fields: uid, BanerList, adList and
 * the bound views.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.HomeAdapter;
import com.elrevio.project.better.entity.ADImageEntity;
import com.elrevio.project.better.entity.AutobannerEntity;
import com.elrevio.project.better.entity.BaseADImageListEntity;
import com.elrevio.project.better.entity.HomeBannerBaseEntity;
import com.elrevio.project.better.entity.HomeBannerEntity;
import com.elrevio.project.better.ui.four.JobTrackActivity;
import com.elrevio.project.better.ui.four.SettingActivity;
import com.elrevio.project.better.ui.index.BusinessFeedbackActivity;
import com.elrevio.project.better.ui.index.FamousEnterprisesActivity;
import com.elrevio.project.better.ui.index.HistoryActivity;
import com.elrevio.project.better.ui.index.MyResumeActivity;
import com.elrevio.project.better.ui.index.WorkAdressActivity;
import com.elrevio.project.better.ui.index.WorkSubscriptionActivity;
import com.elrevio.project.better.ui.two.QuanziNewActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MyGridView;
import com.elrevio.project.commonpart.myview.SearchPopWindow;
import com.elrevio.project.commonpart.myview.lib.CycleViewPager;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.ViewFactory;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;
import com.elrevio.project.company.ui.index.WorkSubscriptionFActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 类作用描述：首页
 */
public class Fragment_one extends Fragment implements View.OnClickListener, IReturnData {
    /**
     * Used both as the request code and as the "where" extra when opening the city picker; the
     * picked city comes back through the result code 0 branch of onActivityResult.
     */
    public static int CHOOSE_HOME = 0;
    @Bind(R.id.etsearch)
    EditText etsearch;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.tRight)
    TextView tvRight;
    @Bind(R.id.TvFirst1)
    TextView TvFirst1;
    @Bind(R.id.TvFirst2)
    TextView TvFirst2;
    @Bind(R.id.TvFirst3)
    TextView TvFirst3;
    @Bind(R.id.TvFirst4)
    TextView TvFirst4;
    @Bind(R.id.TvFirst5)
    TextView TvFirst5;
    @Bind(R.id.TvFirst6)
    TextView TvFirst6;
    @Bind(R.id.TvFirst7)
    TextView TvFirst7;
    @Bind(R.id.TvFirst8)
    TextView TvFirst8;
    @Bind(R.id.tvLeftOne)
    TextView tvLeftOne;
    /**
     * Zero means no stored user. The value is refreshed from preferences on every onResume, and
     * onClick checks it to choose between LoginActivity and the target screen.
     */
    private int uid;
    /**
     * Set in onCreateView from the saved "nowadress" preference, falling back to a fixed city when
     * that is empty. The city picker's result replaces it only when the result is non-empty.
     */
    private String DefaultAdress;
    private String DefaultId;
    @Bind(R.id.gridViewHome)
    MyGridView gridViewHome;
    @Bind(R.id.baise)
    View baise;

    /*首页轮播*/
    private CycleViewPager ffBannerimg;
    private List<ImageView> imageViews;
    private ScheduledExecutorService scheduledExecutorService;
    private List<View> dots;
    private int currentItem = 0;
    private int page;
    private List<View> dotList;
    /**
     * Holds the latest type 1 reply. The grid adapter is built from this same list, so a grid item
     * position indexes it directly.
     */
    List<HomeBannerEntity> BanerList = new ArrayList<>();
    private SearchPopWindow popupWindow;
    private RequestQueue mQueue;
    ImageLoader imageLoader;
    ImageLoader.ImageListener listener;
    private View view;
    private int height;
    /**
     * Rebuilt from each type 3 reply. startAd reads the first and last entries, so the list must
     * be non-empty whenever startAd runs.
     */
    private List<AutobannerEntity> adList = new ArrayList<>();
    @Bind(R.id.line_position)
    View linePosition;
    private View rootview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated first so that ButterKnife.bind below can resolve the ids.
        // ffBannerimg is fetched through the host activity's platform FragmentManager, not through
        // this support fragment's child manager.
        rootview = inflater.inflate(R.layout.tab_fragment_home, container, false);
        ffBannerimg = (CycleViewPager) getActivity().getFragmentManager().findFragmentById(R.id.ff_banner_img);
        ButterKnife.bind(this, rootview);
        String dingwei = PreferencesUtil.getPreference("nowadress");
        if (TextUtils.isEmpty(dingwei)) {
            dingwei = "北京市";
        }
        DefaultAdress = dingwei;
        DefaultId = "101";
        // The search box is made unfocusable so that tapping it raises a click instead of showing
        // the keyboard; onClick handles that click by opening HistoryActivity. Focus is moved to
        // linePosition instead.
        etsearch.setFocusable(false); // 取消焦点转移
        linePosition.setFocusable(true); // 设置对焦
        linePosition.setFocusableInTouchMode(true);
        linePosition.requestFocus();
        mQueue = VollayUtil.getRequestQueue(getContext());
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        // Both requests are sent every time the view is created. Their replies arrive in getData
        // and are told apart by the third argument: 3 for the banner images and 1 for the grid.
        ControlModel modle = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTADBYPAGE));
        modle.ControlParameterForString(this, MapUtils.ADSelectByImage(4), 3, false); //轮播图
        ControlModel model2 = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.HOmeAd));
        model2.ControlParameterForString(this, MapUtils.ADSelectByImage(2), 1, false); //首页广告
        gridViewHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight into BanerList because setdata built the grid adapter
                // from this list. An entry with an empty adLink opens nothing; otherwise the link
                // is parsed as the integer "eid" extra for CompanyDetailsActivity.
                if (BanerList != null && BanerList.size() > 0) {
                    Intent intent = new Intent(getContext(), CompanyDetailsActivity.class);
                    HomeBannerEntity homeBannerEntity = BanerList.get(position);
                    if (homeBannerEntity != null) {
                        String adLink = homeBannerEntity.getAdLink();
                        if (!TextUtils.isEmpty(adLink)) {
                            intent.putExtra("eid", Integer.parseInt(adLink));
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Half the screen width keeps the banner at a 2:1 ratio; for example, a screen 1080 px
        // wide gives a banner 540 px tall.
        height = ScreenUtil.getInstance(getContext()).getScreenWidth() / 2;  //轮播图的高度
        ffBannerimg.setHeight(height);
        return rootview;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getUserVisibleHint()) {  //可见的情况下
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isVisible()) {
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone, so later callbacks such as getData must
        // null-check any view they touch.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.TvFirst1, R.id.TvFirst2, R.id.TvFirst3, R.id.TvFirst4, R.id.TvFirst5,
            R.id.TvFirst6, R.id.TvFirst7, R.id.TvFirst8, R.id.tvLeftOne, R.id.iv_setting, R.id.etsearch, R.id.tRight})
    @Override
    public void onClick(View view) {
        // For the entries gated on uid, a zero uid opens LoginActivity with a code from 11 to 15,
        // one per target. onActivityResult's branches for result codes 11 to 15 then open the
        // matching screen.
        switch (view.getId()) {
            case R.id.tvLeftOne: //城市
                Intent intent0 = new Intent(getActivity(), WorkAdressActivity.class);
                intent0.putExtra("title", "城市选择");
                intent0.putExtra("isChoose", true);
                intent0.putExtra("where", CHOOSE_HOME);
                startActivityForResult(intent0, CHOOSE_HOME);
                break;
            case R.id.etsearch:   //搜索
                IntentUtils.getIntent(getContext(), HistoryActivity.class);
                break;
            case R.id.iv_setting:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(getActivity(), LoginActivity.class, 15, 15);
                } else {
                    IntentUtils.getIntent(getActivity(), SettingActivity.class);
                }
                break;
            // Switches to the company side in this order: the choice is saved,
            // CompanyTabMainActivity is started, a "company" broadcast is sent, and only then is
            // the host activity finished. This launches the new screen before the current one goes
            // away.
            case R.id.tRight:
                PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", true);
                IntentUtils.getIntent(getActivity(), CompanyTabMainActivity.class);
                Intent intentd = new Intent("company");
                getContext().sendBroadcast(intentd);
                getActivity().finish();
                break;
            case R.id.TvFirst1:  //在线简历
                if (uid == 0) {
                    IntentUtils.getIntentForResult(getActivity(), LoginActivity.class, 11, 11);
                } else {
                    IntentUtils.getIntent(getActivity(), MyResumeActivity.class);
                }
                break;
            case R.id.TvFirst2: //面试圈子
                IntentUtils.getIntent(getActivity(), QuanziNewActivity.class);
                break;
            case R.id.TvFirst3:  //工作订阅
                if (uid == 0) {
                    IntentUtils.getIntentForResult(getActivity(), LoginActivity.class, 12, 12);
                } else {
                    IntentUtils.getIntent(getActivity(), WorkSubscriptionFActivity.class,true);
                }
                break;
            case R.id.TvFirst4:   // 业务反馈
                if (uid == 0) {
                    IntentUtils.getIntentForResult(getActivity(), LoginActivity.class, 13, 13);
                } else {
                    IntentUtils.getIntent(getActivity(), BusinessFeedbackActivity.class);
                }
                break;
            case R.id.TvFirst5:
                ToastUtils.showShort("即将开通,敬请你的加入");
                break;
            case R.id.TvFirst6:  //名企介绍
                IntentUtils.getIntent(getActivity(), FamousEnterprisesActivity.class);
                break;
            case R.id.TvFirst7:
                ToastUtils.showShort("即将开通,敬请你的加入");
                break;
            case R.id.TvFirst8:  //追踪反馈
                if (uid == 0) {
                    IntentUtils.getIntentForResult(getActivity(), LoginActivity.class, 14, 14);
                } else {
                    IntentUtils.getIntent(getActivity(), JobTrackActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases are result codes. Code 0 carries the picked city: DefaultAdress keeps its old
        // value if "str" is empty, while DefaultId and the tvLeftOne label take whatever came
        // back.
        switch (resultCode) {
            case 0:  //城市
                if (data != null) {
                    String left = data.getStringExtra("str");
                    if (!TextUtils.isEmpty(left)) {
                        DefaultAdress = left;
                    }
                    DefaultId = data.getStringExtra("id");
                    tvLeftOne.setText(left);
                }
                break;
            // Codes 11 to 15 match those passed to LoginActivity in onClick. Each branch opens its
            // screen only when the returned intent carries a non-empty "success" extra.
            case 11://在线简历
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("success"))) {
                        IntentUtils.getIntent(getActivity(), MyResumeActivity.class);
                    }
                }
                break;
            case 12:  //工作订阅
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("success"))) {
                        IntentUtils.getIntent(getActivity(), WorkSubscriptionActivity.class);
                    }
                }
                break;
            case 14:  //职位跟踪
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("success"))) {
                        IntentUtils.getIntent(getActivity(), JobTrackActivity.class);
                    }
                }
                break;
            case 13:   //业务问题
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("success"))) {
                        IntentUtils.getIntent(getActivity(), BusinessFeedbackActivity.class);
                    }
                }
                break;
            case 15:    //设置
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("success"))) {
                        IntentUtils.getIntent(getActivity(), SettingActivity.class);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading uid here rather than once at creation means a login finished in another screen
        // takes effect when this fragment resumes. Logged-in users see ivSetting; everyone else
        // sees tvRight with the text set below.
        uid = PreferencesUtil.getInt("user_id", 0);
        if (uid > 0) {
            ivSetting.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
        } else {
            ivSetting.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("切换角色");
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // The third argument matches the type passed in onCreateView. Replies that report an error
        // or have no body are dropped before any parsing.
        if (isError || data == null) {
            return;
        }
        if (type == 1) {
            LogUtils.e("inff首页广告" + data);
            HomeBannerBaseEntity baseEntity = ParseJson.getPerson(HomeBannerBaseEntity.class, data);
            // baise and gridViewHome are null after onDestroyView's unbind, so a reply that lands
            // after the view is destroyed is parsed but not shown. BanerList is replaced only when
            // the grid can display it.
            if (baseEntity != null && baise != null && gridViewHome != null) {
                BanerList = baseEntity.getResult();
                setdata(BanerList);
            }
        } else if (type == 3) {
            LogUtils.e("inff首页轮播图" + data);
            if (isError) {
                return;
            }
            BaseADImageListEntity person = ParseJson.getPerson(BaseADImageListEntity.class, data);
            // A null context means the fragment is detached, and startAd needs a context to build
            // image views, so the reply is dropped. An empty list also stops here, which keeps
            // startAd from indexing into an empty adList.
            if (person == null || person.getResult() == null || getContext() == null) {
                return;
            }
            List<ADImageEntity> imgList = person.getResult();
            LogUtils.i("inff_circle_size", imgList.size() + "---");
            if (imgList == null || imgList.size() == 0) {
                return;
            }
            setTopImages(imgList);
        }

    }

    private void setTopImages(List<ADImageEntity> imgList) {
        // adList is cleared first so that a repeated reply replaces the banners instead of
        // appending to them. Each entry copies the id, adName as the title and fid as the image
        // url.
        if (adList != null) {
            adList.clear();
        }
        for (int i = 0; i < imgList.size(); i++) {
            AutobannerEntity entity = new AutobannerEntity();
            entity.setBanner_id(imgList.get(i).getId());
            entity.setBanner_title(imgList.get(i).getAdName());
            entity.setBanner_url(imgList.get(i).getFid());
            adList.add(entity);
        }
        startAd();
    }


    /**
     * 首页九宫格赋值
     */
    private void setdata(List<HomeBannerEntity> data) {
        // A fresh adapter is built for each reply, and baise is shown only while there is at least
        // one entry.
        if (data != null && data.size() > 0) {
            baise.setVisibility(View.VISIBLE);
            HomeAdapter adapter = new HomeAdapter(data);
            gridViewHome.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            baise.setVisibility(View.GONE);
        }
    }

    private List<ImageView> views = new ArrayList<ImageView>();
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    /*
     * 首页轮播
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(AutobannerEntity info, int position, View imageView) {
            // In cycle mode the position is shifted down by one, matching the single leading copy
            // that startAd places ahead of the first ad.
            if (ffBannerimg.isCycle()) {
                position = position - 1;
                LogUtils.i("inff_onclick", "inter-------");
            }
        }

    };

    private void startAd() {
        // Pads the image list with a copy of the last ad in front and a copy of the first ad at
        // the end, so three ads a, b, c give five views: c, a, b, c, a. The views are rebuilt from
        // scratch on each call, and setData receives both the padded views and the unpadded
        // adList.
        views.clear();
        views.add(ViewFactory.getImageView(getContext(), adList.get(adList.size() - 1).getBanner_url()));
        for (int i = 0; i < adList.size(); i++) {
            views.add(ViewFactory.getImageView(getContext(), adList.get(i).getBanner_url()));
        }
        views.add(ViewFactory.getImageView(getContext(), adList.get(0).getBanner_url()));
        ffBannerimg.setCycle(true);
        ffBannerimg.setData(views, adList, mAdCycleViewListener);
        ffBannerimg.setWheel(true);
        ffBannerimg.setTime(3000);//轮播时间
    }

    private List<AutobannerEntity> getBannerAd(List<ADImageEntity> imgList) {
        List<AutobannerEntity> list = new ArrayList<>();
        ADImageEntity aie = imgList.get(0);
        String fids[] = aie.getFid().split(",");
        if (fids != null && fids.length > 0) {
            for (int i = 0; i < fids.length; i++) {
                AutobannerEntity entity = new AutobannerEntity();
                entity.setBanner_id(aie.getId());
                entity.setBanner_title(aie.getAdName());
                entity.setBanner_url(fids[i]);
                list.add(entity);
            }
        }
        return list;
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        private int oldPosition = 0;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            currentItem = position;
            AutobannerEntity entity = adList.get(position);

            dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
            dots.get(position).setBackgroundResource(R.drawable.dot_focused);
            oldPosition = position;
        }
    }
}
