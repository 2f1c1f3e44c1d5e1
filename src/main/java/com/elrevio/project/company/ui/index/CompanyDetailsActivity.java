/*
 * Shows one company's details screen. On creation it requests the company record, and getData
 * fills the header, news list, job list and picture carousel from the reply. The same
 * RequestNet/getData pair, keyed by type 1, 2 or 3, also sends blacklist and follow toggles. When
 * no user id is stored, those actions open the login screen first, and onActivityResult repeats
 * them after the login returns. A single-thread timer advances the carousel every two seconds by
 * posting to the main-thread handler, and it runs only between onStart and onStop, while scrolling
 * fades the title bar in over the first 600 of scroll distance.
 */
package com.elrevio.project.company.ui.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.BannerAdapter;
import com.elrevio.project.better.entity.BannerEntity;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.ui.index.MapActivity;
import com.elrevio.project.better.ui.index.PositionDetailsActivity;
import com.elrevio.project.commonpart.base.AppManger;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MyScrollView;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.BaodaoAdapter;
import com.elrevio.project.company.adapter.CompanyPotionAdapter;
import com.elrevio.project.company.entity.BaoDaoentity;
import com.elrevio.project.company.entity.BaseCompanyEntity;
import com.elrevio.project.company.entity.CompanyDatilsEntity;
import com.elrevio.project.company.entity.CompanyPostionEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 公司详情
 */
public class CompanyDetailsActivity extends Activity implements IReturnData, MyScrollView.OnScrollListenermy {

