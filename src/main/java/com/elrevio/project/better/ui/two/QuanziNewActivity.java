/*
 * Shows a circle-browsing screen with an auto-cycling ad banner, shortcut entries that open other
 * screens, and a recommended-circles list loaded 20 at a time. onCreate binds views and calls
 * init, which styles the views, requests the banner ads and installs the scroll and item
 * listeners; onResume resets paging to page 1 and requests the list. Requests go through
 * ControlModel with this activity as the IReturnData callback, and getData branches on the reply
 * type (1 list, 2 circle detail, 3 banner ads). The fields page, isLoading and isOpenLoading are
 * shared by the touch listener, the handler and getData to run the load-more flow.
 */
package com.elrevio.project.better.ui.two;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CareerCircleAdapter;
import com.elrevio.project.better.entity.ADImageEntity;
import com.elrevio.project.better.entity.AutobannerEntity;
import com.elrevio.project.better.entity.BaseADImageListEntity;
import com.elrevio.project.better.entity.BaseCircleDetailEntity;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.CircleDetailsEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.commonpart.base.AppManger;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.CircleProgressBar;
import com.elrevio.project.commonpart.myview.MyScrollView;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.myview.lib.CycleViewPager;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.DisplayUtil;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ViewFactory;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Registered both as the reply callback for every ControlModel request it starts and as svCircle's
 * scroll listener, so all replies and scroll updates arrive on this instance.
 */
