/*
 * Shows a list of circles for one category under a header, and opens chat, detail, search and
 * "more" lists from it. The header holds the user's own circles, a prompt, hot/new tabs and an
 * empty-state panel. onCreate reads the title and category from the intent, init builds the header
 * and loads the hot tab, and onResume reads the user id and asks for the user's own circles. Every
 * server reply comes back through getData, keyed by request type 1 (own circles), 2 (paged list)
 * or 3 (circle detail). Pull gestures post delayed handler messages that onMessage turns into page
 * requests; page, loadtype and circleList decide how each reply is merged.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CareerCircleAdapter;
import com.elrevio.project.better.adapter.ImgAdapter;
import com.elrevio.project.better.entity.BaseCircleDetailEntity;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.CircleDetailsEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.chat.SendEntity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子
 */
public class CircleDetailListNewActivity extends BaseActivity implements IReturnData {

    /**
     * These values are the tab indices for setTabSelection; HOT and NEW are also sent as
     * selectType with every list request.
     */
    public static final int FRAGMENT_HOT = 0;// 热门圈子的Tag
    public static final int FRAGMENT_NEW = 1;// 最新圈子的Tag
    public static final int FRAGMENT_MORE = 2;// 全部圈子的Tag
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
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;

    private RoundTextView rtvHotCircle;
    private RoundTextView rtvNewCircle;
    private int circleType;
    private TextView tvMoreCircle;
    private LinearLayout llMyCircle;// 我的圈子
    private TextView tvPromptContext;
    private LinearLayout llCommentPrompt;
    /**
     * Set in onMessage before each pull request and read in getData to decide whether a failed
     * reply rolls page back.
     */
    private int loadtype;// 0：下拉刷新 1：上拉加载更多
    /**
     * One-based page of the list: a refresh or tab change resets it to 1, and load-more increments
     * it.
     */
    private int page;
    private CareerCircleAdapter adapter;
    private LinearLayout llNoData;
    private ImageView commentNodataImageview;
    private TextView commentNodataTextview;
    private RoundTextView commentNodataButton;
    private LinearLayout commentNodataLinear;
    private GridView ngvci;
    private ImgAdapter adapterG;
    /**
     * Own circles shown in the header grid; each type-1 reply replaces it, and grid positions
     * index it directly.
     */
    private List<CircleEntity> listImg;
    private View viewHead;
    List<String> list = new ArrayList<String>();
    /**
     * Row count of the last page received; fewer than 20 means there are no more pages to load.
     */
    private int pageSize;
    private Bundle bundle;
    private String titleName;
    /**
     * Rows shown by adapter; it is changed in place, cleared by page-1 replies and appended to by
     * later pages.
     */
    private List<CircleEntity> circleList = new ArrayList<>();
    /**
     * Lets the full-screen loading overlay appear only for the first list request of this
     * activity.
     */
    private boolean isFirst = true;
    private int selectType;// 0：最热 1：最新
    /**
     * User id read from preferences, 0 when nobody is logged in; refreshed on every onResume.
     */
    private int uid;
    /**
     * Both stay null until the new tab is tapped, and are then passed as sort direction and column
     * with every later list request.
     */
    private String ordesc = null;//Create_date列降序
    private String create_date = null;//根据Create_date列才排序

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circlelayoutlistview);
        ButterKnife.bind(this);
        // The launching intent has to carry extras with "title" and "CIRCLE_TYPE".
        bundle = getIntent().getExtras();
        titleName = bundle.getString("title");
        circleType = bundle.getInt("CIRCLE_TYPE");
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(titleName);
        commentFreamentRight.setVisibility(View.VISIBLE);
        Drawable mDrawable = getResources().getDrawable(R.mipmap.icon_search);
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        // setView hands the list to the refresh layout; setMoreData(true) lets load-more fire
        // until setDataList sees a short page.
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Neither gesture loads directly; it posts a delayed message 0 or 1, which are the
                // refresh and load-more cases in onMessage.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        // The header is added before any adapter is set on the list, which older ListView versions
        // require.
        setListViewHead();
        // Starts on the hot tab and requests page 1 with isShow false.
        setTabSelection(FRAGMENT_HOT, false);
    }

    /*listview的头部*/
    private void setListViewHead() {
        viewHead = View.inflate(this, R.layout.listview_head, null);
        // 圈子图片
        ngvci = (GridView) viewHead.findViewById(R.id.ngv_circle_image);
        // 我的圈子
        llMyCircle = (LinearLayout) viewHead.findViewById(R.id.ll_my_circle);
        // 提示
        tvPromptContext = (TextView) viewHead.findViewById(R.id.tv_prompt_context);
        llCommentPrompt = (LinearLayout) viewHead.findViewById(R.id.ll_comment_prompt);
        // 热门圈子
        rtvHotCircle = (RoundTextView) viewHead.findViewById(R.id.rtv_hot_circle);
        // 最新圈子
        rtvNewCircle = (RoundTextView) viewHead.findViewById(R.id.rtv_new_circle);
        tvMoreCircle = (TextView) viewHead.findViewById(R.id.tv_more_circle);
        llNoData = (LinearLayout) viewHead.findViewById(R.id.ll_no_data);
        commentNodataImageview = (ImageView) viewHead.findViewById(R.id.comment_nodata_imageview);
        commentNodataTextview = (TextView) viewHead.findViewById(R.id.comment_nodata_textview);
        commentNodataButton = (RoundTextView) viewHead.findViewById(R.id.comment_nodata_button);
        commentNodataLinear = (LinearLayout) viewHead.findViewById(R.id.comment_nodata_linear);
        // The empty-state panel starts hidden, and its refresh button stays hidden until an
        // offline path shows it.
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("刷新");
        commentNodataButton.setVisibility(View.GONE);
        // Added as a non-selectable header, so it occupies list position 0 and shifts every data
        // row down by one.
        listview.addHeaderView(viewHead, null, false);

        setListeners();
    }

    /*头部监听事件*/
    private void setListeners() {
        tvMoreCircle.setOnClickListener(this);
        rtvHotCircle.setOnClickListener(this);
        rtvNewCircle.setOnClickListener(this);
        llMyCircle.setOnClickListener(this);
        commentNodataButton.setOnClickListener(this);
        // 我的圈子
        ngvci.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The grid has no header, so positions index listImg directly; the tap opens
                // ChatActivity for the circle's group with a SendEntity carrying the circle's id,
                // name and logo.
                CircleEntity cen = listImg.get(position);
                if (cen != null) {
                    SendEntity se = new SendEntity();
                    se.setOtherId(cen.getId());
                    se.setOtherName(cen.getCircleName());
                    se.setOtherUrl(cen.getCircleLogo());
                    Intent intent = new Intent();
                    intent.putExtra("userId", cen.getGroupId());
                    intent.putExtra("chatType", 2);
                    intent.putExtra("CIRCLE_ID", cen.getId());
                    intent.putExtra("SEND_ENTITY", se);
                    intent.setClass(CircleDetailListNewActivity.this, ChatActivity.class);
                    startActivity(intent);
                }
            }
        });
        //圈子详情
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and data rows start at 1, so a tap at position 3 reads
                // circleList.get(2); taps are ignored while the list is empty.
                if (circleList.size() == 0 || position == 0) {
                    return;
                } else {
                    CircleEntity cen = circleList.get(position - 1);
                    if (cen != null) {
                        // Only the detail request is sent here; the type-3 branch of getData opens
                        // AddCircleActivity when the reply arrives.
                        getDetailData(cen.getId());
                    }
                }
            }
        });
    }


    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0: //下拉刷新
                loadtype = 0;
                // A refresh always restarts at page 1 with the current tab's selectType. Load-more
                // asks for the next page, and getData steps page back if that request fails.
                page = 1;
                getDataList(page, selectType, false);
                break;
            case 1://上拉加载
                loadtype = 1;
                page = page + 1;
                getDataList(page, selectType, false);
                break;
            case 2:
                // Message 2 is posted after every list reply; it hides the loading overlay and
                // ends both pull animations, while cases 3 and 4 each end only one.
                commentLoadingview.setVisibility(View.GONE);
                stopPull();
                break;
            case 3://下拉结束
                swiperefreshlayou.setRefreshing(false);
                break;
            case 4://上拉结束
                swiperefreshlayou.setLoading(false);
                break;
        }
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View v) {
        // Handles the two title views wired through the annotation and the header views registered
        // in setListeners; the hot tab reloads with isShow true.
        switch (v.getId()) {
            case R.id.tv_more_circle://全部圈子
                setTabSelection(FRAGMENT_MORE, false);
                break;
            case R.id.rtv_hot_circle://热门圈子
                setTabSelection(FRAGMENT_HOT, true);
                break;
            case R.id.rtv_new_circle://最新圈子
                // 排序
                ordesc = "desc";
                create_date = "create_date";
                setTabSelection(FRAGMENT_NEW, true);
                break;
            case R.id.ll_my_circle://我的圈子
                // A user who is not logged in is sent to login with request code 3000;
                // onActivityResult then opens "my circles" if the login reports success.
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 3000, 3000);
                } else {
                    // MORE_CIRCLE is 1 for the user's own circles here, and 0 for all circles in
                    // setTabSelection.
                    Bundle bundle = new Bundle();
                    bundle.putInt("MORE_CIRCLE", 1);
                    bundle.putString("CIRCLE_NAME", "我的圈子");
                    bundle.putInt("CIRCLE_TYPE", circleType);
                    IntentUtils.getIntentBundle(this, CircleListMoreActivity.class, bundle);
                }
                break;
            case R.id.comment_freament_back:
                this.finish();
                break;
            case R.id.comment_freament_right:
                Bundle bundle = new Bundle();
                bundle.putInt("CIRCLE_TYPE", circleType);
                IntentUtils.getIntentBundle(this, SearchCircleListActivity.class, bundle);
                break;
            case R.id.comment_nodata_button:
                // The refresh button reruns the header load, which in turn reloads the list
                // through getData while circleList is empty.
                setTitleData();
                break;
        }

    }

    /*数据头部显示隐藏*/
    private void setTitleData() {
        // Offline, the network message goes into both the prompt and the empty panel, the list is
        // emptied behind a fresh adapter and load-more is turned off; no request is sent.
        if (!HttpUtils.isNetworkAvailable(this)) {
            tvPromptContext.setText("网络异常！请您检查网络后才可显示");
            llCommentPrompt.setVisibility(View.VISIBLE);
            ngvci.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("网络异常！请您检查网络后才可显示");
            commentNodataButton.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
            circleList.clear();
            adapter = new CareerCircleAdapter(this, circleList);
            listview.setAdapter(adapter);
            llNoData.setVisibility(View.VISIBLE);
            swiperefreshlayou.setMoreData(false);
        } else {
            llNoData.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataButton.setVisibility(View.GONE);
            // Online, the empty-state text is reset and the user's circles are requested as type
            // 1; getData fetches the list once this reply arrives, if circleList is still empty.
            ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL,
                    NetAdress.SelectCircle));
            modle.ControlParameterForString(CircleDetailListNewActivity.this,
                    MapUtils.GetAllCircleSelectList(1, 4, "desc", uid, circleType), 1, false);
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        Log.i("inff_circle", "" + data);
        // On success the own-circle area shows either the grid or the prompt; if parsing returns
        // null, visibility is left as it was. On error the whole my-circle block is hidden.
        if (type == 1) {//我参与的圈子
            Log.i("inff_circle_img", data);
            if (!isError) {
                llMyCircle.setVisibility(View.VISIBLE);
                BaseCircleListEntity parseJson = ParseJson.getPerson(
                        BaseCircleListEntity.class, data);
                if (parseJson != null) {
                    listImg = parseJson.getResult();
                    if (listImg != null) {
                        if (listImg.size() != 0) {
                            adapterG = new ImgAdapter(this, listImg);
                            ngvci.setAdapter(adapterG);
                            ngvci.setVisibility(View.VISIBLE);
                            llCommentPrompt.setVisibility(View.GONE);
                        } else {
                            llCommentPrompt.setVisibility(View.VISIBLE);
                            ngvci.setVisibility(View.GONE);
                        }
                    } else {
                        llCommentPrompt.setVisibility(View.VISIBLE);
                        ngvci.setVisibility(View.GONE);
                    }
                }
            } else {
                llMyCircle.setVisibility(View.GONE);
                ngvci.setVisibility(View.GONE);
            }
            // This runs after both success and error, so the list is still loaded when the
            // own-circle request fails; it is skipped when rows are already shown.
            if (circleList.size() == 0) {
                LogUtils.i("inff_data_list", "zero");
                page = 1;
                getDataList(page, selectType, false);
            }
        } else if (type == 2) {//圈子列表的数据
            // The overlay is hidden and the list made visible before parsing, so a failed reply
            // still reveals the list.
            commentLoadingview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            if (!isError) {
                BaseCircleListEntity paseJsongson = ParseJson.getPerson(
                        BaseCircleListEntity.class, data);
                if (paseJsongson != null) {
                    List<CircleEntity> list = paseJsongson.getResult();
                    if (list != null) {
                        // A null parse or a null result leaves circleList unchanged.
                        setDataList(list);
                    }
                }
            }
            // A failed load-more undoes its increment: if page 3 fails, page drops back to 2 and
            // the next load-more asks for page 3 again. Failed refreshes keep page at 1.
            if (isError && loadtype == 1 && page > 1) {
                page = page - 1;
            }
            // If no rows remain after the merge, for example when the first page failed, the empty
            // panel is shown.
            if (circleList.size() == 0) {
                LogUtils.i("inff_data_list", circleList.size() + "");
                llNoData.setVisibility(View.VISIBLE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            }
            // Message 2 hides the overlay and stops the pull animations on both success and
            // failure.
            handler.obtainMessage(2).sendToTarget();
        } else if (type == 3) {//圈子详情
            Log.i("inff", "" + data);
            if (!isError) {
                CircleDetailsEntity parseJson = ParseJson.getPerson(CircleDetailsEntity.class, data);
                // On a parsed detail, AddCircleActivity opens with the circle id and CODE 0 when
                // the inner code is 0, otherwise 2. Nothing happens on error or when either result
                // is null.
                BaseCircleDetailEntity bc = parseJson == null ? null : parseJson.getResult();
                if (bc != null && bc.getResult() != null) {
                    int code = bc.getCode();
                    Log.i("inff", "" + data);
                    Bundle bundle = new Bundle();
                    bundle.putInt("CIRCLE_ID", bc.getResult().getId());
                    if (code == 0) {
                        bundle.putInt("CODE", 0);
                    } else {
                        bundle.putInt("CODE", 2);
                    }
                    IntentUtils.getIntentBundle(this, AddCircleActivity.class, bundle);
                }
            }
        }
    }

    /*处理列表数据*/
    private void setDataList(List<CircleEntity> list) {
        // Page 1 replaces the rows and later pages append. Example: a refresh returning 20 rows
        // keeps load-more on; a following load-more of 7 rows brings the total to 27 and turns
        // load-more off.
        if (page == 1) {
            circleList.clear();
        }
        pageSize = list.size();
        if (pageSize < 20) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        circleList.addAll(list);

        swiperefreshlayou.setVisibility(View.VISIBLE);
        listview.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        commentNodataLinear.setVisibility(View.GONE);
        // An empty list gets a fresh adapter and the empty panel. Otherwise the existing adapter,
        // which was built over circleList, is only notified; one is created if none exists yet.
        if (circleList.size() == 0) {
            adapter = new CareerCircleAdapter(this, circleList);
            listview.setAdapter(adapter);
            llNoData.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {
            if (adapter == null) {
                adapter = new CareerCircleAdapter(this, circleList);
                listview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen comes back, including after login. The prompt wording
        // depends on whether uid is 0, and then the header data is reloaded.
        uid = PreferencesUtil.getInt("user_id", 0);
        if (uid == 0) {
            tvPromptContext.setText("您还没有登录，只有登录后才能查看我的圈子~");
        } else {
            tvPromptContext.setText("您还没有加入任何圈子~");
        }
        setTitleData();
    }

    /**
     * HOT and NEW grey both tabs, highlight their own, reset page to 1 and request the list. MORE
     * only opens another activity and leaves page, selectType and the tab colours unchanged.
     */
    private void setTabSelection(int index, boolean isShow) {
        switch (index) {
            case FRAGMENT_HOT:
                defautSelect();
                rtvHotCircle.setTextColor(getResources().getColor(R.color.main_color));
                page = 1;
                selectType = FRAGMENT_HOT;
                getDataList(page, selectType, isShow);
                break;
            case FRAGMENT_NEW:
                defautSelect();
                rtvNewCircle.setTextColor(getResources().getColor(R.color.main_color));
                page = 1;
                selectType = FRAGMENT_NEW;
                getDataList(page, selectType, isShow);
                break;
            case FRAGMENT_MORE:
                Bundle bundle = new Bundle();
                bundle.putInt("MORE_CIRCLE", 0);
                bundle.putInt("CIRCLE_TYPE", circleType);
                bundle.putString("CIRCLE_NAME", "全部圈子");
                IntentUtils.getIntentBundle(this, CircleListMoreActivity.class, bundle);
                break;
        }

    }

    // 初始化
    private void defautSelect() {
        rtvHotCircle.setTextColor(getResources().getColor(R.color.hint_default));
        rtvNewCircle.setTextColor(getResources().getColor(R.color.hint_default));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Processing continues only when the result carries a non-empty "success" extra; cancelled
        // or plain results are ignored.
        if (data == null || TextUtils.isEmpty(data.getStringExtra("success"))) {
            return;
        }
        Bundle bundle = null;
        switch (requestCode) {
            case 3000:// 我的圈子
                bundle = new Bundle();
                bundle.putInt("MORE_CIRCLE", 1);
                bundle.putString("CIRCLE_NAME", "我的圈子");
                bundle.putInt("CIRCLE_TYPE", circleType);
                IntentUtils.getIntentBundle(this, CircleListMoreActivity.class, bundle);
                break;
            default:
                break;
        }

    }

    /*
     * 得到圈子列表数据
     * @param page int 当前页数
     * @param type int 排序类型
     * */
    private void getDataList(int page, int type, boolean isShow) {
        // The offline path matches setTitleData's and also ends the pull animations itself, since
        // no reply will arrive to post message 2.
        if (!HttpUtils.isNetworkAvailable(this)) {
            tvPromptContext.setText("网络异常！请您检查网络后才可显示");
            llCommentPrompt.setVisibility(View.VISIBLE);
            ngvci.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("网络异常！请您检查网络后才可显示");
            commentNodataButton.setVisibility(View.VISIBLE);
            swiperefreshlayou.setMoreData(false);
            circleList.clear();
            adapter = new CareerCircleAdapter(this, circleList);
            listview.setAdapter(adapter);
            llNoData.setVisibility(View.VISIBLE);
            stopPull();
        } else {
            swiperefreshlayou.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            // The overlay appears only for the very first page-1 request made while the list is
            // empty; later requests rely on the pull indicators.
            if (commentLoadingview != null && page == 1 && circleList.size() == 0 && isFirst) {
                commentLoadingview.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
                isFirst = false;
            }
            ControlModel modle = new ControlModel(
                    this, NetAdress.getPublicUrl(NetAdress.HOME_URL,
                    NetAdress.SelectByPageCircle));
            // Asks for 20 rows per page, the same threshold setDataList uses for setMoreData, and
            // tags the reply as type 2 for getData.
            modle.ControlParameterForString(CircleDetailListNewActivity.this,
                    MapUtils.GetCircleSelectList(page, 20, create_date, ordesc, 2, selectType,
                            circleType), 2, isShow);
        }
    }

    /**
     * Clears both the load-more and the refresh indicator, whichever of them is active.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    /*
     * 得到圈子详情
     * @param id int 圈子id
     * */
    private void getDetailData(int id) {
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL,
                NetAdress.SelectCircleDetails));
        // Sends uid together with the circle id, so 0 goes out for a user who is not logged in;
        // the reply arrives in getData as type 3.
        modle.ControlParameterForString(CircleDetailListNewActivity.this,
                MapUtils.getCircleDetailParamete(uid, id), 3, false);
    }
}
