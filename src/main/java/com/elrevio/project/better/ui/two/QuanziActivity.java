/*
 * Shows a screen with an auto-rotating ad banner, five category entries and a paged list of
 * recommended circles fetched from the server. onCreate sets the layout, binds views and adjusts
 * the title area for a translucent status bar, then init sets initial visibility, sizes the
 * banner, requests ads and installs listeners. onResume resets to page 1 and requests
 * recommendations. Server replies return through getData, which dispatches on the type code given
 * to ControlModel: 1 for recommendations, 2 for circle details, 3 for ads. A background scheduler
 * advances the banner index and a main-thread Handler applies it, and the same Handler runs
 * delayed next-page loads.
 */
package com.elrevio.project.better.ui.two;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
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
import com.elrevio.project.better.adapter.AutoBannerAdapter;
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
import com.elrevio.project.commonpart.myview.ChildViewPager;
import com.elrevio.project.commonpart.myview.CircleProgressBar;
import com.elrevio.project.commonpart.myview.MyScrollView;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.DisplayUtil;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;


/**
 * IReturnData supplies the getData callback for network replies, and OnScrollListenermy supplies
 * onScroll, which drives the title fade.
 */
public class QuanziActivity extends Activity implements IReturnData, MyScrollView.OnScrollListenermy {