public class QuanziNewActivity extends Activity implements IReturnData, MyScrollView.OnScrollListenermy {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.showall)
    TextView showall;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.nlv_recommended)
    NoScrollListView nlvRecommended;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.sv_circle)
    MyScrollView svCircle;
    @Bind(R.id.ll_footer)
    LinearLayout llFooterAll;
    @Bind(R.id.ll_footer_comment)
    LinearLayout llFooter;
    @Bind(R.id.iv_add_data)
    ImageView tvAddData;
    @Bind(R.id.ll_circle_career)
    LinearLayout llCircleCareer;
    @Bind(R.id.ll_circle_interest)
    LinearLayout llCircleInterest;
    @Bind(R.id.ll_circle_business)
    LinearLayout llCircleBusiness;
    @Bind(R.id.ll_circle_contacts)
    LinearLayout llCircleContacts;
    @Bind(R.id.ll_circle_action)
    LinearLayout llCircleAction;
    @Bind(R.id.mCircleProgressBar)
    CircleProgressBar mCircleProgressBar;
    @Bind(R.id.pull_to_refresh_loadmore_text)
    TextView pullToRefreshLoadmoreText;
    @Bind(R.id.tv_circle_pros_name)
    TextView tvCircleProsName;
    @Bind(R.id.tv_circle_pros_context)
    TextView tvCircleProsContext;
    @Bind(R.id.tv_interest_name)
    TextView tvInterestName;
    @Bind(R.id.tv_interest_context)
    TextView tvInterestContext;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.tv_business_context)
    TextView tvBusinessContext;
    @Bind(R.id.tv_people_name)
    TextView tvPeopleName;
    @Bind(R.id.tv_people_context)
    TextView tvPeopleContext;
    @Bind(R.id.tv_action_name)
    TextView tvActionName;
    @Bind(R.id.tv_action_context)
    TextView tvActionContext;
    @Bind(R.id.personal_homepage_top_bg)
    RelativeLayout personalHomepageTopBg;
    @Bind(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @Bind(R.id.titlerelativelayout)
    RelativeLayout titlerelativelayout;
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollrl;
    @Bind(R.id.quanzi_one)
    RadioButton quanziOne;
    @Bind(R.id.quanzi_two)
    RadioButton quanziTwo;
    @Bind(R.id.line_position)
    View linePosition;

    /**
     * Created once, on the first setData, around circleList itself. circleList must therefore be
     * changed in place and never reassigned, or the adapter would keep showing the old list.
     */
    private CareerCircleAdapter adapter;
    private List<CircleEntity> circleList = new ArrayList<>();
    /**
     * page is the page number sent by getTjData. It is reset to 1 in onResume and by the refresh
     * button, and incremented by the handler before each load-more. uid is re-read in onResume
     * with 0 passed as the fallback.
     */
    private int searchLayoutTop, page, uid;//分页
    /**
     * isLoading is set by the touch listener and cleared in getData only when page is above 1, so
     * a second bottom-of-scroll gesture is ignored while a page request is pending.
     */
    private boolean isLoading, isOpenLoading;//isLoading:控制加载效果，isOpenLoading:是否开启加载
    /**
     * Half the screen width, set in init and applied as the banner height; a 1080 px wide screen
     * gives 540.
     */
    private int height;

    private int currentItem = 0; // 当前图片的索引号
    private List<AutobannerEntity> adList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * Holds 1 or 2; only the two radio buttons change it, and it is passed as the type argument of
     * each recommend request.
     */
    private int QuanType = 1;//获取列表的类型栏目标识
    private List<ImageView> views = new ArrayList<ImageView>();
    private ScheduledExecutorService scheduledExecutorService;

    public static String IMAGE_CACHE_PATH = "imageloader/Cache"; // 图片缓存路径
    private List<ImageView> imageViews;
    private CycleViewPager ffBannerCimg;
    // 缓存下载类
    ImageLoader imageLoader;
    ImageLoader.ImageListener listener;
    private RequestQueue mQueue;
    private ImageLoader mImageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_quanzi_new);
        // The banner is a fragment declared in the layout, so it can only be found after
        // setContentView. init calls setHeight on it, so the layout must contain ff_banner_cimg.
        ffBannerCimg = (CycleViewPager) getFragmentManager().findFragmentById(
                R.id.ff_banner_cimg);
        LogUtils.i("inff_go", "go-------");
        // Must run before init, which reads nearly every bound field.
        ButterKnife.bind(this);
        AppManger.getAppManager().addActivity(this);
        // Fetched before init because init builds the ImageLoader from mQueue.
        mQueue = VollayUtil.getRequestQueue(this);
        // From API 19 the status bar is made translucent, so content draws beneath it. The title
        // bar is then given a fixed height of 70dp converted to pixels, and the tab area is pushed
        // down by 20dp so it sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus(true);

            int top = ScreenUtil.dp2px(QuanziNewActivity.this, 20);
            int h = ScreenUtil.dp2px(QuanziNewActivity.this, 70);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.height = h;
            titlerelativelayout.setLayoutParams(layoutParams2);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
            layoutParams.setMargins(0, top, 0, 0);
            flTabContext.setLayoutParams(layoutParams);
        }
        init();
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Puts the screen into its initial loading state: title text transparent, loading view shown,
     * both footers and the refresh button hidden. It then resizes the banner, starts the ad
     * request and installs listeners. It relies on ButterKnife.bind and the banner lookup having
     * run.
     */
    protected void init() {
        // Giving linePosition focus keeps the initial focus on this view rather than on another
        // focusable child of the scroll view.
        linePosition.setFocusable(true);
        linePosition.setFocusableInTouchMode(true);
        linePosition.requestFocus();
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getText(R.string.better_img2));
        commentFreamentText.setVisibility(View.VISIBLE);
        // Starts fully transparent so onScroll can fade the title in as the page scrolls.
        commentFreamentText.setAlpha(0);
        commentNodataImageview.setVisibility(View.VISIBLE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("点击刷新");
        commentNodataButton.setVisibility(View.GONE);
        llFooterAll.setVisibility(View.GONE);
        commentLoadingview.setVisibility(View.VISIBLE);
        flTabContext.setBackgroundResource(R.color.transparent);
        svCircle.setOnScrollListenermy(this);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        llFooter.setVisibility(View.GONE);
        // Screens with at most 480 × 854 = 409,920 pixels get smaller text: 8sp names and 6sp
        // descriptions. A 480 × 800 screen (384,000) qualifies; 720 × 1280 (921,600) does not. The
        // size is passed in px because sp2px has already converted it.
        if (ScreenUtil.getInstance(this).getScreenHeight() * ScreenUtil.getInstance(this).getScreenWidth() <= 480 * 854) {
            tvCircleProsName.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 8));
            tvCircleProsContext.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 6));
            tvInterestName.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 8));
            tvInterestContext.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 6));
            tvBusinessName.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 8));
            tvBusinessContext.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 6));
            tvPeopleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 8));
            tvPeopleContext.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 6));
            tvActionName.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 8));
            tvActionContext.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.sp2px(QuanziNewActivity.this, 6));
        }
        height = ScreenUtil.getInstance(QuanziNewActivity.this).getScreenWidth() / 2;
        ffBannerCimg.setHeight(height);
        // Starts the ad request; its reply comes back through getData with type 3 and fills the
        // banner.
        getAdNet();
        setListeners();
    }

    /**
     * Reloads page 1 every time the activity comes to the front, including the first start, so the
     * list is requested again after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        uid = PreferencesUtil.getInt("user_id", 0);
        page = 1;
        setListData(page, false);
    }

    /**
     * 加载数据（所有）
     */
    private void setListData(int page, boolean isShow) {
        commentNoscrollrl.setVisibility(View.VISIBLE);
        if (HttpUtils.isNetworkAvailable(QuanziNewActivity.this)) {
            // The loading view reappears only for a first-page load while nothing is listed and it
            // is currently hidden. A reload with items already shown leaves the list visible until
            // the reply arrives.
            if (commentLoadingview != null && commentLoadingview.getVisibility() == View.GONE && page == 1 && circleList.size() == 0) {
                commentLoadingview.setVisibility(View.VISIBLE);
                nlvRecommended.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.GONE);
            }
            getTjData(QuanType);
        } else {
            // Offline, no request is made. The no-data panel shows a network message only when
            // nothing has loaded yet; otherwise the existing list stays on screen.
            if (commentLoadingview != null) {
                commentLoadingview.setVisibility(View.GONE);
                llFooterAll.setVisibility(View.GONE);
                if (circleList.size() == 0) {
                    commentNodataLinear.setVisibility(View.VISIBLE);
                    commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                }
            }
        }
    }

    /******************************
     * 获取广告的接口（广告图片不固定）
     ******************************/
    private void getAdNet() {
        ControlModel modle = new ControlModel(QuanziNewActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTADBYPAGE));
        // Tags the reply with type 3, which getData treats as banner ads.
        modle.ControlParameterForString(this, MapUtils.ADSelectByImage(3), 3, false);

    }

    /**
     * 监听滑动事件（显示加载效果，加载数据）
     */
    private void setListeners() {
        // Read once, when the listeners are installed; it is the scroll view's content whose
        // measured height is compared with the scroll position.
        final View childView = svCircle.getChildAt(0);
        svCircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_UP:
                        if (childView != null) {
                            // The bottom is reached when content height ≤ scrollY + visible
                            // height. For example, 3000 px of content in a 1200 px view scrolled
                            // to 1800 gives 3000 ≤ 3000, so a load is started.
                            if (childView.getMeasuredHeight() <= svCircle.getScrollY() + svCircle.getHeight()) {
                                if (!isLoading && isOpenLoading) {
                                    isLoading = true;
                                    tvAddData.setVisibility(View.GONE);
                                    llFooter.setVisibility(View.VISIBLE);
                                    // Message 2 arrives after 1000 ms; the handler then increments
                                    // page and requests it. Meanwhile the loading footer is shown
                                    // and the add-data icon hidden.
                                    handler.sendEmptyMessageDelayed(2, 1000);
                                }
                            } else if (svCircle.getScrollY() == 0) {

                            }
                        }
                        break;

                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });
        nlvRecommended.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes circleList directly, which lines up with the rows because the
                // adapter was built on this same list.
                if (circleList.get(position) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CIRCLE_ID", circleList.get(position).getId());
                    IntentUtils.getIntentBundle(QuanziNewActivity.this, AddCircleActivity.class, bundle);
                }

            }
        });
    }

    /**
     * 获取推荐圈子列表
     */

    private void getTjData(int type) {
        ControlModel modle = new ControlModel(QuanziNewActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.RecommendCircle));
        // Requests 20 items for the current uid and the field page, tagged type 1 for getData.
        modle.ControlParameterForString(this, MapUtils.RecommendCircleParameter2(uid, page, 20, type), 1, true);
    }

    /**
     * Created as a field of the activity, so it is bound to the main thread's looper and
     * handleMessage can touch views. Only message 2 is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    page++;
                    setListData(page, false);
                    break;
            }
        }
    };

    /**
     * Replaces the contents of circleList with the returned items rather than appending, so each
     * reply shows only that page. It also resets isOpenLoading to false, which disables the
     * bottom-of-scroll load until the flag is set again.
     */
    private void setData(List<CircleEntity> list) {
        circleList.clear();
        isOpenLoading = false;//初始化无法下拉
        llFooterAll.setVisibility(View.GONE);
        circleList.addAll(list);
        if (circleList.size() == 0) {
            nlvRecommended.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {
            nlvRecommended.setVisibility(View.VISIBLE);
            // With items present, the commentNoscrollrl container that setListData made visible is
            // hidden again.
            commentNoscrollrl.setVisibility(View.GONE);
        }
        // circleList was cleared and refilled in place, so notifyDataSetChanged is enough for the
        // existing adapter to redraw with the new items.
        if (adapter == null) {
            adapter = new CareerCircleAdapter(this, circleList);
            nlvRecommended.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(AutobannerEntity info, int position, View imageView) {
            // With cycling on, the pager holds an extra copy before the first ad, so the position
            // is moved back by one to index adList.
            if (ffBannerCimg.isCycle()) {
                position = position - 1;
                LogUtils.i("inff_onclick", "inter-------");
            }

        }

    };

    //广告轮播

    private void startAd() {
        views.add(ViewFactory.getImageView(this, adList.get(adList.size() - 1).getBanner_url()));
        for (int i = 0; i < adList.size(); i++) {
            views.add(ViewFactory.getImageView(this, adList.get(i).getBanner_url()));
        }

        views.add(ViewFactory.getImageView(this, adList.get(0).getBanner_url()));
        ffBannerCimg.setCycle(true);
        ffBannerCimg.setData(views, adList, mAdCycleViewListener);
        ffBannerCimg.setWheel(true);
        ffBannerCimg.setTime(3000);
    }


    private void addDynamicView() {


    }


    /**
     * Uses only the first ad and splits its fid on commas into one entry per part; fid "a,b" gives
     * two entries sharing that ad's id and title. imgList must contain at least one element.
     */
    private List<AutobannerEntity> getBannerAd(List<ADImageEntity> imgList) {
        List<AutobannerEntity> list = new ArrayList<>();
        //从数据查询出来的广告
        ADImageEntity aie = imgList.get(0);
        String[] fids = aie.getFid().split(",");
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

    /**
     * Dispatches by view id; the id list matches the views whose clicks the binder forwards here.
     */
    @OnClick({R.id.ll_circle_career, R.id.ll_circle_interest, R.id.ll_circle_business, R.id.ll_circle_action, R.id.ll_circle_contacts, R.id.quanzi_one, R.id.quanzi_two, R.id.comment_freament_back, R.id.comment_nodata_button, R.id.showall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_circle_career://进入职业圈
                Bundle bundle1 = new Bundle();
                bundle1.putInt("CIRCLE_TYPE", 1);
                bundle1.putString("title", "职业圈");
                IntentUtils.getIntentBundle(this, ZQuanziActivity.class, bundle1);
                break;
            case R.id.ll_circle_interest://进入兴趣圈
                Bundle bundle = new Bundle();
                bundle.putInt("CIRCLE_TYPE", 2);
                bundle.putString("title", "兴趣圈");
                IntentUtils.getIntentBundle(this, ZQuanziActivity.class, bundle);
                break;
            case R.id.ll_circle_business://进入商务圈
                IntentUtils.getIntent(QuanziNewActivity.this, BusinessActivity.class);
                break;
            case R.id.ll_circle_contacts://通讯录
                IntentUtils.getIntent(QuanziNewActivity.this, PeopleActivity.class);
                break;
            case R.id.ll_circle_action://进入活动
                IntentUtils.getIntent(QuanziNewActivity.this, ActionListActivity.class);
                break;
            // Requests the other list type only when the type actually changes, so tapping the
            // already selected button sends nothing. page keeps its current value.
            case R.id.quanzi_one:
                if (QuanType != 1) {
                    QuanType = 1;
                    getTjData(QuanType);
                }
                break;
            case R.id.quanzi_two:
                if (QuanType != 2) {
                    QuanType = 2;
                    getTjData(QuanType);
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            // Hides the empty panel and reloads from page 1, the same path onResume takes.
            case R.id.comment_nodata_button:
                commentNodataLinear.setVisibility(View.GONE);
                page=1;
                setListData(page, false);
                break;
        }
    }

    /**
     * type is the tag given when the request was started: 1 for the recommended list, 2 for circle
     * detail, 3 for ads.
     */
    @Override
    public void getData(String data, Boolean isError, int type) {

        LogUtils.i("inff_circle", data + "---");
        if (type == 1) {
            nlvRecommended.setVisibility(View.VISIBLE);
            commentLoadingview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            // For a load-more reply, the footer is restored and isLoading is cleared before
            // parsing, so a failed page still allows a new attempt.
            if (page > 1) {
                llFooter.setVisibility(View.GONE);
                tvAddData.setVisibility(View.VISIBLE);
                isLoading = false;
            }
            if (!isError) {

                BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
                // A list is applied only when parsing succeeded with code 0. In every failure path
                // the empty panel appears only when nothing was listed before, so earlier items
                // stay visible.
                if (person != null && person.getCode() == 0) {
                    if (person != null) {
                        List<CircleEntity> list = person.getResult();
                        if (list != null) {
                            setData(list);
                        } else {
                            if (circleList.size() == 0) {
                                nlvRecommended.setVisibility(View.GONE);
                                commentNodataLinear.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                } else {
                    if (circleList.size() == 0) {
                        nlvRecommended.setVisibility(View.GONE);
                        commentNodataLinear.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (circleList.size() == 0) {
                    nlvRecommended.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                }
            }
        } else if (type == 2) {
            // A parsed reply with a nested result opens AddCircleActivity with CIRCLE_ID and CODE
            // set to 0 when the code is 0, or to 2 for any other code.
            if (!isError) {
                CircleDetailsEntity detailsEntity = ParseJson.getPerson(CircleDetailsEntity.class, data);
                if (detailsEntity == null || detailsEntity.getResult() == null) {
                    return;
                }
                BaseCircleDetailEntity person = detailsEntity.getResult();
                int code = person.getCode();
                if (person.getResult() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CIRCLE_ID", person.getResult().getId());
                    if (code == 0) {
                        bundle.putInt("CODE", 0);

                    } else {
                        bundle.putInt("CODE", 2);
                    }
                    IntentUtils.getIntentBundle(QuanziNewActivity.this, AddCircleActivity.class, bundle);
                }
            }
        } else if (type == 3) {
            LogUtils.i("inff_circle_img", data + "---" + isError);
            if (!isError) {
                BaseADImageListEntity person = ParseJson.getPerson(BaseADImageListEntity.class, data);
                if (person != null) {
                    if (person.getResult() != null) {
                        List<ADImageEntity> imgList = person.getResult();
                        LogUtils.i("inff_circle_size", imgList.size() + "---");
                        if (imgList != null && imgList.size() != 0) {
                            setTopImages(imgList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike getBannerAd, this makes one banner entry per ad and uses its whole fid as the URL.
     * adList is cleared first so a repeated reply does not duplicate entries before startAd reads
     * it.
     */
    private void setTopImages(List<ADImageEntity> imgList) {
        if (adList != null) {
            adList.clear();
        }
        LogUtils.i("inff_circle_imageList", imgList.size() + "---");
        for (int i = 0; i < imgList.size(); i++) {
            AutobannerEntity entity = new AutobannerEntity();
            entity.setBanner_id(imgList.get(i).getId());
            entity.setBanner_title(imgList.get(i).getAdName());
            entity.setBanner_url(imgList.get(i).getFid());
            adList.add(entity);
        }

        imageViews = new ArrayList<ImageView>();

        LogUtils.i("inff_circle_image_adList", adList.size() + "---");
        startAd();
    }

    /**
     * Below 600 px of scroll, header and title alpha equal scrollY / 600; 300 gives 0.5. From 600
     * on, both stay at 1. Dividing by 600.0 avoids integer division, which would give 0 for every
     * value under 600.
     */
    @Override
    public void onScroll(int scrollY) {
        float f = (float) flTabContext.getHeight();
        if (scrollY < 600) {
            personalHomepageTopBg.setAlpha((float) (scrollY / 600.0));
            commentFreamentText.setAlpha((float) (scrollY / 600.0));
        } else {
            commentFreamentText.setAlpha((float) 1.0);
            personalHomepageTopBg.setAlpha((float) 1.0);
        }
    }

    /**
     * Records the selected page in currentItem and oldPosition; position is used directly as an
     * index into adList.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        private int oldPosition = 0;

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            currentItem = position;
            AutobannerEntity entity = adList.get(position);
            oldPosition = position;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Copies the banner height into searchLayoutTop each time the window gains focus.
        if (hasFocus) {
            searchLayoutTop = height;
        }
    }

}