    /**
     * The fields from here to vpFrameLayout are filled by ButterKnife.bind in onCreate. They must
     * match the ids and view types in company_ui_companydetails, or binding fails.
     */
    @Bind(R.id.commpanyotherjob)
    NoScrollListView mlistview;
    @Bind(R.id.commpanybaodao)
    NoScrollListView commpanybaodaoListview;//报道
    @Bind(R.id.conmpanyLogo)
    RoundedImageView conmpanyLogo;
    /**
     * Holds the carousel position as text such as "2/5", set in addDynamicView and onPageSelected.
     */
    @Bind(R.id.ll_circle_point)
    TextView llCirclePoint;
    /**
     * Checked means the company is on the user's blacklist; its listener reacts only to presses by
     * the user.
     */
    @Bind(R.id.addbalcklist)
    CheckBox addbalcklist;
    @Bind(R.id.companyNet)
    TextView companyNet;
    @Bind(R.id.companyName)
    TextView companyName;
    @Bind(R.id.company1)
    TextView company1;
    @Bind(R.id.company2)
    TextView company2;
    @Bind(R.id.company3)
    TextView company3;
    @Bind(R.id.companyindeustry)
    TextView companyindeustry;
    @Bind(R.id.companyadress)
    TextView companyadress;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.guanzhu)
    Button guanzhu;
    @Bind(R.id.imageviewbanner)
    ImageView imageviewbanner;//广告图片
    @Bind(R.id.titlebackground)
    TextView titlebackground;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.companyDetailsTitle)
    TextView companyDetailsTitle;
    @Bind(R.id.right)
    ImageView right;
    @Bind(R.id.titleRelativeview)
    RelativeLayout titleRelativeview;
    @Bind(R.id.titlerelativelayout)
    RelativeLayout titlerelativelayout;
    @Bind(R.id.commpaydetailScrollView)
    MyScrollView commpaydetailScrollView;
    @Bind(R.id.lother)
    LinearLayout lother;//其他职位
    @Bind(R.id.baodao)
    LinearLayout baodao;//报道
    @Bind(R.id.lAddress)
    LinearLayout lAddress;//地址
    @Bind(R.id.vpFrameLayout)
    FrameLayout vpFrameLayout;
    TextView Addmore;
    /**
     * Footer inflated in init; setBaseData removes it from the job list when the company has no
     * positions.
     */
    private View footView;
    /**
     * Job rows behind mlistview. Item clicks index into this list, and getData replaces it with
     * the positions from the reply.
     */
    List<CompanyPostionEntity> listdata = new ArrayList<>();
    /**
     * Page number sent with the details request; nothing here changes it from 1.
     */
    private int page = 1;
    CompanyPotionAdapter listDataAdapter;
    private RequestQueue mQueue;
    /**
     * Desired blacklist state for the next type-2 request: true sends the add URL and false the
     * cancel URL. It is set from the pressed state of the checkbox and is used to set or revert
     * the checkbox when the reply arrives.
     */
    private boolean isChooseBlackList = true;
    /**
     * Carousel page index, written both by the timer thread and by page swipes; both writers guard
     * the write with vp's lock.
     */
    private int currentItem = 0;
    private List<BannerEntity> adList;
    ImageLoader imageLoader;
    ImageLoader.ImageListener listener;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * True between onStart and onStop; startAd does not schedule the timer outside that window.
     */
    private boolean isStarted = false;
    private List<ImageView> imageViews; // 滑动的图片集合
    private String address;
    private String latitude;
    private String longitude;
    /**
     * Created on the main thread together with the activity, so its messages run there. Message 1
     * moves the pager to currentItem, which has to happen on the UI thread rather than on the
     * timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    vp.setCurrentItem(currentItem);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 0 means no user is logged in, and follow and blacklist actions then go to the login screen
     * first.
     */
    private int Uid;
    /**
     * Company id taken from the "eid" intent extra; it is 0 when the extra is absent.
     */
    private int Qid;
    /**
     * True while the user follows this company; it decides whether the next type-3 request follows
     * or unfollows.
     */
    private boolean isGuanzhu = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_ui_companydetails);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call has just inflated.
        ButterKnife.bind(this);
        AppManger.getAppManager().addActivity(this);
        // From API 19 the status bar is made translucent so that content draws beneath it. The
        // title bar is then fixed at 70dp tall, and its inner row is pushed down 20dp to clear the
        // status bar.
        if (Build.VERSION.SDK_INT >= 19) {  //沉浸式状态栏
            setTranslucentStatus(true);
            int top = ScreenUtil.dp2px(this, 20);
            int h = ScreenUtil.dp2px(this, 70);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.height = h;
            titlerelativelayout.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            layoutParams.setMargins(0, top, 0, 0);
            titleRelativeview.setLayoutParams(layoutParams);
        }
        mQueue = VollayUtil.getRequestQueue(getApplicationContext());
        // Both ids are read before init, because init sends the details request that carries Uid
        // and Qid.
        Uid = PreferencesUtil.getInt("user_id", 0);
        Qid = getIntent().getIntExtra("eid", 0);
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

    @Override
    protected void onPause() {
        // Ends the analytics page and session that onResume started; the page name has to match in
        // both calls.
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    private DisplayMetrics metric;

    // 初始化相关view
    protected void init() {
        metric = new DisplayMetrics();
        // The title starts invisible, and onScroll raises its alpha as the page scrolls.
        companyDetailsTitle.setAlpha(0);
        commpaydetailScrollView.setOnScrollListenermy(this);
        vp.setFocusable(true);
        vp.setFocusableInTouchMode(true);
        vp.requestFocus();
        footView = LayoutInflater.from(CompanyDetailsActivity.this).inflate(R.layout.better_item_companyfoot, null);
        Addmore = (TextView) footView.findViewById(R.id.addmore);
        companyDetailsTitle.setText("公司详情");
        guanzhu.setText("关注公司");
        int height = ScreenUtil.getInstance(this).getScreenHeight();
        // The pager is a quarter plus a sixteenth of the screen height, and the sixteenth is used
        // as bottom padding. For a 1920-pixel screen that gives 480 + 120 = 600 pixels in height
        // with 120 pixels of padding, and the counter text sits 130 pixels up.
        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / 4 + height / 16);
        vp.setLayoutParams(ll);
        LogUtils.i("inff", "距离" + height / 16);
        vp.setPadding(0, 0, 0, height / 16);
        llCirclePoint.setPadding(0, 0, 0, height / 16 + 10);
        // getData's handling of this reply uses listDataAdapter and imageLoader, which initVIew
        // creates just below.
        RequestNet(1);
        initVIew();
        AddBlackList();
    }

    public void initVIew() {
        listDataAdapter = new CompanyPotionAdapter(CompanyDetailsActivity.this);
        // The click reads listdata, which getData sets to the same positions list that setBaseData
        // hands to the adapter, so row positions match list indexes.
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CompanyDetailsActivity.this, PositionDetailsActivity.class);
                intent.putExtra("id", listdata.get(position).getId());
                startActivity(intent);
            }
        });
        // Volley image loader over the shared queue, with BitmapCache as its cache; addDynamicView
        // uses it for the carousel pictures.
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
    }

    /**
     * 启动图片自动切换
     */
    private void startAd() {
        // Any earlier timer is shut down first, so repeated calls never leave two timers advancing
        // the pager.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
        // Nothing is scheduled while the activity is stopped; onStart calls this method again once
        // the activity is visible.
        if (!isStarted) {
            return;
        }
        // 周期性的执行任务，可用于轮播图
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // 当Activity显示出来后，每两秒钟切换一次图片
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 2, TimeUnit.SECONDS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
        // Uid is read again on every resume, so a login done on another screen is picked up before
        // the next follow or blacklist tap.
        Uid = PreferencesUtil.getInt("user_id", 0);
        LogUtils.e("Uid" + Uid);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStarted = true;
        // imageViews is set only once pictures have arrived, so the timer restarts only for a page
        // that has a carousel.
        if (imageViews != null) {
            startAd();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStarted = false;
        // Shutdown stops later ticks; startAd creates a new executor on the next onStart.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
    }

    /**
     * 动态创建小圆点
     */
    private void addDynamicView() {
        // Each picture URL gets a full-width image view whose height is half the screen width
        // (1080 × 540 on a 1080-pixel-wide screen). Loading of the picture starts at once, with
        // R.mipmap.m5 shown while it loads and on error. The views are appended to imageViews in
        // adList order, so setBaseData must create that list first. Nothing changes when adList is
        // null.
        if (adList != null && adList.size() >= 0) {
            // 动态添加图片和下面指示的圆点
            // 初始化指示图片信息
            for (int i = 0; i < adList.size(); i++) {
                ImageView imageView = new ImageView(this);
                View view = new View(this);
                // 新建小点
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.width = 15;
                params.height = 15;
                params.setMarginStart(4);
                params.setMarginEnd(4);
                view.setLayoutParams(params);
                view.setBackgroundResource(R.drawable.dot_normal);
                // The counter starts at "1/N", for example "1/3" for three pictures, and
                // onPageSelected updates it afterwards.
                String size = "1" + "/" + adList.size();
                llCirclePoint.setText(size);
                listener = ImageLoader.getImageListener(imageView,
                        R.mipmap.m5, R.mipmap.m5);

                imageLoader.get(adList.get(i).getUrl(), listener);

                LinearLayout.LayoutParams paramsView = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                paramsView.width = ScreenUtil.getInstance(this).getScreenWidth();
                paramsView.height = ScreenUtil.getInstance(this).getScreenWidth() / 2;
                imageView.setLayoutParams(paramsView);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageViews.add(imageView);
            }
        }
    }

    /**
     * 加入或移出黑名单，未登录时先登录
     */

    private void AddBlackList() {
        addbalcklist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed separates user taps from the setChecked calls made by setBaseData and
                // getData, so those updates do not send another request.
                if (buttonView.isPressed()) {
                    isChooseBlackList = isChecked;
                    // When no user is logged in, the box is put back, the wanted state stays in
                    // isChooseBlackList, and onActivityResult sends the type-2 request once the
                    // login returns result 67.
                    if (Uid == 0) {
                        buttonView.setChecked(!isChecked);
                        IntentUtils.getIntentForResult(CompanyDetailsActivity.this, LoginActivity.class, 67, 67);
                    } else {
                        RequestNet(2);
                    }
                }
            }
        });
    }

    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            synchronized (vp) {
                // This runs on the timer thread: with three pictures, currentItem goes 0, 1, 2, 0.
                // The pager itself is moved on the main thread by the handler.
                currentItem = (currentItem + 1) % imageViews.size();
                handler.obtainMessage(1).sendToTarget();
            }
        }
    }

    /**
     * Picks the endpoint and parameters for the type and sends them, and the same type comes back
     * in getData. Type 1 loads the details. Type 2 adds or removes the blacklist entry according
     * to isChooseBlackList. Type 3 unfollows when isGuanzhu is true and follows otherwise. Types 2
     * and 3 both build their parameters with MapUtils.CancelBlackList(Qid, Uid).
     */
    private void RequestNet(int type) {
        String url = null;
        HashMap<String, String> cc = new HashMap<>();
        if (type == 1) {
            url = NetAdress.COMPANY_DATILS;
            cc = MapUtils.CompanyDatils(Qid, Uid, page);
        } else if (type == 2) {
            if (isChooseBlackList) {
                url = NetAdress.AddBlackList;
            } else {
                url = NetAdress.CancalBackList;
            }
            cc = MapUtils.CancelBlackList(Qid, Uid);
        } else if (type == 3) {
            if (isGuanzhu) {
                url = NetAdress.CancelGuanzhu;
                LogUtils.e("取消关注" + url);
                cc = MapUtils.CancelBlackList(Qid, Uid);
            } else {
                url = NetAdress.Guanzhu;
                cc = MapUtils.CancelBlackList(Qid, Uid);
                LogUtils.e("关注公司" + url);
            }
        }
        // The endpoint path is joined onto NetAdress.HOME_URL, and this activity is passed as the
        // IReturnData that receives the reply.
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        model.ControlParameterForString(this, cc, type, true);
    }

    // 1 获得公司信息 2 加入/移出黑名单 3 关注/取消关注
    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.e("data" + data);
        // An error flag and a null body each show their own toast and leave the screen as it was.
        if (isError) {
            ToastUtils.showShort("服务器异常,请稍后重试");
        } else {
            if (data == null) {
                ToastUtils.showShort("网络不好，请重试");
            } else {
                switch (type) {
                    case 1:
                        BaseCompanyEntity datilsEntity = ParseJson.getPerson(BaseCompanyEntity.class, data);
                        // Without a parsed record, the follow button is greyed out and made
                        // unclickable.
                        if (datilsEntity != null) {
                            listdata = datilsEntity.getResult().getPositions();
                            setBaseData(datilsEntity.getResult());
                        } else {

                            guanzhu.setBackground(getResources().getDrawable(R.drawable.linear_meeting_no));
                            guanzhu.setClickable(false);
                        }

                        break;
                    case 2:
                        CommentEntity com5 = ParseJson.getPerson(CommentEntity.class, data);
                        if (com5 != null) {
                            int code = com5.getResult();
                            // The box is set to the requested state when the server confirms.
                            // On failure it goes back to the state before the tap.
                            if (code == 0) {
                                addbalcklist.setChecked(isChooseBlackList);
                                ToastUtils.showShort("操作成功");
                            } else {
                                addbalcklist.setChecked(!isChooseBlackList);
                                ToastUtils.showShort("操作失败，请稍后再试");
                            }
                        } else {
                            addbalcklist.setChecked(!isChooseBlackList);
                            ToastUtils.showShort("操作失败，请稍后再试");
                        }
                        break;
                    case 3:
                        CommentEntity commentEntity = ParseJson.getPerson(CommentEntity.class, data);
                        if (commentEntity != null) {
                            // On success the follow state flips and the label follows it. On a
                            // non-zero code or an unparsed reply, the label is reset to the
                            // current state and isGuanzhu stays unchanged.
                            if (commentEntity.getCode() == 0) {
                                if (isGuanzhu) {
                                    guanzhu.setText("关注公司");
                                    isGuanzhu = false;
                                    ToastUtils.showShort("取消关注成功");
                                } else {
                                    guanzhu.setText("取消关注");
                                    isGuanzhu = true;
                                    ToastUtils.showShort("关注公司成功");
                                }
                            } else {
                                if (isGuanzhu) {
                                    guanzhu.setText("取消关注");
                                    isGuanzhu = true;
                                } else {
                                    guanzhu.setText("关注公司");
                                    isGuanzhu = false;
                                }
                            }
                        } else {
                            if (isGuanzhu) {
                                guanzhu.setText("取消关注");
                                isGuanzhu = true;
                            } else {
                                guanzhu.setText("关注公司");
                                isGuanzhu = false;
                            }
                        }
                        break;
                }
            }
        }

    }


    private void setBaodaoData(List<BaoDaoentity> baodaoData) {
        // A new adapter over the news list is attached each time setBaseData finds news.
        final BaodaoAdapter baodaoAdapter = new BaodaoAdapter(baodaoData);
        commpanybaodaoListview.setAdapter(baodaoAdapter);
        baodaoAdapter.notifyDataSetChanged();
    }

    private String img;
    private String desc;
    private String title;

    private void setBaseData(final CompanyDatilsEntity datilsEntity) {
        // Copies the company record into the header views. It keeps the logo, introduction and
        // name for sharing, and the address and coordinates for the map screen.
        if (datilsEntity != null) {
            img = datilsEntity.getLogo();
            desc = datilsEntity.getIntroduce();
            companyName.setText(datilsEntity.getFullName());
            companyNet.setText(datilsEntity.getSite());
            company1.setText(datilsEntity.getIndustryText());
            company2.setText(datilsEntity.getPropertyText());
            company3.setText(datilsEntity.getScaleText());
            com.nostra13.universalimageloader.core.ImageLoader mm = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            mm.displayImage(datilsEntity.getLogo(), conmpanyLogo, ImageLoaderOption.DisplayImageOptions());
            title= datilsEntity.getFullName();
            companyindeustry.setText(datilsEntity.getIntroduce());
            address = datilsEntity.getAddress();
            latitude = datilsEntity.getLatitude();
            longitude = datilsEntity.getLongitude();
            companyadress.setText(address);
            // An isBlack of 0 shows the box cleared; any other value shows it checked.
            if (datilsEntity.getIsBlack() == 0) {
                isChooseBlackList = true;
                addbalcklist.setChecked(false);
            } else {
                isChooseBlackList = false;
                addbalcklist.setChecked(true);
            }
            if (datilsEntity.getNewses() != null && datilsEntity.getNewses().size() > 0) {
                baodao.setVisibility(View.VISIBLE);
                setBaodaoData(datilsEntity.getNewses());
            } else {
                baodao.setVisibility(View.GONE);
            }
            // News clicks read the record's list by row position; rows exist only when that list
            // has entries.
            commpanybaodaoListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(CompanyDetailsActivity.this, Comment_WebActivity.class);
                    intent.putExtra("title", datilsEntity.getNewses().get(position).getTitle());
                    intent.putExtra("url", datilsEntity.getNewses().get(position).getUrl());
                    startActivity(intent);
                }
            });
            // An isConcern of 1 means the company is already followed, so the button offers to
            // unfollow.
            if (datilsEntity.getIsConcern() == 1) {
                isGuanzhu = true;
                guanzhu.setText("取消关注");
            } else {
                isGuanzhu = false;
                guanzhu.setText("关注公司");
            }
            // Without positions, the footer is removed if it is present, and the adapter is not
            // attached.
            if (datilsEntity.getPositions() != null && datilsEntity.getPositions().size() > 0) {
                lother.setVisibility(View.VISIBLE);
                listDataAdapter.setData(datilsEntity.getPositions());
                mlistview.setAdapter(listDataAdapter);
            } else {
               if(mlistview.getFooterViewsCount()>0){
                   mlistview.removeFooterView(footView);
               }
            }
            listDataAdapter.notifyDataSetChanged();
            adList = datilsEntity.getPictures();

            // The static banner image is hidden only when there are pictures. A fresh imageViews
            // list is built before addDynamicView appends to it, and startAd schedules the timer
            // only if the activity is currently started.
            if (adList != null&&adList.size()>0) {
                imageviewbanner.setVisibility(View.GONE);
                imageViews = new ArrayList<>();
                addDynamicView();
                BannerAdapter adapter = new BannerAdapter(adList, imageViews);
                vp.setAdapter(adapter);
                vp.setOnPageChangeListener(new MyPageChangeListener());
                startAd();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: result 66 retries the follow toggle and result
        // 67 retries the blacklist toggle after login. Uid is read again first, because RequestNet
        // sends it.
        switch (resultCode) {
            case 66://登录后关注公司
                Uid = PreferencesUtil.getInt("user_id", 0);
                RequestNet(3);
                break;
            case 67://登录后操作黑名单
                Uid = PreferencesUtil.getInt("user_id", 0);
                RequestNet(2);
                break;
        }
    }

    @OnClick({R.id.back, R.id.right, R.id.lAddress, R.id.guanzhu})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.right:
                // The share link is the company page URL followed by Qid. An empty description is
                // replaced with a default text, while title and img stay null until the details
                // have loaded.
                String url = NetAdress.Company_WebPage + Qid;
                if (TextUtils.isEmpty(desc)) {
                    desc = "伯乐";
                }
                SharedUtils.getIntenct(this).openShared(url, desc, title, img);
                break;
            case R.id.lAddress://跳转地址
                // The coordinates and address are passed as strings exactly as received in
                // setBaseData; they are null if the details have not arrived yet.
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            case R.id.guanzhu:
                // When no user is logged in, login opens with code 66, and onActivityResult sends
                // the follow request on return.
                if (Uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 66, 66);
                } else {
                    RequestNet(3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // Alpha grows linearly with scroll and caps at 1: a scrollY of 150 gives 0.25, 300 gives
        // 0.5, and 600 or more gives 1.
        if (scrollY < 600) {

            companyDetailsTitle.setAlpha((float) scrollY / 600);
            titlebackground.setAlpha((float) scrollY / 600);
        } else {
            companyDetailsTitle.setAlpha(1);
            titlebackground.setAlpha(1);
        }
    }

    // 当ViewPager中页面的状态发生改变时调用
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        private int oldPosition = 0;

        @Override
        public void onPageSelected(int position) {
            // Written under vp's lock, which ScrollTask shares, so the timer continues from the
            // page the user swiped to.
            synchronized (vp) {
                currentItem = position;
            }
            LogUtils.i("inff", "postion" + position);
            // Page positions start at 0, so position 1 of three pictures shows "2/3".
            String s = position + 1 + "/" + adList.size();
            llCirclePoint.setText(s);
            oldPosition = position;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }


}
