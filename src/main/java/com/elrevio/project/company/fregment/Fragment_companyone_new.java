/*
 * Runs the employer-side home tab. It shows the company summary, shortcuts to the position,
 * resume, subscription and account screens, a search form whose picked filters collect in one
 * ResumeManagementEntity, an ad banner for signed-out users and a paged list of recommended
 * resumes. Every network call goes through ControlModel with this fragment as the IReturnData
 * callback, and getData dispatches each response on its integer type: 1 for enterprise info, 4 for
 * the gift check, 7 for the resume list, and anything else for the banner ads. requesNet re-reads
 * the user and company ids from preferences on each show or resume and decides what to fetch.
 * Paging runs through the scroll touch listener, delayed handler messages 5 and 6, and the shared
 * flags isLoading and isOpenLoading.
 */
package com.elrevio.project.company.fregment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ADImageEntity;
import com.elrevio.project.better.entity.AutobannerEntity;
import com.elrevio.project.better.entity.BaseADImageListEntity;
import com.elrevio.project.better.entity.BaseResumeEntity;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.four.SettingActivity;
import com.elrevio.project.better.ui.index.ChooseSubjectActivity;
import com.elrevio.project.better.ui.index.ReginCompanyActivity;
import com.elrevio.project.better.ui.index.WorkAdressActivity;
import com.elrevio.project.better.ui.two.QuanziActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.myview.lib.CycleViewPager;
import com.elrevio.project.commonpart.ui.Activity_Receive_GiftPackage;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.ViewFactory;
import com.elrevio.project.company.adapter.CompanyIndexAdapter;
import com.elrevio.project.company.entity.BaseEnterpriseInfoDataEntity;
import com.elrevio.project.company.entity.EnterpriseInfoEntity;
import com.elrevio.project.company.entity.ResumeManagementEntity;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.elrevio.project.company.ui.index.IndexSearchActivity;
import com.elrevio.project.company.ui.index.PersonalResumeActivity;
import com.elrevio.project.company.ui.index.PositionManagementActivity;
import com.elrevio.project.company.ui.index.PositionResumeActivity;
import com.elrevio.project.company.ui.index.ResumeManagementActivity;
import com.elrevio.project.company.ui.index.WorkSubscriptionFActivity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * onClick is the single target of the ButterKnife click bindings, and onMessage receives the
 * messages posted through the base class's mHolder handler.
 */
public class Fragment_companyone_new extends BaseFragment implements IReturnData {
    private View rootview;
    @Bind(R.id.etsearch)
    EditText etsearch;
    @Bind(R.id.iv_setting)
    ImageView iv_setting;
    @Bind(R.id.tv_setting)
    TextView tv_setting;
    @Bind(R.id.tvGs)
    TextView tvGs;
    @Bind(R.id.tvHy)
    TextView tvHy;
    @Bind(R.id.tvZws)
    TextView tvZws;
    @Bind(R.id.lZws)
    LinearLayout lZws;
    @Bind(R.id.tvLeftOne)
    TextView tvLeftOne;
    @Bind(R.id.ltwo)
    LinearLayout ltwo;
    @Bind(R.id.position_management)
    TextView positionManagement;
    @Bind(R.id.resume_management)
    TextView resumeManagement;
    @Bind(R.id.subscription_management)
    TextView subscriptionManagement;
    @Bind(R.id.account_management)
    TextView accountManagement;
    @Bind(R.id.etsearch1)
    EditText etsearch1;
    @Bind(R.id.searchGaoji)
    TextView searchGaoji;
    @Bind(R.id.expected_working_area)
    TextView expectedWorkingArea;
    @Bind(R.id.l_expected_working_area)
    LinearLayout lExpectedWorkingArea;
    @Bind(R.id.job_title)
    TextView jobTitle;
    @Bind(R.id.l_job_title)
    LinearLayout lJobTitle;
    @Bind(R.id.industry_where)
    TextView industryWhere;
    @Bind(R.id.l_industry_where)
    LinearLayout lIndustryWhere;
    @Bind(R.id.btSearch)
    RoundTextView btSearch;
    @Bind(R.id.lbottom)
    LinearLayout lbottom;
    @Bind(R.id.nlv_recommended)
    NoScrollListView nlvRecommended;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollRl;
    @Bind(R.id.iv_add_data)
    ImageView ivAddData;
    @Bind(R.id.pull_to_refresh_loadmore_text)
    TextView pullToRefreshLoadmoreText;
    @Bind(R.id.ll_footer_comment)
    LinearLayout llFooterComment;
    @Bind(R.id.ll_footer)
    LinearLayout llFooter;
    @Bind(R.id.ll_list_top)
    LinearLayout llListTop;
    @Bind(R.id.sv_company_index)
    ScrollView svCompanyIndex;
    /**
     * Screen width and height in pixels, filled once in initview.
     */
    private int w;
    private int h;
    //当前请求用户id
    private int uid;
    /**
     * 企业id
     */
    private int eid;
    /**
     * Search filter shared by the keyboard search, the search button and the picker results.
     * onActivityResult writes industry, position and region into it, the search paths add the
     * keyword, and the whole object is passed as the "resume" extra to PositionResumeActivity. It
     * lives as long as the fragment, so earlier picks carry over into later searches.
     */
    private ResumeManagementEntity resume;
    /**
     * These three values serve both as request codes and as the "where" extra for the picker
     * screens. onActivityResult matches them against resultCode, so a picker's data is read only
     * when that picker returns the same constant as its result code.
     */
    private static final int EXPECTED_WORKING_AREA = 16;
    private static final int INDUSTRY_WHERE = 10;
    private static final int JOB_TITLE = 11;
    private CompanyIndexAdapter adapter;
    private ImageLoader imageLoader;
    private RequestQueue mQueue;
    /**
     * 是否正在加载更多，避免重复加载
     */
    private boolean isLoading;
    /**
     * Current page of the recommended list, which uses a page size of 10. It is set to 1 before
     * the first request, raised by message 5 and stepped back when a later page comes back empty.
     */
    private int page;
    /**
     * 是否开启上拉刷新
     */
    private boolean isOpenLoading;

