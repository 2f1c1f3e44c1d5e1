/*
 * Shows one activity entry: its publisher, schedule, place, images, counters, a paged comment
 * list, and buttons to like, comment, favourite, enrol and share. onCreate reads ACTION_ID and the
 * stored user id, builds the Volley queue and image loader and binds the views. init then sends
 * the detail request and the first comment page. Each network call passes a type tag (1 detail, 2
 * like, 3 comment page, 4 enrolment, 5 favourite toggle), and getData branches on that same tag to
 * update the screen. Paging is driven by a touch at the bottom of the ScrollView, which posts what
 * code 2, and each comment response posts code 3 to end the pending load. The fields ade, uid,
 * page, iscoll and aclist are shared across these steps.
 */
package com.elrevio.project.better.ui.two;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.elrevio.project.better.adapter.EvaActionAdapter;
import com.elrevio.project.better.adapter.ImageShowAdapter;
import com.elrevio.project.better.entity.ActionCommentEntity;
import com.elrevio.project.better.entity.ActionDetailEntity;
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.entity.BaseActionCommentListEntity;
import com.elrevio.project.better.entity.BaseActionDetailEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BaseGoodJobEntity;
import com.elrevio.project.better.entity.CircleStatistics;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.CircleProgressBar;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.myview.RectNetWorkImageview;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;
import com.mingle.widget.ShapeLoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动详情
 */
