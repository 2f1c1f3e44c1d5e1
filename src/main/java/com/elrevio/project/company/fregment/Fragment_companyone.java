/*
 * Drives the company-side home tab. When a user id is stored, it requests the enterprise info
 * header and a page of resumes for the grid; when not, it shows a banner carousel of ads fetched
 * from the server. Network calls go through ControlModel with this fragment as the IReturnData
 * callback, and getData branches on the action number given to each request. Clicks open picker
 * screens whose results come back through onActivityResult into one shared ResumeManagementEntity,
 * which the search actions then hand to PositionResumeActivity. The banner is advanced by a
 * scheduled executor that posts message 1 through mHolder, and onMessage turns that into a page
 * change.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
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
import com.elrevio.project.better.adapter.AutoBannerAdapter;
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
import com.elrevio.project.better.ui.two.QuanziNewActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.ui.Activity_Receive_GiftPackage;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.CareerPeopleAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 招聘
 */
public class Fragment_companyone extends BaseFragment implements IReturnData {
    /**
     * Shown as a single row: setGridView sets the column count to the number of loaded resumes.
     */
    @Bind(R.id.g_career_people)
    NoScrollGridView g_career_people;//显示精英人才的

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
    @Bind(R.id.ff_banner_img)
    FrameLayout ffBannerImg;
    @Bind(R.id.ltwo)
    LinearLayout ltwo;

    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.author_layout)
    RelativeLayout authorLayout;
    @Bind(R.id.ll_circle_point)
    LinearLayout llCirclePoint;
    @Bind(R.id.position_management)
    TextView positionManagement;

    @Bind(R.id.resume_management)
    TextView resumeManagement;

    @Bind(R.id.subscription_management)
    TextView subscriptionManagement;
    @Bind(R.id.account_management)
    TextView accountManagement;

    @Bind(R.id.hone)
    HorizontalScrollView hone;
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
    @Bind(R.id.iv_default)
    ImageView ivDefault;

    /**
     * A new executor is created on each banner load, after the previous one is shut down.
     * onDestroyView stops it.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Request code for the city picker. Like the constants below, it is also a case label in
     * onActivityResult, which switches on resultCode.
     */
    private final int CHOOSE_HOME = 0;
    /**
     * These three values serve as request codes and as the "where" extra sent to the picker
     * screens.
     */
    private static final int INDUSTRY_WHERE = 10;
    private static final int JOB_TITLE = 11;
    private static final int EXPECTED_WORKING_AREA = 16;


    /**
     * Collects the search criteria: keyword, region, industry and position. It is built once in
     * initview and updated by each picker result, so choices persist across searches while the
     * view lives.
     */
    private ResumeManagementEntity resume;

    private List<View> dotList;
    private List<ImageView> imageViews;// 滑动的图片集合

    /**
     * The same list instance is handed to CareerPeopleAdapter, so getSuccessData clears and
     * refills it in place rather than replacing it.
     */
    private ArrayList<ResumeEntity> careerPeoples = new ArrayList<>();//精英人才
    /**
     * Indexed by pager position in MyPageChangeListener to switch the focused indicator dot.
     */
    private List<View> dots; // 图片下方指示的那些点
    /**
     * Its emptiness decides in onResume whether the banner still needs fetching.
     */
    private List<AutobannerEntity> adList = new ArrayList<>();


    private CareerPeopleAdapter adapter;
    private ImageLoader imageLoader;
    private ImageLoader.ImageListener listener;
    private RequestQueue mQueue;

    private ScreenUtil mScreeUitls;
    /**
     * Re-read from preferences on every requesNet. A value of 0 is treated as logged out.
     */
    private int uid;//用户Id
    private int eid;//企业Id
    /**
     * Set from the gift check response and passed to Activity_Receive_GiftPackage.
     */
    private int IntMoney;
    private int w;
    private int h;

    /**
     * Volatile because ScrollTask writes it on the executor thread while onPageSelected writes it
     * on the main thread.
     */
    private volatile int currentItem = 0;

    private View rootview;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow inflation and come before initview, which uses the bound fields.
        rootview = inflater.inflate(R.layout.tab_companyfragment_one, container, false);
        ButterKnife.bind(this, rootview);
        initview();

        //动态设置topbar和viewpager的高度
        ScreenUtil instance = ScreenUtil.getInstance(getContext());
        int screenWidth = instance.getScreenWidth();
        // Banner height is half the screen width. For example, a 1080 px wide screen gives 540 px
        // for the banner frame, the pager and the author layout.
        int c = screenWidth / 2;
        ffBannerImg.getLayoutParams().height = c;
        vp.getLayoutParams().height = c;
        authorLayout.getLayoutParams().height = c;


        return rootview;
    }

    /**
     * Builds a new ImageLoader with a fresh BitmapCache over the shared Volley queue each time the
     * view is created.
     */
    private void initview() {
        // The app's one Volley queue is taken and a new image cache made each time the view is
        // created.
        mQueue = VollayUtil.getRequestQueue(getActivity());
        imageLoader = new ImageLoader(mQueue, new BitmapCache());

        mScreeUitls = ScreenUtil.getInstance(getActivity());
        w = mScreeUitls.getScreenWidth();
        h = mScreeUitls.getScreenHeight();
        // Made unfocusable so a tap does not open the keyboard and instead reaches onClick, which
        // opens IndexSearchActivity.
        etsearch.setFocusable(false);
        etsearch.setHint("简历名/职位/公司");
        resume = new ResumeManagementEntity();
        etsearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME search action or on a hardware Enter key. The event can be null
                // for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH||(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    List<String> list = new ArrayList<String>();
                    if (!TextUtils.isEmpty(etsearch1.getText().toString())){
                        resume.setKeyword(etsearch1.getText().toString());
                        Intent intent = new Intent(getActivity(), PositionResumeActivity.class);
                        intent.putExtra("resume",resume);
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort("请输入关键字");
                    }
                    // The action is consumed even when the keyword is empty, so only the toast
                    // appears.
                    return true;
                }
                return false;
            }
        });
        adapter = new CareerPeopleAdapter(getActivity(), careerPeoples, w);
        g_career_people.setAdapter(adapter);

        g_career_people.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // A resume owned by the current user opens a web page whose URL is
                // ResumeDatils_WebPage + resume id + "&uid=" + uid. Anyone else's resume opens the
                // native PersonalResumeActivity.
                if (uid==careerPeoples.get(position).getUid()){
                    String resUrl = NetAdress.ResumeDatils_WebPage +careerPeoples.get(position).getId()+"&uid="+uid;
                    intent.setClass(getActivity(), Comment_WebActivity.class);
                    intent.putExtra("title", "简历详情");
                    intent.putExtra("url", resUrl);
                    intent.putExtra("rid", careerPeoples.get(position).getId());
                }else {
                    intent.setClass(getActivity(), PersonalResumeActivity.class);
                    intent.putExtra("rid", careerPeoples.get(position).getId());
                }

                startActivity(intent);
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Data loads here only if the tab is visible when the activity is ready. Later visibility
        // changes in the pager are handled by setUserVisibleHint.
        if (getUserVisibleHint()) {
            requesNet();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false before the view exists, which keeps requesNet from touching unbound
        // views when the hint arrives early.
        if (isVisibleToUser && isVisible()) {//仅当view已经创建且可见时，加载数据
            requesNet();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void requesNet() {
        // eid is read from preferences, where setData stores it after the enterprise info
        // response. Until then the resume request uses the stored default of 0.
        uid = PreferencesUtil.getInt("user_id", 0);
        eid = PreferencesUtil.getInt("eid", 0);
        if (uid > 0) {
            // Action 2 goes to getSuccessData and action 1 to the enterprise info branch in
            // getData.
            requestNet(NetAdress.JOBRESUMEBYPAGE, MapUtils.JobResumeByPage(eid, 1, 3),
                    2, false);
            ffBannerImg.setVisibility(View.GONE);
            ivDefault.setVisibility(View.GONE);
            ltwo.setVisibility(View.VISIBLE);
            requestNet(NetAdress.SELECTENTERPRISEINFOBYUID, MapUtils.selectEnterpriseInfoByUid(uid),
                    1, false);
        }
    }

    /**
     * 判断是否登录
     */
    @Override
    public void onResume() {
        super.onResume();
        // requesNet runs first so that uid is current for the logged-in checks below.
        requesNet();
        //判断未登录状态
        if (uid > 0) {
            hone.setVisibility(View.VISIBLE);
            lbottom.setVisibility(View.GONE);
            iv_setting.setVisibility(View.VISIBLE);
            tv_setting.setVisibility(View.GONE);
            etsearch.setVisibility(View.VISIBLE);
        } else {
            hone.setVisibility(View.GONE);
            lbottom.setVisibility(View.VISIBLE);
            tv_setting.setText("切换角色");
            tv_setting.setVisibility(View.VISIBLE);
            iv_setting.setVisibility(View.GONE);
            etsearch.setVisibility(View.INVISIBLE);
        }

        // The gift check repeats on each resume until a code -1 reply clears isLoodingLibao in
        // getData.
        if (uid != 0 && isLoodingLibao) {
            Libao(4);
        }
        if (uid == 0) {
            ffBannerImg.setVisibility(View.VISIBLE);
            ltwo.setVisibility(View.GONE);
            // The banner is requested once. After a successful load, adList is non-empty and later
            // resumes skip the request.
            if (adList.size() == 0) {
                requestNet(NetAdress.SELECTADBYPAGE, MapUtils.ADSelectByImage(1), 3, false);
            }
        }
    }

    private boolean isLoodingLibao = true;

    /**
     * mtype 4 selects the ISLIBao path and any other value selects GetLIBao. The reply comes back
     * to getData with mtype as its action number.
     */
    private void Libao(int mtype) {
        HashMap hashMap = new HashMap<>();
        hashMap = MapUtils.selectEnterpriseInfoByEid(eid);
        String url = "";
        if (mtype == 4)
            url = NetAdress.ISLIBao;
        else
            url = NetAdress.GetLIBao;
        ControlModel mControlModel = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        mControlModel.ControlParameterForString(this, hashMap, mtype, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner timer before the views go, so ScrollTask stops posting page changes for
        // a pager that is no longer shown.
        if (scheduledExecutorService != null) scheduledExecutorService.shutdownNow();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 对控件进行点击相应的方法
     */
    @OnClick({R.id.tvLeftOne, R.id.etsearch, R.id.iv_setting, R.id.tv_setting,
            R.id.position_management, R.id.lZws, R.id.resume_management, R.id.subscription_management, R.id.account_management,
            R.id.searchGaoji, R.id.l_expected_working_area, R.id.l_job_title, R.id.l_industry_where, R.id.btSearch})
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tvLeftOne:
                //切换城市
                Intent intent1 = new Intent(getActivity(), WorkAdressActivity.class);
                intent1.putExtra("where", 0);
                intent1.putExtra("title", "城市选择");
                intent1.putExtra("isChoose", true);
                // The picker's reply is handled by the CHOOSE_HOME case, which writes the chosen
                // city into tvLeftOne.
                startActivityForResult(intent1, CHOOSE_HOME);
                break;
            case R.id.etsearch:
                IntentUtils.getIntent(getActivity(), IndexSearchActivity.class);
                break;

            case R.id.iv_setting:
                intent.setClass(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            // Switches to the job-seeker role: it clears KEY_IS_CHOOSE, opens
            // BetterTabMainActivity, broadcasts the "geren" action and finishes the host activity.
            case R.id.tv_setting:
                //切换角色的操作
                PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", false);//将KEY_IS_CHOOSE值变为false
                IntentUtils.getIntent(getActivity(), BetterTabMainActivity.class);
                Intent intent2 = new Intent("geren");//全局广播，切换到找工作模式
                getContext().sendBroadcast(intent2);
                getActivity().finish();
                break;

            // lZws and position_management share one action.
            case R.id.lZws:
            case R.id.position_management:
                //职位管理
                startActivity(PositionManagementActivity.class, 100);
                break;
            case R.id.account_management:
                //账号管理
                IntentUtils.getIntent(getActivity(), QuanziNewActivity.class);
                break;
            case R.id.resume_management:
                //简历管理
                startActivity(ResumeManagementActivity.class, 101);
                break;
            case R.id.subscription_management:
                //订阅管理
                startActivity(WorkSubscriptionFActivity.class, 102);
                break;

            case R.id.searchGaoji:
                //转成高级搜索
                IntentUtils.getIntent(getActivity(), IndexSearchActivity.class);
                break;
            case R.id.l_expected_working_area:
                //期望工作地区
                intent = new Intent(getActivity(), WorkAdressActivity.class);
                intent.putExtra("title", getResources().getString(R.string.expected_working_area));
                intent.putExtra("where", EXPECTED_WORKING_AREA);
                intent.putExtra("ChooseNum", 1);
                startActivityForResult(intent, EXPECTED_WORKING_AREA);
                break;
            case R.id.l_job_title:
                //职业类型选择
                intent = new Intent(getActivity(), JobCategoryActivity.class);
                intent.putExtra("where", JOB_TITLE);
                startActivityForResult(intent, JOB_TITLE);
                break;
            case R.id.l_industry_where:
                //选择行业
                intent = new Intent(getActivity(), ChooseSubjectActivity.class);
                intent.putExtra("where", INDUSTRY_WHERE);
                startActivityForResult(intent, INDUSTRY_WHERE);
                break;
            case R.id.btSearch:
                //搜索期望工作，选择行业等，添加到实体类中
                String keyword = etsearch.getText().toString();
                resume.setKeyword(keyword);
                Intent intent3 = new Intent(getActivity(), PositionResumeActivity.class);
                intent3.putExtra("resume", resume);
                startActivity(intent3);
                break;

        }
    }

    /**
     * A logged-in user (uid > 0) goes straight to clazz. Otherwise ReginCompanyActivity is started
     * with requestCode so the target can be opened after it returns "success".
     */
    private void startActivity(Class<?> clazz, int requestCode) {
        if (uid > 0) {
            IntentUtils.getIntent(getActivity(), clazz);
        } else {
            Intent intent = new Intent(getActivity(), ReginCompanyActivity.class);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void getData(String result, Boolean erorr, int maction) {
        // The response is parsed before the error flag is checked. Either an error or an
        // unparsable body ends this branch without changing the header.
        if (maction == 1) {//获得企业信息的接口,这个用来显示公司的名称
            BaseEnterpriseInfoDataEntity person = ParseJson.getPerson(BaseEnterpriseInfoDataEntity.class, result);
            if (erorr || person == null) return;
            int code = person.getCode();
            if (code == 0) {
                EnterpriseInfoEntity info = person.getResult();
                setData(info);
            } else if (code == -2) {
                ToastUtils.show("您的授权已被取消，请重新授权！");
                PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", false);
                PreferencesUtil.saveInt("KEY_IS_QIEHUAN", 0);
                IntentUtils.getIntent(getActivity(), BetterTabMainActivity.class);
                CompanyTabMainActivity.activityInstance.finish();
            }

        } else if (maction == 2) {
            getSuccessData(result, erorr);
        } else if (maction == 4) {
            CommentEntity libao = ParseJson.getPerson(CommentEntity.class, result);
            // Code -1 stops further gift checks, keeps the result as IntMoney and posts message 4,
            // which onMessage turns into the gift package screen.
            if (libao != null && libao.getCode() == -1) {
                isLoodingLibao = false;
                IntMoney = libao.getResult();
                mHolder.obtainMessage(4).sendToTarget();
            }

        } else {
            if (erorr) {
                ivDefault.setVisibility(View.VISIBLE);
                vp.setVisibility(View.GONE);
                return;
            } else {
                //企业轮播广告的网络请求操作
                BaseADImageListEntity person = ParseJson.getPerson(BaseADImageListEntity.class, result);
                // A null result or unparsable body leaves the banner and the default image as they
                // are. An empty list shows the default image instead of the pager.
                if (person != null && person.getResult() != null) {
                    List<ADImageEntity> imgList = person.getResult();
                    if (imgList != null && imgList.size() != 0) {
                        vp.setVisibility(View.VISIBLE);
                        ivDefault.setVisibility(View.GONE);
                        setTopImages(imgList);
                    } else {
                        ivDefault.setVisibility(View.VISIBLE);
                        vp.setVisibility(View.GONE);
                    }
                }

            }
        }

    }

    /**
     * 对控件数据的设置
     */
    private void setData(EnterpriseInfoEntity info) {
        // A null info is replaced by an empty entity so the calls below still have an object to
        // read from.
        if (null == info) info = new EnterpriseInfoEntity();

        tvGs.setText(info.getFullName());
        String nickname = PreferencesUtil.getPreference("user_nickname");
        // The stored nickname wins; the entity's uname is used only when that preference is empty.
        // Either is prefixed with "您好，".
        nickname = TextUtils.isEmpty(nickname) ? info.getUname() : nickname;
        nickname = "您好，" + nickname;
        tvHy.setText(nickname);
        String positionNum = String.valueOf(info.getPositionNum());
        tvZws.setText(positionNum);
        // Stores the enterprise id that the next requesNet reads and sends with the resume
        // request.
        PreferencesUtil.saveInt("eid", info.getId());
    }

    //精英人才的控件的数据显示
    public void getSuccessData(String result, Boolean erorr) {//从网络请求来数据
        // On error or a missing result the previous grid contents stay. Otherwise the list is
        // replaced in place and the grid is resized before the adapter is notified.
        if (!erorr) {
            BaseResumeEntity person = ParseJson.getPerson(BaseResumeEntity.class, result);
            if (person == null || person.getResult() == null) return;
            careerPeoples.clear();
            List<ResumeEntity> list = person.getResult();
            careerPeoples.addAll(list);
            setGridView();
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 设置gridview控件的数据显示，按条目的多少来设置宽度
     */
    private void setGridView() {
        // Every item is half the screen wide, laid out in one row. For example, w = 1080 with 3
        // resumes gives 540 px columns and a 1620 px wide grid with 3 columns. An empty list gives
        // width 0 and 0 columns.
        int size = careerPeoples.size();
        int itemWidth = (w) / 2;
        int gridviewWidth = itemWidth * (size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        g_career_people.setLayoutParams(params);
        g_career_people.setColumnWidth(itemWidth);
        g_career_people.setStretchMode(GridView.NO_STRETCH);
        g_career_people.setNumColumns(size);
    }

    /**
     * 跳转回来后数据的设置
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode, so a picker must finish with a result code equal to
        // one of these constants for its data to be read.
        switch (resultCode) {
            case CHOOSE_HOME:
                if (null != data) {
                    String result = data.getStringExtra("str");
                    if (!TextUtils.isEmpty(result)) {
                        tvLeftOne.setText(result);
                    }

                }
                break;

            case EXPECTED_WORKING_AREA:
                String str = data.getStringExtra("str");
                if (!TextUtils.isEmpty(str)) {
                    expectedWorkingArea.setText(str);
                }
                String id = data.getStringExtra("id");
                resume.setRegion(id);
                break;
            case INDUSTRY_WHERE:
                List<String> list = data.getStringArrayListExtra("list");
                if (list != null) {
                    // Joins the names and drops the trailing comma, so ["A","B"] becomes "A,B,"
                    // and then "A,B". An empty list leaves the buffer empty and skips the trim.
                    StringBuffer areaStr = new StringBuffer();

                    for (int i = 0; i < list.size(); i++) {
                        areaStr.append(list.get(i) + ",");
                    }
                    if (!TextUtils.isEmpty(areaStr))

                        areaStr.replace(areaStr.length() - 1, areaStr.length(), "");
                    industryWhere.setText(areaStr.toString());
                }
                // The industry ids arrive separately under "listid" and are stored even when the
                // name list is absent.
                resume.setIndustry(data.getStringExtra("listid"));
                break;
            case JOB_TITLE:
                if (data != null) {
                    // The picker returns a Serializable list of ZhiWeiEntity. Ids and names are
                    // joined into two parallel comma lists.
                    List<ZhiWeiEntity> list1 = (List<ZhiWeiEntity>) data.getSerializableExtra("list");
                    StringBuffer name = new StringBuffer();
                    StringBuffer nameId = new StringBuffer();
                    if (list1 != null && list1.size() > 0) {
                        for (int i = 0; i < list1.size(); i++) {
                            nameId.append(list1.get(i).getId() + ",");
                            name.append(list1.get(i).getName() + ",");
                        }
                        if (!TextUtils.isEmpty(nameId)) {
                            // replace edits the buffer in place, so nameId is trimmed even though
                            // the toString result is discarded.
                            nameId.replace(nameId.length() - 1, nameId.length(), "").toString();
                        }
                        if (!TextUtils.isEmpty(name)) {
                            name.replace(name.length() - 1, name.length(), "");
                        }
                        jobTitle.setText(name.toString());
                        resume.setPosition(nameId.toString());
                    }
                }
                break;
        }

        // After the registration flow, a non-empty "success" extra makes the original request code
        // choose which management screen to open.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("success"))) {
            switch (requestCode) {//启动进入界面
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
     * 轮播广告data数据显示方法
     */
    private void setTopImages(List<ADImageEntity> imgList) {
        // The list is rebuilt from the response, mapping each ad's id, name and fid to banner id,
        // title and image URL.
        if (adList != null) adList.clear();
        for (int i = 0; i < imgList.size(); i++) {

            AutobannerEntity autobannerEntity = new AutobannerEntity();
            autobannerEntity.setBanner_id(imgList.get(i).getId());
            autobannerEntity.setBanner_title(imgList.get(i).getAdName());
            autobannerEntity.setBanner_url(imgList.get(i).getFid());
            adList.add(autobannerEntity);
        }
        // Fresh view and dot lists are built for each load before addDynamicView fills them from
        // adList.
        imageViews = new ArrayList<>();
        dots = new ArrayList<>();
        dotList = new ArrayList<>();
        addDynamicView();
        AutoBannerAdapter adapter = new AutoBannerAdapter(adList, imageViews);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new MyPageChangeListener());
        // Auto-scroll starts only after the adapter is set, because ScrollTask divides by
        // imageViews.size().
        startAd();
    }

    private void startAd() {
        // Any earlier timer is stopped first so only one ScrollTask advances the pager.
        if (scheduledExecutorService != null) scheduledExecutorService.shutdownNow();
        scheduledExecutorService = Executors
                .newSingleThreadScheduledExecutor();
        // 1秒后开始，每5秒切换一次图片显示
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 5,
                TimeUnit.SECONDS);
    }

    /**
     * For each ad it creates a pager ImageView and a 15 x 15 px indicator dot with 4 px side
     * margins added to llCirclePoint. The image is fetched by Volley's ImageLoader, which shows m5
     * while loading and on failure.
     */
    private void addDynamicView() {

        // 动态添加图片和下面指示的圆点

        for (int i = 0; i < adList.size(); i++) {
            /**滑动图片*/
            ImageView iv = new ImageView(getActivity());
            /**底部小点*/
            View view = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = 15;
            params.height = 15;
            params.setMarginStart(4);
            params.setMarginEnd(4);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.dot_normal);
            dots.add(view);

            llCirclePoint.addView(view);
            listener = ImageLoader.getImageListener(iv, R.mipmap.m5, R.mipmap.m5);
            imageLoader.get(adList.get(i).getBanner_url(), listener);

            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(iv);
            // dots and dotList are filled in step with adList, so index i is the same ad in all
            // three lists.
            dots.get(i).setVisibility(View.VISIBLE);

            dotList.add(dots.get(i));
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Message 1 moves the pager to the index ScrollTask computed. Message 4 opens the gift
        // package screen with IntMoney.
        switch (msg.what) {
            case 1:
                vp.setCurrentItem(currentItem);
                break;
            case 4:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), Activity_Receive_GiftPackage.class);
                intent1.putExtra("IntMoney", IntMoney);
                getActivity().startActivity(intent1);
                break;
        }
    }


    /**
     * 启动对图片自动改变的类ScrollTask
     */
    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            // Locks on vp, the same object onPageSelected uses, so the auto step and a manual
            // swipe do not interleave their updates to currentItem.
            synchronized (vp) {

                // Wraps around: with 3 images, 0 → 1 → 2 → 0. setTopImages is reached only with a
                // non-empty list, so the divisor is at least 1.
                currentItem = (currentItem + 1) % imageViews.size();
                mHolder.obtainMessage(1).sendToTarget();
            }
        }
    }

    /**
     * 轮播改变的数据监听类MyPageChangeListener
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The previously focused dot, so only one dot needs resetting on each page change.
         */
        private int oldPosition = 0;

        /**
         * position :当前页面，及点击滑动的页面
         */

        @Override
        public void onPageSelected(int position) {
            synchronized (vp) {
                // A manual swipe resets the base from which the next timed step counts.
                currentItem = position;
            }
            final AutobannerEntity entity = adList.get(position);
            // The old dot is unfocused before the new one is focused; when both positions are
            // equal, the focused look remains.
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
     * Expects at least one element. The first ad's fid is split on commas into one banner per
     * part, so "a,b" yields two entries sharing that ad's id and title.
     */
    private List<AutobannerEntity> getBannerAd(List<ADImageEntity> list) {
        List<AutobannerEntity> adList = new ArrayList<AutobannerEntity>();
        ADImageEntity entity = list.get(0);
        String[] d = entity.getFid().split(",");
        if (d != null && d.length > 0)
            for (int i = 0; i < d.length; i++) {
                AutobannerEntity autobannerEntity = new AutobannerEntity();
                autobannerEntity.setBanner_id(entity.getId());
                autobannerEntity.setBanner_title(entity.getAdName());
                autobannerEntity.setBanner_url(d[i]);
                adList.add(autobannerEntity);
            }
        return adList;
    }

    /**
     * Builds the full URL from HOME_URL and the path. mCode is the action number that getData
     * branches on when the reply arrives.
     */
    private void requestNet(String url, HashMap map, int mCode, boolean showProgressBar) {
        ControlModel mControlModel = new ControlModel(getActivity(),
                NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        mControlModel.ControlParameterForString(this, map, mCode, showProgressBar);
    }


}