    @Bind(R.id.vp)
    public ChildViewPager vp;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.showall)
    TextView showall;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.author_layout)
    RelativeLayout authorLayout;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.loadView)
    LoadingView loadView;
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
    /**
     * llFooterAll wraps the whole footer. llFooter is the row shown while a next page loads, and
     * tvAddData is the image it replaces meanwhile.
     */
    @Bind(R.id.ll_footer)
    LinearLayout llFooterAll;
    @Bind(R.id.ll_footer_comment)
    LinearLayout llFooter;
    @Bind(R.id.iv_add_data)
    ImageView tvAddData;
    @Bind(R.id.ll_circle_point)
    LinearLayout llCirclePoint;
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
    @Bind(R.id.ff_banner_img)
    FrameLayout ffBannerImg;
    @Bind(R.id.titlerelativelayout)
    RelativeLayout titlerelativelayout;
    private CareerCircleAdapter adapter;
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollrl;
    /**
     * The adapter holds this same list instance, so setData refills it in place rather than
     * replacing it, and notifyDataSetChanged then shows the new rows.
     */
    private List<CircleEntity> circleList = new ArrayList<>();
    ImageLoader imageLoader;
    private ImageLoader mImageLoader;
    /**
     * Index of the banner page to show. The scheduler thread and the page listener write it inside
     * synchronized (vp), and the handler reads it on the main thread.
     */
    private int currentItem = 0;
    ImageLoader.ImageListener listener;
    private ScheduledExecutorService scheduledExecutorService;
    private List<AutobannerEntity> adList = new ArrayList<>();
    /**
     * imageViews, dots and dotList are created in setTopImages, so they stay null until an ad
     * reply with at least one image arrives.
     */
    private List<ImageView> imageViews;
    private List<View> dots;
    private List<String> list = new ArrayList<>();
    private List<View> dotList;
    private RequestQueue mQueue;
    @Bind(R.id.quanzi_one)
    RadioButton quanziOne;
    @Bind(R.id.quanzi_two)
    RadioButton quanziTwo;
    /**
     * Recommendation type sent with each request, 1 or 2, switched by the two radio buttons.
     */
    private int QuanType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up every
        // view by id in that layout.
        this.setContentView(R.layout.better_ui_quanzi);
        ButterKnife.bind(this);
        AppManger.getAppManager().addActivity(this);
        // mQueue must exist before init, which builds the ImageLoader from it.
        mQueue = VollayUtil.getRequestQueue(this);
        // From API 19 the status bar is made translucent so content draws beneath it. The title
        // bar grows to 70dp and the tab area is pushed 20dp down to clear the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            int top = ScreenUtil.dp2px(this, 20.0F);
            int h = ScreenUtil.dp2px(this, 70.0F);
            RelativeLayout.LayoutParams layoutParams2 =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout
                            .LayoutParams.WRAP_CONTENT);
            layoutParams2.height = h;
            titlerelativelayout.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
            layoutParams.setMargins(0, top, 0, 0);
            flTabContext.setLayoutParams(layoutParams);
        }
        init();
    }

    /**
     * Sets or clears only the translucent-status bit and leaves the other window flags unchanged.
     */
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

    protected void init() {
        vp.setFocusable(true);
        vp.setFocusableInTouchMode(true);
        vp.requestFocus();
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getText(R.string.better_img2));
        commentFreamentText.setVisibility(View.VISIBLE);
        // The title starts fully transparent. onScroll raises its alpha as the content scrolls.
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
        // Uses smaller text for the ten category labels when the screen's pixel area (height times
        // width) is 409920 or less.
        if (ScreenUtil.getInstance(this).getScreenHeight() * ScreenUtil.getInstance(this).getScreenWidth() <= 409920) {
            tvCircleProsName.setTextSize(8.0F);
            tvCircleProsContext.setTextSize(6.0F);
            tvInterestName.setTextSize(8.0F);
            tvInterestContext.setTextSize(6.0F);
            tvBusinessName.setTextSize(8.0F);
            tvBusinessContext.setTextSize(6.0F);
            tvPeopleName.setTextSize(8.0F);
            tvPeopleContext.setTextSize(6.0F);
            tvActionName.setTextSize(8.0F);
            tvActionContext.setTextSize(6.0F);
        }
        // The banner and pager are as tall as half the screen width. For example, 1080 px wide
        // gives 540 px tall.
        int widht = ScreenUtil.getInstance(this).getScreenWidth() / 2;
        ffBannerImg.getLayoutParams().height = widht;
        vp.getLayoutParams().height = widht;
        getAdNet();
        setListeners();
    }

    /**
     * Reloads page 1 every time the activity comes to the foreground. The user id is re-read from
     * preferences and defaults to 0 when none is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        uid = PreferencesUtil.getInt("user_id", 0);
        page = 1;
        setListData(page, false);
    }

    /**
     * Stops the banner timer and drops queued handler messages, so no page change or delayed load
     * runs on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The page argument only decides whether the loading view is shown. The request itself reads
     * the page field through getTjData.
     */
    private void setListData(int page, boolean isShow) {
        commentNoscrollrl.setVisibility(View.VISIBLE);
        if (HttpUtils.isNetworkAvailable(QuanziActivity.this)) {
            // The full loading view replaces the list only for page 1 with nothing yet shown, so a
            // reload does not hide rows already on screen.
            if (commentLoadingview != null && commentLoadingview.getVisibility() == View.GONE && page == 1) {
                if (circleList.size() == 0) {
                    commentLoadingview.setVisibility(View.VISIBLE);
                    nlvRecommended.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.GONE);
                }
            }
            getTjData(QuanType);
        } else {
            // When offline, the loading view and footer are hidden. The no-data panel with the
            // network message appears only if the list is empty.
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

    /**
     * Requests ad images with reply type 3, which getData hands to setTopImages.
     */
    private void getAdNet() {
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTADBYPAGE));
        modle.ControlParameterForString(this, MapUtils.ADSelectByImage(3), 3, false);
    }

    /**
     * childView is read once here, after setContentView, and the touch listener keeps that
     * reference.
     */
    private void setListeners() {
        View childView = svCircle.getChildAt(0);
        // Loads the next page when the finger is lifted at the bottom of the scroll view
        svCircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (childView == null) {
                            return false;
                        }
                        // The bottom is reached when the content height is no more than the scroll
                        // offset plus the visible height. For example, with content 2000 and view
                        // 800, scrollY 1200 gives 2000 <= 2000, which triggers a load.
                        if (childView.getMeasuredHeight() <= svCircle.getScrollY() + svCircle.getHeight()) {
                            // isLoading blocks a second request until getData clears it, and
                            // isOpenLoading has to allow paging. setData sets isOpenLoading to
                            // false.
                            if (!isLoading && isOpenLoading) {
                                isLoading = true;
                                tvAddData.setVisibility(View.GONE);
                                llFooter.setVisibility(View.VISIBLE);
                                // Waits one second, then message 2 increments page and calls
                                // setListData.
                                handler.sendEmptyMessageDelayed(2, 1000);
                            }
                        } else if (svCircle.getScrollY() == 0) {
                        }
                        break;
                }
                // Returning false leaves the touch to the scroll view, so scrolling still works.
                return false;
            }
        });
        nlvRecommended.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes circleList directly, which matches the adapter's
                // row order because both use the same list.
                if (circleList.get(position) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CIRCLE_ID", circleList.get(position).getId());
                    IntentUtils.getIntentBundle(QuanziActivity.this, AddCircleActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Requests 20 circles for the current page field, the stored user id and the given type. The
     * reply arrives as type 1.
     */
    private void getTjData(int type) {
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.RecommendCircle));
        modle.ControlParameterForString(this, MapUtils.RecommendCircleParameter2(uid, page, 20, type), 1, false);
    }

    private boolean isLoading;
    private boolean isOpenLoading;
    private int page;
    private int uid;

    /**
     * Replaces the shown rows with list rather than appending, so a later page replaces earlier
     * rows.
     */
    private void setData(List<CircleEntity> list) {
        circleList.clear();
        isOpenLoading = false;
        llFooterAll.setVisibility(View.GONE);
        circleList.addAll(list);
        if (circleList != null && circleList.size() == 0) {
            nlvRecommended.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {
            nlvRecommended.setVisibility(View.VISIBLE);
            commentNoscrollrl.setVisibility(View.GONE);
        }
        // The adapter is created on the first reply only. Later replies reuse it and only notify
        // it of the change.
        if (adapter == null) {
            adapter = new CareerCircleAdapter(this, circleList);
            nlvRecommended.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * First banner step after one second, then one step every two seconds on a single background
     * thread.
     */
    private void startAd() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 2, TimeUnit.SECONDS);
    }

    /**
     * Each ad gets a 15x15 px dot in the indicator row and an ImageView whose image loads
     * asynchronously. Picture m5 is shown while loading and on failure.
     */
    private void addDynamicView() {
        for (int i = 0; i < adList.size(); i++) {
            ImageView imageView = new ImageView(this);
            View view = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams
                    .WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.width = 15;
            params.height = 15;
            params.setMarginStart(4);
            params.setMarginEnd(4);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.dot_normal);
            dots.add(view);
            llCirclePoint.addView(view);

            listener = ImageLoader.getImageListener(imageView,
                    R.mipmap.m5,
                    R.mipmap.m5);
            imageLoader.get(adList.get(i).getBanner_url(), listener);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
            dots.get(i).setVisibility(View.VISIBLE);
            dotList.add(dots.get(i));
        }
    }

    /**
     * Splits the first entry's fid on commas, giving one banner per piece that shares the entry's
     * id and title. For example, "a,b" yields two banners. An empty imgList makes get(0) throw.
     */
    private List<AutobannerEntity> getBannerAd(List<ADImageEntity> imgList) {
        List<AutobannerEntity> list = new ArrayList<>();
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
     * One handler for all ten clickable views, chosen by view id.
     */
    @OnClick({R.id.ll_circle_career, R.id.ll_circle_interest, R.id.ll_circle_business, R.id.ll_circle_action, R
            .id.ll_circle_contacts, R.id.comment_freament_back, R.id.comment_nodata_button, R.id.quanzi_one, R
            .id.quanzi_two, R.id.showall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_circle_career:
                Bundle bundle = new Bundle();
                bundle.putInt("CIRCLE_TYPE", 1);
                bundle.putString("title", "职业圈");
                IntentUtils.getIntentBundle(this, ZQuanziActivity.class, bundle);
                break;
            case R.id.ll_circle_interest:
                bundle = new Bundle();
                bundle.putInt("CIRCLE_TYPE", 2);
                bundle.putString("title", "兴趣圈");
                IntentUtils.getIntentBundle(this, ZQuanziActivity.class, bundle);
                break;
            case R.id.ll_circle_business:
                IntentUtils.getIntent(this, BusinessActivity.class);
                break;
            case R.id.ll_circle_contacts:
                IntentUtils.getIntent(this, PeopleActivity.class);
                break;
            case R.id.ll_circle_action:
                IntentUtils.getIntent(this, ActionListActivity.class);
                break;
            // A new request is sent only when the type changes, and it uses whatever value the
            // page field holds at that moment.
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
            // Retry hides the no-data panel and restarts from page 1.
            case R.id.comment_nodata_button:
                commentNodataLinear.setVisibility(View.GONE);
                page = 1;
                setListData(page, false);
                break;
        }
    }

    /**
     * type selects the reply kind. On an error or a non-zero code the current rows stay, and the
     * no-data panel appears only when nothing is listed.
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff_circle", data + "---");
        if (type == 1) {
            nlvRecommended.setVisibility(View.VISIBLE);
            commentLoadingview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            // After a next-page load the loading row is swapped back for the idle image, and
            // isLoading is cleared so the next load can start.
            if (page > 1) {
                llFooter.setVisibility(View.GONE);
                tvAddData.setVisibility(View.VISIBLE);
                isLoading = false;
            }
            if (isError == false) {
                BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
                // Only code 0 is treated as success. A null result list with an empty screen shows
                // the no-data panel.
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
            if (isError == false) {
                // A circle-details reply opens AddCircleActivity with the circle id. CODE is 0
                // when the reply code is 0 and 2 otherwise.
                CircleDetailsEntity person1 = ParseJson.getPerson(CircleDetailsEntity
                        .class, data);
                BaseCircleDetailEntity person = person1.getResult();
                int code = person.getCode();
                if (person.getResult() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CIRCLE_ID", person.getResult().getId());
                    if (code == 0) {
                        bundle.putInt("CODE", 0);
                    } else {
                        bundle.putInt("CODE", 2);
                    }
                    IntentUtils.getIntentBundle(QuanziActivity.this, AddCircleActivity.class, bundle);
                }
            }
        } else if (type == 3) {
            LogUtils.i("inff_circle_img", data + "---" + isError);
            if (isError == false) {
                BaseADImageListEntity person = ParseJson.getPerson(BaseADImageListEntity.class, data);
                if (null != person) {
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
     * Rebuilds the ad list from the reply, one banner per entry, then recreates the image and dot
     * lists, sets a new pager adapter, adds a page listener and starts the timer.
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

        imageViews = new ArrayList<>();
        LogUtils.i("inff_circle_image_adList", adList.size() + "---");
        dots = new ArrayList<>();
        dotList = new ArrayList<>();
        addDynamicView();
        AutoBannerAdapter adapter = new AutoBannerAdapter(adList, imageViews);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new MyPageChangeListener());
        startAd();
    }

    /**
     * Fades the header background and title in over the first 600 px of scroll. For example,
     * scrollY 300 gives alpha 0.5, and 600 or more stays at 1.
     */
    @Override
    public void onScroll(int scrollY) {
        float f = flTabContext.getHeight();
        if (scrollY < 600) {
            personalHomepageTopBg.setAlpha((float) scrollY / 600);
            commentFreamentText.setAlpha((float) scrollY / 600);
        } else {
            commentFreamentText.setAlpha((float) 1);
            personalHomepageTopBg.setAlpha((float) 1);
        }
    }

    public static String IMAGE_CACHE_PATH = "imageloader/Cache";


    /**
     * Runs on the scheduler thread. The modulo wraps the index, so with 3 images it goes 0, 1, 2,
     * 0.
     */
    private class ScrollTask implements Runnable {

        @Override
        public void run() {
            synchronized (vp) {
                currentItem = (currentItem + 1) % imageViews.size();
                // The index is only computed here. The handler moves the pager on the main thread,
                // since views may not be touched from this thread.
                handler.obtainMessage(1).sendToTarget();
            }
        }

    }

    /**
     * Created as a field on the main thread, so its messages run on the main looper. Message 1
     * turns the banner and message 2 loads the next page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    vp.setCurrentItem(currentItem);
                    break;
                case 2:
                    page++;
                    setListData(page, false);
                    break;
            }
        }
    };

    /**
     * oldPosition remembers which dot is highlighted, so only that dot is reset when the page
     * changes.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        private int oldPosition = 0;

        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int position) {
            synchronized (vp) {
                // Syncing currentItem with a user swipe lets the next timer step continue from the
                // swiped page rather than jumping back.
                currentItem = position;
            }
            AutobannerEntity entity = adList.get(position);
            dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
            dots.get(position).setBackgroundResource(R.drawable.dot_focused);
            oldPosition = position;
        }

    }

    /**
     * Views have measured heights only after layout, so the banner height is read once the window
     * gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            searchLayoutTop = ffBannerImg
                    .getHeight();
        }
    }

    private int searchLayoutTop;
}