public class ActionDetailActivity extends BaseActivity implements IReturnData, EvaActionAdapter.ShowText {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.rniv_business_person)
    RectNetWorkImageview rnivBusinessPerson;
    @Bind(R.id.tv_person_name)
    TextView tvPersonName;
    @Bind(R.id.tv_person_duty)
    TextView tvPersonDuty;
    @Bind(R.id.tv_business_title)
    TextView tvBusinessTitle;
    @Bind(R.id.tv_business_address)
    TextView tvBusinessAddress;
    @Bind(R.id.tv_business_time)
    TextView tvBusinessTime;
    @Bind(R.id.nscgv_business_image)
    NoScrollGridView nscgvBusinessImage;
    @Bind(R.id.tv_business_prenum)
    TextView tvBusinessPrenum;
    @Bind(R.id.tv_business_thumbup)
    TextView tvBusinessThumbup;
    @Bind(R.id.tv_business_talknum)
    TextView tvBusinessTalknum;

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
    @Bind(R.id.iv_add_data)
    ImageView ivAddData;
    @Bind(R.id.mCircleProgressBar)
    CircleProgressBar mCircleProgressBar;
    @Bind(R.id.pull_to_refresh_loadmore_text)
    TextView pullToRefreshLoadmoreText;
    @Bind(R.id.ll_footer_comment)
    LinearLayout llFooterComment;
    @Bind(R.id.sv_business_detail)
    ScrollView svBusinessDetail;
    @Bind(R.id.ll_eva_business)
    LinearLayout llEvaBusiness;
    @Bind(R.id.tv_detail_context)
    TextView tvDetailContext;
    @Bind(R.id.tv_publish_type)
    TextView tvPublishType;
    @Bind(R.id.tv_business_create_time)
    TextView tvBusinessCreateTime;
    @Bind(R.id.view_line_pic)
    View viewLinePic;
    @Bind(R.id.ll_footer_all_custom)
    LinearLayout llFooterAll;
    @Bind(R.id.rl_loading)
    RelativeLayout rlLoading;
    @Bind(R.id.ll_good_job)
    LinearLayout llGoodJob;
    @Bind(R.id.comment_detial_nodata_imageview)
    ImageView commentDetialNodataImageview;
    @Bind(R.id.comment_detial_nodata_textview)
    TextView commentDetialNodataTextview;
    @Bind(R.id.comment_detial_nodata_button)
    RoundTextView commentDetialNodataButton;
    @Bind(R.id.comment_detial_nodata_linear)
    LinearLayout commentDetialNodataLinear;
    @Bind(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.shapeLoadingView)
    ShapeLoadingView shapeLoadingView;
    @Bind(R.id.line_position)
    View linePosition;
    @Bind(R.id.tv_person_company)
    TextView tvPersonCompany;
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollrl;
    @Bind(R.id.tiaohd)
    LinearLayout tiaohd;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.main_tv_click)
    TextView mainTvClick;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.renshu)
    TextView renshu;
    @Bind(R.id.linearrenshu)
    LinearLayout linearrenshu;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.tvCollection)
    TextView tvCollection;
    @Bind(R.id.lCollection)
    LinearLayout lCollection;
    @Bind(R.id.tvBaoming)
    TextView tvBaoming;
    @Bind(R.id.lBaoming)
    LinearLayout lBaoming;
    @Bind(R.id.lbottom)
    LinearLayout lbottom;

    /**
     * Built over mQueue with a BitmapCache and used to load the publisher's head image into
     * rnivBusinessPerson.
     */
    private ImageLoader imageLoader;
    private RequestQueue mQueue;
    /**
     * aid comes from the launching intent, and uid comes from preferences, where 0 means not
     * logged in; every click that needs a user checks uid == 0 and opens the login screen.
     */
    private int aid, uid;
    /**
     * isLoading blocks a second page request while one is pending: the bottom touch sets it to
     * true, and what code 3, posted after each comment response, sets it back to false.
     */
    private boolean isLoading = false;
    /**
     * isOpenLoading is true only when the last comment page came back with 10 or more items, so
     * touching the bottom loads more only while full pages keep arriving.
     */
    private boolean isOpenLoading;
    private int page;       //上拉刷新，分页
    /**
     * visitNum, goodNum and commentNum keep the last known counters, so setCommentNum with null
     * statistics redraws the previous values instead of zeros.
     */
    private int visitNum = 0;
    private int goodNum = 0;
    private int commentNum = 0;
    private EvaActionAdapter adapter;
    /**
     * aclist is the list handed to EvaActionAdapter itself, so adding to it and calling
     * notifyDataSetChanged updates the list view; it is cleared when page 1 arrives.
     */
    private List<ActionCommentEntity> aclist = new ArrayList<>();
    /**
     * Image URLs split from the activity's img field; the whole list goes to the photo viewer with
     * the tapped position.
     */
    private List<String> listPic = new ArrayList<>();
    /**
     * isJob becomes true after a successful like and stops any further like request from this
     * screen.
     */
    private boolean isJob = false;
    /**
     * title, content and imageUrl are filled by setDetailData and passed to the share call.
     */
    private String title = "", content = "", imageUrl = "";
    private String shareUrl = NetAdress.WEbHOME_URL + NetAdress.ActionShareUrl;
    /**
     * ade holds the last parsed detail result and stays null until a type-1 response with a code
     * other than -1 arrives.
     */
    private ActionDetailEntity ade;
    /**
     * iscoll holds the favourite state: it picks the add or cancel endpoint in ReNetColl and the
     * messages and icons in collect.
     */
    private boolean iscoll;
    private ImageShowAdapter adapterImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_action_detail);
        // The launching intent must carry extras; getInt returns 0 when ACTION_ID is missing.
        aid = this.getIntent().getExtras().getInt("ACTION_ID");
        uid = PreferencesUtil.getInt("user_id", 0);
        mQueue = VollayUtil.getRequestQueue(this);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        // Binding runs after setContentView so the required lookups find the inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // linePosition takes focus when the screen opens, so focus starts on that view and not on
        // another focusable child.
        linePosition.setFocusable(true);
        linePosition.setFocusableInTouchMode(true);
        linePosition.requestFocus();
        llLoadingData.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("详情");
        commentNodataImageview.setVisibility(View.VISIBLE);
        // Both empty-state panels, for comments and for the detail, use the same m2 image; only
        // their texts differ.
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentDetialNodataImageview.setImageResource(R.mipmap.m2);
        Drawable mDrawable = getResources().getDrawable(R.mipmap.position_share);
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentNodataTextview.setText("暂无评价");
        commentNodataButton.setText("点击刷新");
        // The retry button of the comment panel starts hidden, while the retry button of the
        // detail panel keeps its visibility.
        commentNodataButton.setVisibility(View.GONE);
        commentDetialNodataTextview.setText("暂无数据");
        commentDetialNodataButton.setText("点击刷新");
        tvBaoming.setText("报名");
        ivAddData.setVisibility(View.GONE);
        llFooterComment.setVisibility(View.GONE);
        v1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        viewLinePic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setListeners();
        // page must be 1 before both calls, because getActionDetail shows its loading view only
        // when page is 1 and getCommentPage requests that page.
        page = 1;
        getActionDetail(aid, false);
        getCommentPage(aid, page, false);
    }

    /**
     * code is the response code of the detail request. -2 and -3 disable enrolment with a fixed
     * label; any other code leaves the choice to a comparison of the end time with the current
     * minute. The viewer's own activity skips all of this and shows the registration row instead
     * of the bottom bar.
     */
    private void setDetailData(int code) {
        if (ade != null) {
            String userName, company, dutyContext, strType;
            String timeDes, palce;
            if (!TextUtils.isEmpty(ade.getHead())) {
                rnivBusinessPerson.setDefaultImageResId(R.mipmap.m4);
                rnivBusinessPerson.setErrorImageResId(R.mipmap.m4);
                rnivBusinessPerson.setImageUrl(ade.getHead(), imageLoader);
                imageUrl = ade.getHead();
            }
            // shareUrl is rebuilt on each call, so it always ends with the current aid.
            shareUrl = NetAdress.WEbHOME_URL + NetAdress.ActionShareUrl + aid;
            userName = "" + ade.getRealName();
            company = ade.getCompany();
            dutyContext = ade.getPosition();
            strType = "活动";
            // These values are reset to empty so that a detail without a nested activity shows
            // blank texts instead of values from an earlier load.
            content = title = timeDes = palce = "";
            String[] picStrs = null;
            String total = "";
            int enrollNum = ade.getEnrollNum();
            // The default end is the current minute, so with no nested activity the comparison
            // below usually finds the end not yet passed and leaves enrolment enabled.
            String endDate = Utils.CurrData("yyyy-MM-dd HH:mm");
            if (ade.getActivity() != null) {
                ActionEntity ace = ade.getActivity();
                title = ace.getName();
                palce = ace.getPlace();
                endDate = ace.getEndDate();
                // Start and end are parsed in the seconds-precision server format and shown in the
                // pattern yyyy.MM.dd HH:mm, joined by " - ".
                timeDes = "活动时间: " + Utils.dateToStr("yyyy.MM.dd HH:mm", Utils.strToDate("yyyy-MM-dd HH:mm:ss", ace.getStartDate())) + " - " + Utils.dateToStr("yyyy.MM.dd HH:mm", Utils.strToDate("yyyy-MM-dd HH:mm:ss", ace.getEndDate()));
                palce = "活动地点: " + palce;
                total = "活动人数: " + ace.getPeopleNum();
                content = ace.getContent();
                if (!TextUtils.isEmpty(ace.getImg())) {
                    // The image string is split on commas. For example "a,b,c" gives three entries
                    // in picStrs and listPic, while "a,b," gives two, because split drops trailing
                    // empty pieces.
                    picStrs = ace.getImg().split(",");
                    listPic.clear();
                    if (picStrs != null && picStrs.length > 0) {
                        for (int i = 0; i <= picStrs.length - 1; i++) {
                            listPic.add(picStrs[i]);
                        }
                    }
                    viewLinePic.setVisibility(View.VISIBLE);
                    nscgvBusinessImage.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                } else {
                    // Without images the grid and v2 are hidden; viewLinePic is hidden only when
                    // the text content is empty as well.
                    if (TextUtils.isEmpty(content)) {
                        viewLinePic.setVisibility(View.GONE);
                    }
                    nscgvBusinessImage.setVisibility(View.GONE);
                    v2.setVisibility(View.GONE);
                }
            }
            // The activity name goes into tvBusinessCreateTime, and the people count goes into
            // tvBusinessTitle.
            tvBusinessCreateTime.setText(title);
            tvBusinessTime.setText(timeDes);
            tvBusinessAddress.setText(palce);
            tvBusinessTitle.setText(total);
            tvDetailContext.setText(content);
            // Posting defers MyRunnable until the TextView has laid out the new text, so
            // getLineCount reflects it; called directly here, it would read the old line count.
            tvDetailContext.post(new MyRunnable());
            if (picStrs != null && picStrs.length > 0) {
                adapterImage = new ImageShowAdapter(this, picStrs);
                nscgvBusinessImage.setAdapter(adapterImage);
            }
            // The statistics may be null; setCommentNum then keeps the previous counters.
            CircleStatistics statistcs =ade.getStatistics();
            tvPersonName.setText(userName);
            tvPersonCompany.setText(TextUtils.isEmpty(company) ? "" : company);
            tvPersonDuty.setText(TextUtils.isEmpty(dutyContext) ? "" : dutyContext);
            tvPublishType.setText(strType);
            if (picStrs != null && picStrs.length > 0) {
                adapterImage = new ImageShowAdapter(this, picStrs);
                nscgvBusinessImage.setAdapter(adapterImage);
            }
            setCommentNum(statistcs);
            renshu.setText(String.valueOf(enrollNum));
            // Only the value 1 counts as already favourited.
            if (ade.getIsFavorite() == 1) {
                setCollection(true, R.mipmap.collection_check);
            } else {
                setCollection(false, R.mipmap.collection);
            }
            //如果是自己 就隐藏底部栏
            if (ade.getUid() == uid) {
                // The publisher sees the registration-count row instead of the enrolment bar.
                v4.setVisibility(View.VISIBLE);
                linearrenshu.setVisibility(View.VISIBLE);
                lbottom.setVisibility(View.GONE);
            } else {
                // Example: code -2 gives the disabled "已报名" label and code -3 the disabled
                // "报名人数已满" label, whatever the end time.
                if (code==-2||code==-3){
                    v4.setVisibility(View.GONE);
                    linearrenshu.setVisibility(View.GONE);
                    setBaoMing(false,code==-2?"已报名":"报名人数已满");
                }else {
                    // Both sides are reduced to millisecond values at minute precision. The
                    // activity counts as over only when its end is strictly before the current
                    // minute, so an end equal to now still allows enrolment.
                    if (Utils.getMillis(endDate, "yyyy-MM-dd HH:mm") < (Utils.getMillis(Utils.CurrData("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm"))) {
                        //活动结束
                        v4.setVisibility(View.GONE);
                        linearrenshu.setVisibility(View.GONE);
                        setBaoMing(false,"已过报名时间");
                    } else {
                        //活动正在进行
                        v4.setVisibility(View.GONE);
                        linearrenshu.setVisibility(View.GONE);
                        setBaoMing(true,"报名");
                    }
                }
            }
        }
    }

    /**
     * Stores the new favourite state and puts the given icon to the left of the label; the state
     * and the icon are always set together.
     */
    private void setCollection(boolean flag, int drawable) {
        iscoll = flag;
        tvCollection.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawable), null, null, null);
    }

    /**
     * The messages and icons are chosen from iscoll as it was when the request was sent. For
     * example, with iscoll true, success flips it to false with the plain icon, and failure keeps
     * it true with the checked icon.
     */
    private void collect(String data, Boolean isError) {
        String error = iscoll?"取消收藏失败！":"收藏失败！";
        String suss =iscoll?"取消收藏成功！": "收藏成功！";
        boolean flag=iscoll?false:true;
        int m1 =iscoll?R.mipmap.collection:R.mipmap.collection_check;
        int m2 =iscoll?R.mipmap.collection_check:R.mipmap.collection;
        if (isError) {
            ToastUtils.show(error);
        } else {
            BaseEntity parse = ParseJson.getPerson(BaseEntity.class, data);
            // Only code 0 counts as success; any other code keeps the current state.
            if (parse.getCode() == 0) {
                ToastUtils.show(suss);
                setCollection(flag,m1);
            } else {
                ToastUtils.show(error);
                setCollection(iscoll,m2);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uid is re-read on every resume, because login may happen in another screen while this
        // one is paused.
        uid = PreferencesUtil.getInt("user_id", 0);
    }

    /**
     * Loads the detail as type 1. The loading view is shown only if it is currently hidden and
     * page is 1. Without network the detail's error panel is shown at once and no request is made.
     */
    private void getActionDetail(int id, boolean isShow) {
        // commentNoscrollrl is shown on each load; setListData hides it again once comments exist.
        commentNoscrollrl.setVisibility(View.VISIBLE);
        if (HttpUtils.isNetworkAvailable(this)) {
            if (rlLoading != null && rlLoading.getVisibility() == View.GONE) {
                if (page == 1) {
                    rlLoading.setVisibility(View.VISIBLE);
                    commentDetialNodataLinear.setVisibility(View.GONE);
                    commentDetialNodataTextview.setText("暂无数据");
                    commentDetialNodataButton.setText("点击刷新");
                }
            }
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECT_ACTION_DETAIL));
            model.ControlParameterForString(this, MapUtils.GetSelectActionDetail(id, uid), 1, isShow);
        } else {
            rlLoading.setVisibility(View.GONE);
            commentDetialNodataLinear.setVisibility(View.VISIBLE);
            commentDetialNodataButton.setText("点击刷新");
            commentDetialNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
        }
    }

    /**
     * Sends the like as type 2. getData updates the counters and sets isJob only when the response
     * code is 0.
     */
    private void setAddGood(int aid, boolean isShow) {
        if (HttpUtils.isNetworkAvailable(this)) {
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADD_ACTION_GOOD));
            model.ControlParameterForString(this, MapUtils.GetSelectActionDetail(aid), 2, isShow);
        } else {
            ToastUtils.showShort("网络异常！请您检查网络后重新点赞~");
        }
    }

    /**
     * Requests one page of 10 comments as type 3. Offline, the empty panel with the network text
     * appears only when nothing is loaded yet, so comments already shown stay visible.
     */
    private void getCommentPage(int aid, int page, boolean isShow) {
        if (HttpUtils.isNetworkAvailable(this)) {
            if (commentLoadingview != null && commentLoadingview.getVisibility() == View.GONE) {
                if (page == 1) {
                    commentLoadingview.setVisibility(View.VISIBLE);
                    nlvRecommended.setVisibility(View.GONE);
                    commentNodataTextview.setText("暂无评价");
                    commentNodataLinear.setVisibility(View.GONE);
                }
            }
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECT_ACTION_COMMENT));
            // The page size 10 must match the check in setListData, which treats a shorter page as
            // the last one.
            model.ControlParameterForString(this, MapUtils.GetSelectActionComment(page, 10, aid), 3, isShow);
        } else {
            if (commentLoadingview != null) {
                if (aclist.size() == 0) {
                    commentNodataLinear.setVisibility(View.VISIBLE);
                    commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                    commentLoadingview.setVisibility(View.GONE);
                }
            }
            llFooterComment.setVisibility(View.GONE);
        }
    }


    private void setListeners() {
        // The first child of the ScrollView is its content; its measured height is compared with
        // the scrolled position to detect the bottom.
        final View childView = svBusinessDetail.getChildAt(0);
        svBusinessDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        // At the bottom when child height <= scrollY + view height. Example: child
                        // 2000, ScrollView 800, scrollY 1200 gives 2000 <= 2000, so the next page
                        // is requested.
                        if (childView != null && childView.getMeasuredHeight() <= svBusinessDetail.getScrollY() + svBusinessDetail.getHeight()) {
                            if (!isLoading && isOpenLoading) {
                                isLoading = true;
                                ivAddData.setVisibility(View.GONE);
                                llFooterComment.setVisibility(View.VISIBLE);
                                // The next page is fetched one second later through what code 2,
                                // which onMessage handles.
                                handler.sendEmptyMessageDelayed(2, 1000);
                            }
                        } else if (svBusinessDetail.getScrollY() == 0) {
                        }
                        break;
                }
                // Returning false lets the ScrollView still handle the touch and scroll normally.
                return false;
            }
        });
        nscgvBusinessImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(ActionDetailActivity.this, Activity_ShowBigPhoto.class);
                // listPic is an ArrayList, so the cast to Serializable holds; the viewer gets the
                // full list and the tapped index.
                intent.putExtra("plist", (Serializable) listPic);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        // Code 2 advances page and fetches it. Code 3 ends a load: it hides the footer, shows
        // ivAddData and clears isLoading so the next bottom touch can load again.
        switch (msg.what) {
            case 2:
                page++;
                getCommentPage(aid, page, false);
                break;
            case 3:
                llFooterComment.setVisibility(View.GONE);
                ivAddData.setVisibility(View.VISIBLE);
                isLoading = false;
                break;
        }
    }

    @Override
    @OnClick({R.id.tiaohd,R.id.linearrenshu,R.id.ll_good_job, R.id.ll_eva_business,R.id.lCollection,R.id.lBaoming, R.id.comment_freament_back, R.id.comment_detial_nodata_button, R.id.comment_freament_right, R.id.comment_nodata_button, R.id.tv_business_thumbup})
    public void onClick(View v) {
        // Actions that need a user open the login screen for result: 4000 for commenting, 5000 for
        // liking, 6000 for favourite and enrolment. onActivityResult resumes each of them once
        // login succeeds.
        switch (v.getId()) {
            case R.id.tiaohd:
                Intent intente = new Intent(this, PersonDetailActivity.class);
                intente.putExtra("uid", ade.getUid());
                intente.putExtra("DETAIL_PERSON_TYPE", 1);
                startActivity(intente);
                break;
            case R.id.linearrenshu:
                // Opens the registration list with the aid taken from the loaded detail.
                IntentUtils.getIntent(this, ActivityRegistrationList.class, false, ade.getAid());
                break;
            case R.id.ll_good_job:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 5000, 5000);
                } else {
                    // A like is sent only once per screen, and never by the publisher.
                    if (!isJob) {
                        if (ade != null && ade.getUid() != uid) {
                            setAddGood(aid, true);
                        } else {
                            ToastUtils.showShort("自己不能给自己点赞！");
                        }
                    }
                }
                break;
            case R.id.ll_eva_business:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 4000, 4000);
                } else {
                    if (ade != null && ade.getUid() != uid) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("AID", aid);
                        Intent intent = new Intent(this, PublishEvaActivity.class);
                        intent.putExtras(bundle);
                        // Request code 1000 makes onActivityResult reload the detail and the first
                        // comment page after a successful evaluation.
                        startActivityForResult(intent, 1000);
                    } else {
                        ToastUtils.showShort("自己不能给自己评价！");
                    }
                }
                break;
            case R.id.lCollection:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 6000, 6000);
                } else {
                    ReNetColl();
                }
                break;
            case R.id.lBaoming:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 6000, 6000);
                } else if (ade != null) {
                    String title = "";
                    title = ade.getActivity() != null ? ade.getActivity().getName() : "";
                    // The id and name come from the nested activity, falling back to 0 and an
                    // empty string; this local aid hides the field of the same name.
                    int aid = ade.getActivity() != null ? ade.getActivity().getId() : 0;
                    showVipDialog(title, aid);
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_detial_nodata_button:
                // A retry from the detail panel resets paging and reloads both the detail and the
                // comments.
                page = 1;
                getActionDetail(aid, false);
                getCommentPage(aid, page, false);
                break;
            case R.id.comment_freament_right:
                // Shares the URL, text, title and head image that setDetailData last stored;
                // before any detail arrives these are the initial values.
                SharedUtils.getIntenct(this).openShared(shareUrl, content, title, imageUrl);
                break;
            case R.id.comment_nodata_button:
                // A retry from the comment panel reloads only the first comment page.
                page = 1;
                getCommentPage(aid, page, false);
                break;
        }
    }

    /**
     * Reuses the purchase dialog layout with its tip and balance rows hidden; confirming sends the
     * enrolment and closes the dialog, while cancel only closes it.
     */
    private void showVipDialog(String title, final int aid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_layout, null);
        TextView tishi = (TextView) view.findViewById(R.id.tishi);
        TextView tv_dialog_context = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView tv_account_balance = (TextView) view.findViewById(R.id.tv_account_balance);
        RoundTextView rtvcancal = (RoundTextView) view.findViewById(R.id.rtvcancal);
        RoundTextView rtvsure = (RoundTextView) view.findViewById(R.id.rtvsure);
        builder.setView(view);
        tishi.setVisibility(View.GONE);
        rtvsure.setText("确认报名");
        tv_account_balance.setVisibility(View.GONE);
        tv_dialog_context.setText(title);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();
        rtvcancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rtvsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baoming(aid, true);
                dialog.dismiss();
            }
        });
    }

    /**
     * The endpoint depends on the current iscoll; the response comes back as type 5 and collect
     * flips the state only on success.
     */
    private void ReNetColl() {
        String s = iscoll? NetAdress.CacelCollBuss :NetAdress.CollBuss;
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, s));
        model.ControlParameterForString(this, MapUtils.collegeAdd(uid, aid, 2), 5, true);
    }

    /**
     * Sends the enrolment as type 4. The three empty strings fill the remaining parameters of
     * activityEnroll.
     */
    private void baoming(int aid, boolean isShow) {
        if (HttpUtils.isNetworkAvailable(this)) {
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ACTIVITYENROLL));
            model.ControlParameterForString(this, MapUtils.activityEnroll(aid,uid,"","",""), 4, isShow);
        } else {
            ToastUtils.showShort("网络异常！请您检查网络后重新点赞~");
        }
    }

    /**
     * Sets the background and the label and makes lBaoming clickable only when enrolment is
     * allowed, so a disabled button ignores taps.
     */
    private void setBaoMing(boolean flag,String text) {
        if (flag){
            lBaoming.setBackground(getResources().getDrawable(R.drawable.linear_checkpay));
        }else {
            lBaoming.setBackground(getResources().getDrawable(R.drawable.linear_meeting_no));
        }
        tvBaoming.setText(text);
        lBaoming.setClickable(flag);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // The loading views are hidden for any type-1 outcome. A code of -1 changes nothing else,
        // which leaves the detail area as it was.
        if (type == 1) {
            rlLoading.setVisibility(View.GONE);
            llLoadingData.setVisibility(View.GONE);
            if (!isError) {
                BaseActionDetailEntity person = ParseJson.getPerson(BaseActionDetailEntity.class, data);
                int code = person.getCode();
                if (code != -1) {
                    ade = person.getResult();
                    // A detail without a nested activity counts as not deleted; any isDelete other
                    // than 0 shows the deleted message and hides sharing.
                    if (ade != null && (ade.getActivity() == null || ade.getActivity().getIsDelete() == 0)) {
                        setDetailData(code);
                    } else {
                        svBusinessDetail.setVisibility(View.GONE);
                        llLoadingData.setVisibility(View.VISIBLE);
                        commentDetialNodataLinear.setVisibility(View.VISIBLE);
                        commentDetialNodataTextview.setText("该活动已被删除~");
                        commentDetialNodataButton.setVisibility(View.GONE);
                        commentFreamentRight.setVisibility(View.GONE);
                    }
                }
            } else {
                // On a request error the detail's empty panel is shown with whatever text it
                // already holds.
                llLoadingData.setVisibility(View.VISIBLE);
                commentDetialNodataLinear.setVisibility(View.VISIBLE);
            }
            llFooterComment.setVisibility(View.GONE);
        } else if (type == 2) {
            if (!isError) {
                BaseGoodJobEntity person = ParseJson.getPerson(BaseGoodJobEntity.class, data);
                int code = person.getCode();
                // Only code 0 updates the counters from the returned statistics and marks the like
                // as done.
                if (code == 0) {
                    ToastUtils.showShort("点赞成功！");
                    CircleStatistics result = person.getResult();
                    setCommentNum(result);
                    isJob = true;
                }
            }
        } else if (type == 3) {
            // Code 3 is posted for every comment response, success or not, so isLoading is always
            // released one second later.
            commentLoadingview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(3, 1000);
            if (!isError) {
                BaseActionCommentListEntity person = ParseJson.getPerson(BaseActionCommentListEntity.class, data);
                int code = person.getCode();
                // A non-zero code or a null list leaves the comments unchanged.
                if (code == 0) {
                    List<ActionCommentEntity> list = person.getResult();
                    if (list != null) {
                        setListData(list);
                    }
                }
            } else {
                commentNodataLinear.setVisibility(View.VISIBLE);
            }
        } else if (type == 4) {
            if (isError) {
                ToastUtils.show("报名失败，请重新报名！");
            } else {
                BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
                // The server's message is shown either way; code 0 disables the button as
                // enrolled, and any other code keeps it enabled.
                ToastUtils.show(person.getMessage());
                if (person.getCode()==0){
                    setBaoMing(false,"已报名");
                }else {
                    setBaoMing(true,"报名");
                }
            }
        } else if (type == 5) {
            collect(data, isError);
        }
    }

    /**
     * Null statistics keep the previous counters; the three values are shown as plain numbers.
     */
    private void setCommentNum(CircleStatistics result) {
        if (result!=null){
            visitNum = result.getVisitNum();
            goodNum = result.getPraiseNum();
            commentNum = result.getCommentNum();
        }
        tvBusinessPrenum.setText(visitNum + "");
        tvBusinessThumbup.setText(goodNum + "");
        tvBusinessTalknum.setText(commentNum + "");
    }

    private void setListData(List<ActionCommentEntity> list) {
        // Page 1 replaces the list and later pages append. Example: a page of 10 items keeps
        // paging open and the footer visible, while a page of 7 closes it; if the total is exactly
        // 10, the next request returns 0 items and closes it then.
        if (page == 1) {
            aclist.clear();
        }
        if (list.size() < 10) {
            isOpenLoading = false;
            llFooterAll.setVisibility(View.GONE);
        } else {
            isOpenLoading = true;
            llFooterAll.setVisibility(View.VISIBLE);
        }
        aclist.addAll(list);
        // Once any comments exist, the placeholder area and the empty panel are hidden and the
        // list is shown.
        if (aclist.size() == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {
            commentNoscrollrl.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            nlvRecommended.setVisibility(View.VISIBLE);
        }
        // The adapter is created once on aclist and only notified afterwards, since it holds that
        // same list.
        if (adapter == null) {
            adapter = new EvaActionAdapter(this, aclist);
            adapter.setShowText(this);
            nlvRecommended.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result intent carrying a non-empty success extra triggers anything; uid is
        // re-read first because a login may have changed it.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("success"))) {
            uid = PreferencesUtil.getInt("user_id", 0);
            switch (requestCode) {
                case 1000:
                    uid = PreferencesUtil.getInt("user_id", 0);
                    page = 1;
                    getActionDetail(aid, false);
                    getCommentPage(aid, page, false);
                    break;
                case 4000:
                    // After login the ownership check is repeated with the new uid, and the
                    // evaluation screen opens without asking for a result.
                    if (ade != null && ade.getUid() != uid) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("AID", aid);
                        IntentUtils.getIntentBundle(this, PublishEvaActivity.class, bundle);
                    } else {
                        ToastUtils.showShort("自己不能给自己评价！");
                    }
                    break;
                case 5000:
                    if (ade != null && ade.getUid() != uid) {
                        setAddGood(aid, true);
                    } else {
                        ToastUtils.showShort("自己不能给自己点赞！");
                    }
                    break;
                case 6000:
                    // After login for favourite or enrolment, the whole screen reloads so
                    // isFavorite and the enrolment state reflect the new user.
                    page = 1;
                    getActionDetail(aid, false);
                    getCommentPage(aid, page, false);
                    break;
            }
        }
    }

    @Override
    public void setOmitContext(int position) {
        // A new single-entry map marks only this position as collapsed before the adapter
        // refreshes.
        Map<Integer, Boolean> map = new HashMap<>();
        map.put(position, false);
        adapter.setShowPosition(map);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAllContext(int position) {
        // The same single-entry map, but marking this position as expanded.
        Map<Integer, Boolean> map = new HashMap<>();
        map.put(position, true);
        adapter.setShowPosition(map);
        adapter.notifyDataSetChanged();
    }


    /**
     * Runs after layout through post from setDetailData. Content longer than five lines is clamped
     * to five, with a toggle to expand and collapse it; otherwise the toggle and v1 are hidden.
     */
    class MyRunnable implements Runnable {
        @Override
        public void run() {
            if (tvDetailContext.getLineCount() > 5) {
                v1.setVisibility(View.VISIBLE);
                mainTvClick.setVisibility(View.VISIBLE);
                mainTvClick.setText("查看更多");
                tvDetailContext.setMaxLines(5);
                mainTvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current label decides the direction, so these labels must match
                        // exactly the texts set in this runnable.
                        if (mainTvClick.getText().toString().equals("收起")) {
                            mainTvClick.setText("查看更多");
                            tvDetailContext.setMaxLines(5);
                        } else if (mainTvClick.getText().toString().equals("查看更多")) {
                            tvDetailContext.setMaxLines(Integer.MAX_VALUE);
                            mainTvClick.setText("收起");
                        }
                    }
                });
            } else {
                mainTvClick.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);
            }
        }
    }
}