    /**
     * 屏幕工具类
     */
    private ScreenUtil mScreeUitls;

    /**
     * 广告轮播条
     */
    private CycleViewPager ffBannerimg;

    private final int CHOOSE_HOME = 0;

    /**
     * 推荐的简历列表
     */
    private List<ResumeEntity> careerPeoples = new ArrayList<ResumeEntity>();

    /**
     * Banner items built from the last ad response. It becomes non-empty only after a successful
     * load, and while it stays non-empty onResume does not request the ads again.
     */
    private List<AutobannerEntity> adList = new ArrayList<AutobannerEntity>();
    private List<View> dots;
    private int currentItem = 0;
    private List<View> dotList;
    private List<ImageView> imageViews;
    private ScheduledExecutorService scheduledExecutorService;
    private ImageLoader.ImageListener listener;
    /**
     * Gift amount from the gift check response, which message 4 reads when it opens the gift
     * screen.
     */
    private int IntMoney;
    //礼包判断
    private boolean isLoodingLibao = true;
    /**
     * Banner height, set to half the screen width: on a 1080-pixel-wide screen the banner is 540
     * pixels tall.
     */
    private int height;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The banner is a fragment looked up in the activity's framework FragmentManager, not in
        // this fragment's child manager, so the activity layout must contain R.id.ff_banner_img.
        // Binding must come before initview, because initview and setListeners use the bound
        // fields.
        rootview = inflater.inflate(R.layout.tab_companyfragment_one_new, container, false);
        ffBannerimg = (CycleViewPager) (getActivity().getFragmentManager().findFragmentById(R.id.ff_banner_img));
        ButterKnife.bind(this, rootview);
        initview();
        height = ScreenUtil.getInstance(getContext()).getScreenWidth() / 2;
        ffBannerimg.setHeight(height);
        return rootview;
    }

    /**
     * Takes the shared Volley queue and turns off focus on the top search box, so opening the tab
     * does not raise the keyboard and a tap reaches only the click handler. It also creates the
     * empty search filter and hides the no-data block until a list request reports nothing.
     */
    private void initview() {
        mQueue = VollayUtil.getRequestQueue(getActivity());
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        mScreeUitls = ScreenUtil.getInstance(getActivity());
        w = mScreeUitls.getScreenWidth();
        h = mScreeUitls.getScreenHeight();
        //初始化不键盘弹出
        etsearch.setFocusable(false);
        etsearch.setHint("简历名/职位/公司");
        resume = new ResumeManagementEntity();
        //搜索监听
        etsearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for plain IME actions, so the Enter check is guarded. Returning
                // true consumes the action even when the empty-text toast is shown instead of a
                // search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (!TextUtils.isEmpty(etsearch1.getText().toString())){
                        resume.setKeyword(etsearch1.getText().toString());
                        Intent intent = new Intent(getActivity(),PositionResumeActivity.class);
                        intent.putExtra("resume", resume);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataButton.setText("刷新");
        commentNodataTextview.setText("暂无数据");
        commentNodataImageview.setImageResource(R.mipmap.m2);

        setListeners();
    }

    /**
     * 设置滚动加载更多和列表点击监听
     */
    private void setListeners() {
        // The ScrollView's first child is its content. The reference is taken once here, and the
        // bottom test reads that child's current measured height at each touch release.
        final View childView =svCompanyIndex.getChildAt(0);
        svCompanyIndex.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:

                        // 判断是否已经到底部
                        if (childView!=null&&childView.getMeasuredHeight() <= svCompanyIndex.getScrollY()
                                + svCompanyIndex.getHeight()) {
                            // 是否在加载中，避免重复加载
                            if (!isLoading && isOpenLoading) {

                                // Example: content 2000 px tall in a 1200 px ScrollView scrolled
                                // by 800 px gives 2000 <= 800 + 1200, so releasing here starts a
                                // load. isLoading is set before the one-second delay, so further
                                // releases during the wait and the request are ignored until
                                // message 6 clears it.
                                isLoading = true;
                                ivAddData.setVisibility(View.GONE);
                                llFooterComment.setVisibility(View.VISIBLE);
                                llFooter.setVisibility(View.VISIBLE);

                                //等待一秒后加载更多
                                mHolder.sendEmptyMessageDelayed(5, 1000);

                            }
                        } else if (svCompanyIndex.getScrollY() == 0) {
                            // 滑动到顶部
                        }
                        break;
                }

                // Returning false leaves the event to the ScrollView, so scrolling works normally
                // and this listener only observes the release.
                return false;
            }
        });

        nlvRecommended.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes careerPeoples directly. A resume whose uid equals the
                // signed-in user opens in the web detail page, with the resume id and uid appended
                // to the base URL; anyone else's resume opens in the native
                // PersonalResumeActivity.
                Intent intent = new Intent();
                //判断简历是否是自己的简历
                if (uid == careerPeoples.get(position).getUid()) {
                    String url = NetAdress.ResumeDatils_WebPage + careerPeoples.get(position).getId() + "&uid=" + uid;
                    intent.setClass(getActivity(), Comment_WebActivity.class);
                    intent.putExtra("title", "简历详情");
                    intent.putExtra("url", url);
                    intent.putExtra("rid", careerPeoples.get(position).getId());
                } else {
                    //查看他人的简历详情
                    intent.setClass(getActivity(), PersonalResumeActivity.class);
                    intent.putExtra("rid", careerPeoples.get(position).getId());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // On first creation this fetches only if the fragment is already the visible tab;
        // otherwise setUserVisibleHint triggers the fetch when the tab is shown.
        if (getUserVisibleHint()) {
            requesNet();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false before the view is attached, so a hint delivered earlier does
        // nothing here and onActivityCreated covers that case. Together with onResume, requesNet
        // can run more than once; each run refetches the enterprise info but leaves an already
        // loaded list alone.
        if (isVisibleToUser && isVisible()) {
            requesNet();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Re-reads the user and company ids on every call, so a login made on another screen takes
     * effect on return. A stored user id of 0, the default when none is saved, means signed out,
     * and nothing is requested. The list request uses the eid read here; the enterprise info
     * response saves a new one in setData, which only later calls pick up.
     */
    private void requesNet() {
        uid = PreferencesUtil.getInt("user_id", 0);
        eid = PreferencesUtil.getInt("eid", 0);
        if (uid > 0) {
            ffBannerimg.setHint();
            //登陆后显示：
            ltwo.setVisibility(View.VISIBLE);
            //请求公司信息
            requestNet(NetAdress.SELECTENTERPRISEINFOBYUID, MapUtils.selectEnterpriseInfoByUid(
                    uid),
                    1, false);
            // Only an empty list triggers a fresh page-1 request, so coming back to the tab keeps
            // the pages already loaded.
            if (careerPeoples.size() == 0) {
                //请求推荐
                page = 1;
                requestListNet(NetAdress.SELECT_COMPANY_LIST, MapUtils.getCompanyList(eid, page,
                        10), 7, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //以下是切换之后刷新
        requesNet();
        // uid was just refreshed by requesNet, so the signed-in or signed-out layout chosen below
        // matches the stored login.
        if (uid > 0) {
            lbottom.setVisibility(View.GONE);
            llListTop.setVisibility(View.VISIBLE);
            iv_setting.setVisibility(View.VISIBLE);
            tv_setting.setVisibility(View.GONE);
            etsearch.setVisibility(View.VISIBLE);
        } else {
            lbottom.setVisibility(View.VISIBLE);
            llListTop.setVisibility(View.GONE);
            tv_setting.setText("切换角色");
            tv_setting.setVisibility(View.VISIBLE);
            iv_setting.setVisibility(View.GONE);
            etsearch.setVisibility(View.INVISIBLE);
        }
        //查询用户是否有礼包
        if (uid != 0) {
            // isLoodingLibao turns false only after a gift check reports code -1. Until then the
            // check repeats on every resume, and after that it stops for the life of this
            // fragment.
            if (isLoodingLibao) {
                Libao(4);
            }
        }

        //当没有登陆的时候，轮播广告条
        if (uid == 0) {
            ffBannerimg.setShow();
            ltwo.setVisibility(View.GONE);
            //没有登陆的情况下，请求广告条
            if (adList.size() == 0) {
                // adList is filled only by a successful ad response, so an empty or failed
                // response leaves it empty and the ads are requested again on the next resume.
                requestNet(NetAdress.SELECTADBYPAGE, MapUtils.ADSelectByImage(1), 3, false);
            }
        }
    }

    /**
     * mtype 4 selects the gift check URL and any other value selects the gift claim URL. The same
     * value comes back as the response type in getData, where only 4 is handled.
     */
    private void Libao(int mtype) {
        HashMap<String, Object> obj = new HashMap<>();
        obj = MapUtils.selectEnterpriseInfoByEid(eid);
        String url = mtype == 4 ? NetAdress.ISLIBao : NetAdress.GetLIBao;
        ControlModel controlModel = new ControlModel(getActivity(), NetAdress
                .getPublicUrl(NetAdress.HOME_URL, url));

        controlModel.ControlParameterForString(this, obj,
                mtype, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields while requests and delayed messages may still be
        // pending. That is why getData and onMessage check tvGs, commentLoadingview or ivAddData
        // before touching views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(AutobannerEntity info, int position, View imageView) {
            if (ffBannerimg.isCycle()) {
                position = position - 1;
                LogUtils.i("inff_onclick", "inter-------");
            }
        }
    };


    @OnClick({R.id.tvLeftOne, R.id.etsearch, R.id.iv_setting, R.id.tv_setting, R.id.position_management, R.id
            .lZws, R.id.resume_management, R.id.subscription_management, R.id.account_management, R.id.searchGaoji,
            R.id.l_expected_working_area, R.id.l_job_title, R.id.l_industry_where, R.id.btSearch})
    @Override
    public void onClick(View v) {
        // intent starts empty and is replaced in the picker cases, while the settings case fills
        // this same object.
        Intent intent = new Intent();
        switch (v.getId()) {
            // Request code 0 pairs with case 0 in onActivityResult, which reads the chosen city
            // from the "str" extra.
            case R.id.tvLeftOne:
                intent = new Intent(getActivity(), WorkAdressActivity.class);
                intent.putExtra("where", 0);
                intent.putExtra("title", "城市选择");
                intent.putExtra("isChoose", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.etsearch:
                IntentUtils.getIntent(getActivity(), IndexSearchActivity.class);
                break;
            case R.id.iv_setting:
                //设置
                intent.setClass(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            // Role switch: it clears the saved role choice, opens the personal-side main screen,
            // broadcasts the "geren" action to any receiver registered for it, and finishes the
            // hosting activity.
            case R.id.tv_setting:
                //切换角色
                PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", false);
                IntentUtils.getIntent(getActivity(), BetterTabMainActivity.class);
                //发送通知
                Intent intent1 = new Intent("geren");
                getContext().sendBroadcast(intent1);
                getActivity().finish();
                break;
            // Gated shortcuts go through startActivity(Class, int). The integer is the request
            // code that onActivityResult maps back to the same screen once ReginCompanyActivity
            // reports success.
            case R.id.lZws:
            case R.id.position_management:
                startActivity(PositionManagementActivity.class, 100);
                break;
            case R.id.account_management:
                IntentUtils.getIntent(getActivity(), QuanziActivity.class);
                break;
            //简历管理
            case R.id.resume_management:
                startActivity(ResumeManagementActivity.class, 101);
                break;
            case R.id.subscription_management:
                //订阅简历管理
                startActivity(WorkSubscriptionFActivity.class, 102);
                break;
            case R.id.searchGaoji:
                IntentUtils.getIntent(getActivity(), IndexSearchActivity.class);
                break;
            case R.id.l_expected_working_area:
                intent = new Intent(getActivity(), WorkAdressActivity.class);
                intent.putExtra("title", getResources().getString(R.string.expected_working_area));
                intent.putExtra("where", EXPECTED_WORKING_AREA);
                intent.putExtra("ChooseNum", 1);
                startActivityForResult(intent, EXPECTED_WORKING_AREA);
                break;
            case R.id.l_job_title://职位
                intent = new Intent(getActivity(), JobCategoryActivity.class);
                intent.putExtra("where", JOB_TITLE);
                startActivityForResult(intent, JOB_TITLE);
                break;
            case R.id.l_industry_where://行业
                intent = new Intent(getActivity(), ChooseSubjectActivity.class);
                intent.putExtra("where", INDUSTRY_WHERE);
                startActivityForResult(intent, INDUSTRY_WHERE);
                break;
            // Unlike the keyboard search, this path does not reject an empty keyword.
            case R.id.btSearch:
                String keyword = etsearch1.getText().toString();
                resume.setKeyword(keyword);
                intent = new Intent(getActivity(), PositionResumeActivity.class);
                intent.putExtra("resume", resume);
                startActivity(intent);
                break;
        }
    }

    /**
     * 启动的时候判断是否登陆
     *
     * @param clazz
     * @param resultCode
     */
    private void startActivity(Class<?> clazz, int resultCode) {
        // A signed-out user (uid 0) is sent to ReginCompanyActivity instead, and the int parameter
        // becomes that call's request code.
        if (uid > 0) {
            IntentUtils.getIntent(getActivity(), clazz);
        } else {
            Intent intent = new Intent(getActivity(), ReginCompanyActivity.class);
            startActivityForResult(intent, resultCode);
        }
    }

    /**
     * 请求结果返回
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        // type is the value passed with the request: 1 for enterprise info, 4 for the gift check
        // and 7 for the recommended list on any page. Every other type, including the ad request's
        // 3, falls to the final branch. data is the raw JSON text.
        LogUtils.i("inff_company", "" + data);
        if (type == 1) {

            BaseEnterpriseInfoDataEntity person = ParseJson.getPerson(BaseEnterpriseInfoDataEntity.class, data);
            if (person == null) return;
            int code = person.getCode();
            // A null tvGs means the view was unbound before the response came back, so the data is
            // dropped. Code -2 clears the saved role flags, opens BetterTabMainActivity and
            // finishes CompanyTabMainActivity through its static instance.
            if (code == 0 && tvGs != null) {
                EnterpriseInfoEntity info = person.getResult();
                setData(info);
            } else if (code == -2) {
                ToastUtils.show("您的授权已被取消，请重新授权！");
                PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", false);
                PreferencesUtil.saveInt("KEY_IS_QIEHUAN", 0);
                IntentUtils.getIntent(getActivity(), BetterTabMainActivity.class);
                CompanyTabMainActivity.activityInstance.finish();
            }

        } else if (type == 2) {

        } else if (type == 4) {
            CommentEntity isli = ParseJson.getPerson(CommentEntity.class, data);
            if (isli != null) {
                int code = isli.getCode();
                // Code -1 from the gift check means a gift is waiting. The amount is stored,
                // message 4 opens the gift screen through the handler, and the flag stops further
                // checks.
                if (code == -1) {
                    isLoodingLibao = false;
                    //弹出礼包
                    IntMoney = isli.getResult();
                    mHolder.obtainMessage(4).sendToTarget();
                }
            }
        } else if (type == 7) {
            LogUtils.LogShitou("inff_list_company", "" + data);
            // A null view means the layout is gone. isLoading is still reset so paging is not left
            // blocked.
            if (commentLoadingview == null) {
                isLoading = false;
                return;
            }
            commentLoadingview.setVisibility(View.GONE);
            nlvRecommended.setVisibility(View.VISIBLE);
            commentNoscrollRl.setVisibility(View.GONE);
            //请求的图片置空
            commentNodataLinear.setVisibility(View.GONE);
            // 上拉刷新完成
            mHolder.sendEmptyMessageDelayed(6, 1000);

            // A parse failure is treated the same as an empty page.
            BaseResumeEntity person = ParseJson.getPerson(BaseResumeEntity.class, data);
            List<ResumeEntity> list = person == null ? null : person.getResult();
            if (list == null || list.size() == 0) {
                // An empty later page steps page back, so the next bottom-of-scroll load asks for
                // the same page again: an empty page 3 sets page to 2, and message 5 raises it to
                // 3 again. Only when nothing at all is loaded does the list give way to the
                // no-data view, with paging turned off.
                if (page > 1) page--;
                if (careerPeoples.size() == 0) {
                    isOpenLoading = false;
                    llFooter.setVisibility(View.GONE);
                    nlvRecommended.setVisibility(View.GONE);
                    commentNoscrollRl.setVisibility(View.VISIBLE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                }
            } else {
                setListData(list);
            }
        } else {
            // isError is read only in this branch. A failed ad request hides the banner, and a
            // response whose result is null leaves the banner as it is.
            if (isError) {
                ffBannerimg.setHint();
            } else {
                // 广告条
                BaseADImageListEntity person = ParseJson.getPerson(BaseADImageListEntity.class, data);
                if (person != null && person.getResult() != null) {
                    List<ADImageEntity> imgList = person.getResult();
                    if (imgList != null && imgList.size() != 0) {
                        ffBannerimg.setShow();
                        setTopImages(imgList);
                    } else {
                        ffBannerimg.setHint();
                    }
                }
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. A full page of 10 keeps paging on and
     * the footer visible, while fewer than 10 marks the last page: 10 items then 4 gives 14 rows
     * and no further loads. The adapter is created once with careerPeoples, and later pages change
     * that list in place and call notifyDataSetChanged.
     */
    private void setListData(List<ResumeEntity> list) {
        if (page == 1) {
            careerPeoples.clear();
        }
        ivAddData.setVisibility(View.VISIBLE);
        llFooterComment.setVisibility(View.GONE);
        if (list.size() < 10) {
            isOpenLoading = false;
            llFooter.setVisibility(View.GONE);
        } else {
            isOpenLoading = true;
            llFooter.setVisibility(View.VISIBLE);
        }
        careerPeoples.addAll(list);
        if (adapter == null) {
            adapter = new CompanyIndexAdapter(getContext(), careerPeoples);
            nlvRecommended.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null result is replaced by an empty entity so the setters below still run. The greeting
     * uses the saved nickname when there is one and falls back to the account name in the
     * response. The company id is saved as "eid" for later list and gift requests.
     */
    private void setData(EnterpriseInfoEntity info) {
        if (info == null) info = new EnterpriseInfoEntity();
        tvGs.setText(info.getFullName());
        String nickname = PreferencesUtil.getPreference("user_nickname");
        nickname = "您好，" + (TextUtils.isEmpty(nickname) ? info.getUname() : nickname);
        tvHy.setText(nickname);
        String positionNum = String.valueOf(info.getPositionNum());
        tvZws.setText(positionNum);
        PreferencesUtil.saveInt("eid", info.getId());//把eid存一下

    }


    /**
     * onActivityResult方法是用于从子Activity获取数据时使用的，用于接收子Activity传给父Activity的中的数据
     * requestCode是用于区分是从哪个子Activity获取的参数
     * resultCode是用于区分是从哪个方法调用的子Activity，标示子Activity中Finish后返回不同resultCode给父Activity，这样根据resultCode的不同，来获取那个子Activity中的数据，而子Activity的setResult必须在Finish之前设置好
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first switch branches on resultCode, not requestCode, so each picker reports what it
        // returned through its result code. The second part uses requestCode to reopen a gated
        // screen once ReginCompanyActivity returns a non-empty "success" extra.
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case 0:
                if (data != null) {
                    String left = data.getStringExtra("str");
                    if (!TextUtils.isEmpty(left))
                        tvLeftOne.setText(left);
                }
                break;
            case INDUSTRY_WHERE:
                // The industry names are joined with commas and the trailing comma is removed, so
                // [A, B] becomes "A,B," and then "A,B". The id string from "listid" goes into the
                // filter unchanged.
                List<String> aa = data.getStringArrayListExtra("list");
                //遍历转化成String
                if (aa != null)
                {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i <aa.size(); i++) {
                        sb.append(aa.get(i)+",");
                    }
                    if (!TextUtils.isEmpty(sb)){
                        sb.replace(sb.length() - 1, sb.length(), "");
                    }
                    industryWhere.setText(sb.toString());
                }
                resume.setIndustry(data.getStringExtra("listid"));

                break;
            case JOB_TITLE:
                if (data != null) {
                    // Names are joined for display and ids for the filter, and each buffer has its
                    // trailing comma cut in place, so ids 3 and 7 become "3,7". An empty list
                    // leaves the previous selection untouched.
                    List<ZhiWeiEntity> aa1 = (List<ZhiWeiEntity>) data.getSerializableExtra("list");
                    StringBuffer sb = new StringBuffer();
                    StringBuffer sb1 = new StringBuffer();
                    if (aa1 != null && aa1.size()>0) {
                        for (int i = 0; i < aa1.size(); i++) {
                            sb1.append(aa1.get(i).getId() + ",");
                            sb.append(aa1.get(i).getName() + ",");
                        }
                        if (!TextUtils.isEmpty(sb1)) {
                            sb1.replace(sb1.length() - 1, sb1.length(), "").toString();
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            sb.replace(sb.length() - 1, sb.length(), "");
                        }
                        jobTitle.setText(sb.toString());
                        resume.setPosition(sb1.toString());
                    }

                }
                break;
            case EXPECTED_WORKING_AREA:

                // The display text changes only when the returned text is non-empty, but the
                // region id is stored whatever comes back.
                String area = data.getStringExtra("str");
                if (!TextUtils.isEmpty(area))
                    expectedWorkingArea.setText(area);
                String region = data.getStringExtra("id");
                resume.setRegion(region);
                break;
        }

        if (data != null) {
            String string = data.getStringExtra("success");

            if (!TextUtils.isEmpty(string))
                switch (requestCode) {
                    case 100:
                        IntentUtils.getIntent(getActivity(), PositionManagementActivity.class);
                        break;
                    case 101:
                        IntentUtils.getIntent(getActivity(), ResumeManagementActivity.class);
                        break;
                    case 102:
                        IntentUtils.getIntent(getActivity(), WorkSubscriptionFActivity.class);
                        break;
                    case 103:
                        IntentUtils.getIntent(getActivity(), SettingActivity.class);
                        break;
                }
        }
    }

    /**
     * Turns each server ad into a banner item, using its id, its name and its fid as the image
     * address, replacing any earlier items, and then restarts the banner. It is called only with a
     * non-empty list, which startAd relies on.
     */
    private void setTopImages(List<ADImageEntity> imgList) {
        if (adList != null) adList.clear();
        for (int i = 0; i < imgList.size(); i++) {
            AutobannerEntity entity = new AutobannerEntity();
            entity.setBanner_id(imgList.get(i).getId());
            entity.setBanner_title(imgList.get(i).getAdName());
            entity.setBanner_url(imgList.get(i).getFid());
            adList.add(entity);
        }
        startAd();
    }


    private List<ImageView> views = new ArrayList<>();


    /**
     * For cycling, the view list gets a copy of the last image at the front and a copy of the
     * first at the end: ads A, B, C give the views C, A, B, C, A, which is five views for three
     * items. The banner advances every 3000 ms.
     */
    private void startAd() { //将最后一个ImageView添加进来
        views.clear();
        views.add(ViewFactory.getImageView(getContext(), adList.get(adList.size() - 1).getBanner_url()));
        for (int i = 0; i < adList.size(); i++) {
            views.add(ViewFactory.getImageView(getContext(), adList.get(i).getBanner_url()));
        }
//将第一个ImageView添加进来
        views.add(ViewFactory.getImageView(getContext(), adList.get(0).getBanner_url()));

//在加载数据前设置是否循环
        ffBannerimg.setCycle(true);
        ffBannerimg.setData(views, adList, mAdCycleViewListener);
//设置轮播
        ffBannerimg.setWheel(true);
// 设置轮播时间
        ffBannerimg.setTime(3000);
    }


    /**
     * Handles messages posted through mHolder. Message 4 opens the gift screen with the stored
     * amount, 5 fetches the next page one second after the bottom was reached, and 6 ends a load
     * one second after a list response arrived.
     */
    @Override
    public void onMessage(Message msg) {
        Intent intent = new Intent();
        switch (msg.what) {


            case 4:
                intent.setClass(getActivity(), Activity_Receive_GiftPackage.class);
                intent.putExtra("IntMoney", IntMoney);
                getActivity().startActivity(intent);
                break;
            case 5:
                //获取更多推荐数据
                page++;
                // This goes through requestNet, not requestListNet, so later pages skip the
                // network check and the loading and offline views, while the response still
                // arrives as type 7.
                requestNet(NetAdress.SELECT_COMPANY_LIST, MapUtils.getCompanyList(eid, page,
                        10), 7, false);
                break;
            case 6:
                //刷新完成
                isLoading = false;
                // The message is delayed, so the view may already be unbound by now; isLoading is
                // reset before this check in either case.
                if (ivAddData == null) break;
                ivAddData.setVisibility(View.VISIBLE);
                llFooterComment.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Moves the focused dot from the previous page to the selected one and records the selected
     * page in currentItem. It reads dots and adList by position, so both need at least as many
     * entries as the pager has pages.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        private int oldPosition = 0;

        @Override
        public void onPageSelected(int position) {
            currentItem = position;
            AutobannerEntity infos = adList.get(position);
            dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
            dots.get(position).setBackgroundResource(R.drawable.dot_focused);
            oldPosition = position;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    /**
     * 将服务器发送过来的广告条信息转化为单条
     */
    private List<AutobannerEntity> getBannerAd(List<ADImageEntity> imgList) {
        AutobannerEntity entity;
        List<AutobannerEntity> list = new ArrayList<>();
        // Only the first ad is read, so imgList must be non-empty. Its fid is split on commas into
        // one banner item per address, all sharing that ad's id and name: a fid of "x,y" gives two
        // items.
        ADImageEntity aie = imgList.get(0);
        String[] fids = aie.getFid().split(",");
        if (fids != null && fids.length > 0) {
            for (int i = 0; i < fids.length; i++) {
                entity = new AutobannerEntity();
                entity.setBanner_id(aie.getId());
                entity.setBanner_title(aie.getAdName());
                entity.setBanner_url(fids[i]);
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * 请求数据
     */
    private void requestNet(String url, HashMap<String, Object> map, int type,
                            boolean isShowDilog) {
        // Builds the full URL from HOME_URL and the path and sends the map, and the response comes
        // back to getData with the same type. No view state changes here, unlike in
        // requestListNet.
        ControlModel controlModel = new ControlModel(getActivity(), NetAdress
                .getPublicUrl(NetAdress.HOME_URL, url));

        controlModel.ControlParameterForString(this, map,
                type, isShowDilog);
    }

    /**
     * 请求列表数据，并根据网络状态切换加载和无数据视图
     */
    private void requestListNet(String url, HashMap<String, Object> map, int type,
                                boolean isShowDilog) {
        // The full loading view appears only for page 1 with an empty list. When offline, the
        // network message and refresh button appear only while no list is loaded yet.
        commentNoscrollRl.setVisibility(View.VISIBLE);
        if (HttpUtils.isNetworkAvailable(getContext())) {
            // Later pages, and reloads while rows are already present, keep the list on screen
            // during the request.
            if (page == 1 && commentLoadingview != null && careerPeoples.size() == 0) {
                commentLoadingview.setVisibility(View.VISIBLE);
                commentNodataTextview.setText("暂无数据");
                commentNodataButton.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.GONE);
                nlvRecommended.setVisibility(View.GONE);
            }
            ControlModel controlModel = new ControlModel(getActivity(), NetAdress
                    .getPublicUrl(NetAdress.HOME_URL, url));

            controlModel.ControlParameterForString(this, map,
                    type, isShowDilog);
        } else {
            commentLoadingview.setVisibility(View.GONE);
            if (careerPeoples.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                commentNodataButton.setVisibility(View.VISIBLE);
                commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
            }
        }
    }
}
