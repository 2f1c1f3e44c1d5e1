/*
 * Shows one business post with its poster or project header, text, pictures, visit, like and
 * comment counters, and a paged list of evaluations. It lets the user like, evaluate, collect,
 * share, open the poster's card or dial the project contact. onCreate reads the post id and binds
 * views, and init sets up loading and empty states before getData sends the comments and detail
 * requests. Each request goes through ControlModel with a code (1 detail, 2 like, 3 comments, 4
 * collect) that the getData callback routes on. Guest actions detour through LoginActivity and
 * resume in onActivityResult.
 */
package com.elrevio.project.better.ui.two;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.elrevio.project.better.adapter.EvaBusinessAdapter;
import com.elrevio.project.better.adapter.ImageShowAdapter;
import com.elrevio.project.better.entity.BaseBusinessCommentListEntity;
import com.elrevio.project.better.entity.BaseBussinessDetailEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BaseGoodJobEntity;
import com.elrevio.project.better.entity.BusinessCommentEntity;
import com.elrevio.project.better.entity.BusinessDetailEntity;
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
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商机详情页
 */
public class BusinessDetailActivity extends BaseActivity implements IReturnData, EvaBusinessAdapter.ShowText {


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
    @Bind(R.id.tv_publish_type)
    TextView tvPublishType;
    @Bind(R.id.tv_business_create_time)
    TextView tvBusinessCreateTime;
    @Bind(R.id.view_line_pic)
    View viewLinePic;
    @Bind(R.id.ll_footer_all_custom)
    LinearLayout llFooterAll;
    @Bind(R.id.ll_good_job)
    LinearLayout llGoodJob;
    @Bind(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @Bind(R.id.comment_detial_nodata_imageview)
    ImageView commentDetialNodataImageview;
    @Bind(R.id.comment_detial_nodata_textview)
    TextView commentDetialNodataTextview;
    @Bind(R.id.comment_detial_nodata_button)
    RoundTextView commentDetialNodataButton;
    @Bind(R.id.comment_detial_nodata_linear)
    LinearLayout commentDetialNodataLinear;
    @Bind(R.id.rl_loading)
    RelativeLayout rlLoading;
    @Bind(R.id.v1)
    View v1;//查看更多上边的线
    @Bind(R.id.v2)
    View v2;//上边的线
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.tv_person_company)
    TextView tvPersonCompany;
    @Bind(R.id.line_position)
    View linePosition;
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollrl;
    @Bind(R.id.tiaozj)
    LinearLayout tiaozj;
    @Bind(R.id.main_tv_click)
    TextView mainTvClick;
    @Bind(R.id.morepic)
    TextView morepic;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.tvCollection)
    TextView tvCollection;
    @Bind(R.id.btCollection)
    LinearLayout btCollection;
    @Bind(R.id.firstearch)
    TextView firstearch;
    @Bind(R.id.btLianxi)
    LinearLayout btLianxi;
    @Bind(R.id.lbottom)
    LinearLayout lbottom;

    /**
     * Post id read from the launching intent. Every request, the share link and the picture page
     * use it.
     */
    private int cid;
    private ImageLoader imageLoader;
    private EvaBusinessAdapter adapter;
    private RequestQueue mQueue;
    private final int LOGIN = 1;

    /**
     * The launching intent must carry extras, and BUSINESS_ID falls back to 0 when absent.
     * ButterKnife.bind comes after setContentView because the binder looks the ids up in the
     * inflated layout. The queue and ImageLoader built here are what setDetailData later uses for
     * the avatar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_business_detail);
        cid = getIntent().getExtras().getInt("BUSINESS_ID");
        mQueue = VollayUtil.getRequestQueue(this);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        ButterKnife.bind(this);
    }

    /**
     * Uses the bound views, so it has to run after onCreate has bound them. It shows both loading
     * areas, hides the paging footer and the add-data icon, and fills the texts of the empty
     * layouts. It then attaches the scroll and picture listeners and starts the first load.
     */
    @Override
    protected void init() {
        uid = PreferencesUtil.getInt("user_id", 0);
        //加载动画
        llLoadingData.setVisibility(View.VISIBLE);
        // A ScrollView brings its focused child into view, so giving linePosition focus makes the
        // page start at that view.
        linePosition.setFocusable(true);
        linePosition.setFocusableInTouchMode(true);
        linePosition.requestFocus();
//加载动画
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("详情");
        //无数据图片
        commentNodataImageview.setVisibility(View.VISIBLE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        //加载无数据图片
        commentDetialNodataImageview.setImageResource(R.mipmap.m2);
        Drawable mDrawable = this.getResources().getDrawable(R.mipmap.position_share);
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentNodataButton.setText("点击刷新");
        commentNodataButton.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无评价");

        commentDetialNodataTextview.setText("暂无数据");
        commentDetialNodataButton.setText("点击刷新");


        ivAddData.setVisibility(View.GONE);
        llFooterComment.setVisibility(View.GONE);
        v1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        v2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        setListeners();
        getData();
    }

    /**
     * Current comments page, counted from 1. It is reset to 1 on every full reload or retry and
     * increased only in onMessage case 2, just before the next page request.
     */
    private int page;

    /**
     * Full reload: restarts paging at page 1, then sends the comments request and the detail
     * request. Their answers arrive separately through the getData callback with codes 3 and 1.
     */
    private void getData() {
        page = 1;
        getCommentPage(cid, page, false);
        getBusinessDetail(cid, false);
    }

    /**
     * Last detail result. It stays null until request 1 succeeds, and like, evaluate and the card
     * link check it to refuse or skip before then.
     */
    private BusinessDetailEntity bend;

    /**
     * Fills the header from the detail. When publicType is 1, the poster's own name, company and
     * position are shown and the bottom bar is hidden. Otherwise the project name, the publisher
     * and the contact replace them, the project head image replaces the avatar, and the bottom bar
     * with the dial button appears. The type label maps 1, 2 and 3 to investment, financing and
     * resources, and stays unknown for any other value.
     */
    private void setDetailData(BusinessDetailEntity bend) {
        if (bend != null) {
            if (!TextUtils.isEmpty(bend.getHead())) {
                imageUrl = bend.getHead();
                rnivBusinessPerson.setDefaultImageResId(R.mipmap.m4);
                rnivBusinessPerson.setErrorImageResId(R.mipmap.m4);
                rnivBusinessPerson.setImageUrl(imageUrl, imageLoader);
            }

            // The share link is the web base plus the share path with the post id appended.
            // content, userName and imageUrl, set here and above, also feed the share action.
            shareUrl = NetAdress.WEbHOME_URL + NetAdress.BussinessShareUrl + cid;
            userName = "" + bend.getRealName();
            String company = bend.getCompany();
            String dutyContext = bend.getPosition();
            String benCreateTime;
            String strType = "未知";
            if (bend.getContent() != null) {
                // Reformats the server's yyyy-MM-dd HH:mm:ss create time into yyyy.MM.dd for
                // display.
                benCreateTime = "" + Utils.dateToStr("yyyy.MM.dd", Utils.strToDate("yyyy-MM-dd HH:mm:ss", bend.getContent().getCreateDate()));
                content = "" + bend.getContent().getContent();

                if (!TextUtils.isEmpty(bend.getContent().getPicGroup())) {
                    // Picture URLs arrive as one comma-separated string. For example, a,b,c gives
                    // three entries, and listPic gets the same three for the full-size viewer.
                    // Since 3 is under 8, the divider and the more-pictures link are hidden. With
                    // eight or more pictures the link stays visible and opens
                    // BusinessPhoneActivity.
                    picStrs = bend.getContent().getPicGroup().split(",");
                    listPic.clear();
                    if (picStrs != null && picStrs.length > 0) {
                        for (int i = 0; i <= picStrs.length - 1; i++) {
                            listPic.add(picStrs[i]);
                        }
                    }
                    if (picStrs.length < 8) {
                        v1.setVisibility(View.GONE);
                        morepic.setVisibility(View.GONE);

                    }
                    nscgvBusinessImage.setVisibility(View.VISIBLE);
                } else {
                    viewLinePic.setVisibility(View.GONE);
                    v1.setVisibility(View.GONE);
                    morepic.setVisibility(View.GONE);
                    nscgvBusinessImage.setVisibility(View.GONE);
                }
                switch (bend.getContent().getPublicType()) {
                    case 1:
                        strType = "投资";
                        break;
                    case 2:
                        strType = "融资";
                        break;
                    case 3:
                        strType = "资源";
                        break;
                }
                tvBusinessCreateTime.setText(benCreateTime);
                tvBusinessTitle.setText(content);
                // Posted so the line count is read after the text has been laid out; getLineCount
                // reports 0 before layout.
                tvBusinessTitle.post(new MyRunnable());

            }

            CircleStatistics statistcs = bend.getStatistics();
            if (bend.getContent().getPublicType() == 1) {
                tvPersonName.setText(userName);
                tvPersonCompany.setText(TextUtils.isEmpty(company) ? "" : company);
                tvPersonDuty.setText(TextUtils.isEmpty(dutyContext) ? "" : dutyContext);
                lbottom.setVisibility(View.GONE);
            } else {
                String xiangm = "项目：" + (TextUtils.isEmpty(bend.getContent().getProjectName()) ? "" : bend.getContent().getProjectName());
                tvPersonName.setText(xiangm);
                tvPersonCompany.setText("发布人：" + userName);
                if (bend.getContent().getProjectContact() != null && !bend.getContent().getProjectContact().isEmpty()) {
                    tvPersonDuty.setText("联系方式：" + bend.getContent().getProjectContact());
                }
                lbottom.setVisibility(View.VISIBLE);
                imageUrl = bend.getHead();
                rnivBusinessPerson.setDefaultImageResId(R.mipmap.m4);
                rnivBusinessPerson.setErrorImageResId(R.mipmap.m4);
                rnivBusinessPerson.setImageUrl(bend.getContent().getProjectHead(), imageLoader);
            }

            tvPublishType.setText(strType);
            // The picture grid only gets a new adapter when the split produced at least one URL.
            if (picStrs != null && picStrs.length > 0) {
                adapterImage = new ImageShowAdapter(this, picStrs);
                nscgvBusinessImage.setAdapter(adapterImage);
            }
            setCommentNum(statistcs);
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored user id so that a login elsewhere takes effect when the user comes
        // back. A value of 0 is treated everywhere in this class as not logged in.
        uid = PreferencesUtil.getInt("user_id", 0);

    }

    private int uid;

    /**
     * Detail request, answered as request code 1. The loading overlay is only switched on when it
     * is GONE and page is 1, so a reload does not stack a second animation. Offline, nothing is
     * sent and the detail error layout is shown with a network hint instead.
     */
    private void getBusinessDetail(int cid, boolean flag) {
        commentNoscrollrl.setVisibility(View.VISIBLE);

        if (HttpUtils.isNetworkAvailable(BusinessDetailActivity.this)) {
            if (rlLoading != null && rlLoading.getVisibility() == View.GONE && page == 1) {
                rlLoading.setVisibility(View.VISIBLE);
                commentDetialNodataLinear.setVisibility(View.GONE);
                commentDetialNodataTextview.setText("暂无数据");
                commentDetialNodataButton.setText("点击刷新");
            }
            ControlModel model = new ControlModel(BusinessDetailActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.CIRCLECONTENTDETAIL));
            model.ControlParameterForString(BusinessDetailActivity.this, MapUtils.GetSelectContentDetail(cid, uid), 1, flag);
        } else {

            rlLoading.setVisibility(View.GONE);
            commentDetialNodataLinear.setVisibility(View.VISIBLE);
            commentDetialNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
        }
    }

    /**
     * 添加点赞
     */
    private void setAddGood(int cid, boolean flag) {
        // Like request, answered as request code 2. Offline it only shows a toast.
        if (HttpUtils.isNetworkAvailable(BusinessDetailActivity.this)) {
            ControlModel model = new ControlModel(BusinessDetailActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADDGOODJOB));
            model.ControlParameterForString(BusinessDetailActivity.this, MapUtils.AddGOODJOB(cid), 2, flag);
        } else {

            ToastUtils.showShort("网络异常！请您检查网络后重新点赞~");

        }
    }

    /**
     * 获取评论
     *
     * @param cid
     * @param currentPage
     */
    private void getCommentPage(int cid, int currentPage, boolean flag) {

        // Requests one page of at most 10 comments, answered as request code 3; setListData relies
        // on the same size of 10 to decide whether more pages exist. The comment loading view is
        // only re-shown for page 1 when it is hidden, so paging requests keep the list visible.
        // Offline, the empty layout with a network message appears only if nothing has been loaded
        // yet, and the paging footer is hidden.
        if (HttpUtils.isNetworkAvailable(BusinessDetailActivity.this)) {
            if (commentLoadingview != null && commentLoadingview.getVisibility() == View.GONE && currentPage == 1) {//这种情况一般在处理上拉加载好是出现，为了防止出现两次加载动画
                commentLoadingview.setVisibility(View.VISIBLE);
                nlvRecommended.setVisibility(View.GONE);
                commentNodataTextview.setText("暂无评价");
                commentNodataLinear.setVisibility(View.GONE);
            }
            ControlModel model = new ControlModel(BusinessDetailActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTCOMMENTPAGE));
            model.ControlParameterForString(BusinessDetailActivity.this, MapUtils.GetSelectCommentPage(currentPage, 10, cid), 3, flag);
        } else {
            if (commentLoadingview != null && bclist.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                commentLoadingview.setVisibility(View.GONE);
            }
            llFooterAll.setVisibility(View.GONE);
        }
    }


    /**
     * True from the moment a bottom swipe starts a page load until message 3 resets it; it blocks
     * a second load in the meantime.
     */
    private boolean isLoading = false;


    private void setListeners() {

        // Captured once. Its measured height is the full content height that the touch listener
        // compares with the scroll position.
        final View childView = svBusinessDetail.getChildAt(0);
        svBusinessDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        // The bottom counts as reached when the content height is no more than the
                        // scroll offset plus the visible height. For example, content 2000,
                        // scrollY 1200 and height 800 gives 2000 <= 2000, so a load starts, while
                        // scrollY 1100 gives 1900 and does not.
                        if (childView != null && childView.getMeasuredHeight() <= svBusinessDetail.getScrollY() + svBusinessDetail.getHeight()) {
                            if (!isLoading && isOpenLoading) {//这个必须控制isLoading 防止上拉刷新还没释放手 就松开 导致出现两次加载动画
                                isLoading = true;
                                ivAddData.setVisibility(View.GONE);
                                llFooterComment.setVisibility(View.VISIBLE);
                                // The load waits one second through handler message 2, with the
                                // footer spinner shown in the meantime.
                                handler.sendEmptyMessageDelayed(2, 1000);
                            }
                        } else if (svBusinessDetail.getScrollY() == 0) {

                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch to the ScrollView, so scrolling still works.
                return false;
            }
        });

        // A picture tap opens the full-size viewer with the whole URL list and the tapped index.
        nscgvBusinessImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent();
                intent.setClass(BusinessDetailActivity.this, Activity_ShowBigPhoto.class);
                intent.putExtra("plist", (Serializable) listPic);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    /**
     * Handles the handler messages this activity posts. Message 2 loads the next comments page.
     * Message 3 ends a load by hiding the footer, showing the add-data icon and clearing
     * isLoading. When offline, message 2 skips the page increment and sends 3 at once, so paging
     * can be tried again.
     */
    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 2://加载下一页
                if (HttpUtils.isNetworkAvailable(BusinessDetailActivity.this)) {
                    page++;
                    getCommentPage(cid, page, false);
                } else {
                    ToastUtils.showShort("网络异常！请您检查网络后重新加载~");
                    handler.sendEmptyMessage(3);
                }
                break;
            case 3:
                llFooterComment.setVisibility(View.GONE);
                ivAddData.setVisibility(View.VISIBLE);
                isLoading = false;

                break;
        }
    }

    @OnClick({R.id.ll_good_job, R.id.ll_eva_business, R.id.tiaozj, R.id.morepic, R.id.btCollection, R.id.btLianxi, R.id.comment_freament_back, R.id.comment_detial_nodata_button, R.id.comment_freament_right, R.id.comment_nodata_button, R.id.tv_business_thumbup})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_good_job:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 7000, 7000);
                } else {
                    if (!isJob) {
                        if (bend != null && bend.getUid() != uid) {
                            setAddGood(cid, true);
                        } else {
                            ToastUtils.showShort("自己不能给自己点赞！");
                        }
                    }

                }
                break;
            case R.id.ll_eva_business:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 6000, 6000);
                } else {
                    if (bend != null && bend.getUid() != uid) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CID", cid);
                        Intent intent=new Intent(BusinessDetailActivity.this,PublishEvaActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,1000);
                    } else {
                        ToastUtils.showShort("自己不能给自己评价！");
                    }

                }
                break;
            case R.id.tiaozj:
                //个人名片
                if (bend == null) {
                    break;
                }
                Intent intente = new Intent(BusinessDetailActivity.this, PersonDetailActivity.class);
                // This needs the detail to be loaded; taps before that do nothing.
                intente.putExtra("uid", bend.getUid());
                intente.putExtra("DETAIL_PERSON_TYPE", 1);
                startActivity(intente);
                break;
            case R.id.morepic:
                Intent intent = new Intent(BusinessDetailActivity.this, BusinessPhoneActivity.class);
                intent.putExtra("businessId", cid);
                startActivity(intent);
                break;
            case R.id.btCollection:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 1, 1);
                } else {
                    ReNetColl();
                }
                break;
            case R.id.btLianxi:
                // Dialling only starts when CALL_PHONE is already granted; otherwise this tap only
                // asks for the permission, with request code 0.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                } else {
                    callPhone();
                }
                break;
            case R.id.comment_freament_back:
                BusinessDetailActivity.this.finish();
                break;
            // Retry from the detail error layout reloads both the detail and the comments from
            // page 1.
            case R.id.comment_detial_nodata_button:
                //重新加载
                page = 1;
                getBusinessDetail(cid, false);
                getCommentPage(cid, page, false);
                break;
            case R.id.comment_freament_right:
                // Shares whatever shareUrl, content, userName and imageUrl hold. Before the detail
                // loads, these are the defaults declared at the end of the class.
                SharedUtils.getIntenct(this).openShared(shareUrl, content, userName, imageUrl);
                break;
            case R.id.comment_nodata_button:
                page = 1;
                getCommentPage(cid, page, false);
                break;
        }

    }

    /**
     * 拨打电话
     */

    private void callPhone() {
        // Opens the dialer prefilled with the project contact, so it relies on bend and its
        // content having been loaded.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + bend.getContent().getProjectContact());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Whether the current user has collected this post. It is set from the detail response (code
     * 1) and after each collect answer.
     */
    private boolean iscoll;

    /**
     * Picks the cancel endpoint when the post is already collected and the add endpoint otherwise,
     * sending the same parameters either way. The answer comes back as request code 4 and is
     * handled by collect.
     */
    private void ReNetColl() {
        boolean falg = true;
        String url = iscoll ? NetAdress.CacelCollBuss : NetAdress.CollBuss;
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        model.ControlParameterForString(this, MapUtils.collegeAdd(uid, cid, 1), 4, falg);
    }

    /**
     * Set after a successful like, so the like button does nothing further for the life of this
     * activity.
     */
    private boolean isJob;

    /**
     * Routes every answer by request code. A true state is handled as a failed request and leads
     * to an error layout or a toast; only with false is the body parsed.
     */
    @Override
    public void getData(String data, Boolean state, int requestCode) {
        LogUtils.e("data=" + data);

        if (requestCode == 1) {/*加载页面详情 */
            rlLoading.setVisibility(View.GONE);
            llLoadingData.setVisibility(View.GONE);
            if (!state) {
                BaseBussinessDetailEntity po = ParseJson.getPerson(BaseBussinessDetailEntity.class, data);
                int code = po.getCode();
                // Server codes 0 and 1 both carry a detail. Code 1 additionally means the user has
                // collected the post, which selects the filled collection icon below.
                if (code == 0 || code == 1) {

                    bend = po.getResult();
                    if (bend != null && bend.getContent() != null) {
                        // A post flagged as deleted hides the whole scroll view and shows a
                        // deleted message, with both the retry button and the share button hidden.
                        if (bend.getContent().getIsDelete() == 0) {
                            setDetailData(bend);

                            CircleStatistics statists = bend.getStatistics();
                            if (statists != null) {
                                setCommentNum(statists);
                            }
                        } else {
                            svBusinessDetail.setVisibility(View.GONE);
                            llLoadingData.setVisibility(View.VISIBLE);
                            commentDetialNodataLinear.setVisibility(View.VISIBLE);
                            commentDetialNodataTextview.setText("该商机已被删除~");
                            commentDetialNodataButton.setVisibility(View.GONE);
                            commentFreamentRight.setVisibility(View.GONE);
                        }

                    } else {
                        llLoadingData.setVisibility(View.VISIBLE);
                        commentDetialNodataLinear.setVisibility(View.VISIBLE);
                    }

                    if (code == 1) {
                        setCollection(true, R.mipmap.collection_check);
                    } else {
                        setCollection(false, R.mipmap.collection);
                    }
                }
            } else {
                llLoadingData.setVisibility(View.VISIBLE);
                commentDetialNodataLinear.setVisibility(View.VISIBLE);
            }
            // The comments paging footer is hidden after every detail answer, whatever its
            // outcome.
            llFooterAll.setVisibility(View.GONE);
        } else if (requestCode == 2) {
            /*点赞*/
            if (!state) {
                BaseGoodJobEntity goodJobEntity = ParseJson.getPerson(BaseGoodJobEntity.class, data);

                int code = goodJobEntity.getCode();
                // Only code 0 counts as a like. Its result holds fresh statistics that replace the
                // shown counters.
                if (code == 0) {

                    ToastUtils.showShort("点赞成功！");

                    CircleStatistics entity = goodJobEntity.getResult();

                    setCommentNum(entity);

                    isJob = true;

                }

            }
        } else if (requestCode == 3) {
            /*商机评价*/
            commentLoadingview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            // Message 3, sent one second later, resets the paging state whether the comments
            // request succeeded or not.
            handler.sendEmptyMessageDelayed(3, 1000);
            if (!state) {
                BaseBusinessCommentListEntity busiLis = ParseJson.getPerson(BaseBusinessCommentListEntity.class, data);
                int code = busiLis.getCode();
                if (code == 0) {

                    List<BusinessCommentEntity> bucLists = busiLis.getResult();
                    if (bucLists != null) {
                        setListData(bucLists);
                    }
                }

            } else {

                commentNodataLinear.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 4) {/*收藏和取消收藏*/
            collect(data, state);
        }


    }

    private void setCollection(boolean flag, int drawable) {
        iscoll = flag;
        tvCollection.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawable), null, null, null);
    }

    /**
     * Every text and icon is chosen from iscoll before the answer changes it. Example with iscoll
     * true: success shows the cancel message and calls setCollection(false, collection). A
     * non-zero code calls setCollection(true, collection_check), which leaves the post collected.
     * A failed request only shows the error toast and keeps the state.
     */
    private void collect(String data, Boolean state) {


        String errorText = iscoll ? "取消收藏失败！" : "收藏失败！";

        String succText = iscoll ? "取消收藏成功！" : "收藏成功！";

        boolean collect = iscoll ? false : true;

        int collectRes = iscoll ? R.mipmap.collection : R.mipmap.collection_check;

        int unCollectRes = iscoll ? R.mipmap.collection_check : R.mipmap.collection;

        if (state) {
            ToastUtils.show(errorText);
        } else {
            BaseEntity baseEntity = ParseJson.getPerson(BaseEntity.class, data);

            if (baseEntity.getCode() == 0) {

                ToastUtils.show(succText);
                setCollection(collect, collectRes);
            } else {

                ToastUtils.show(errorText);
                setCollection(!collect, unCollectRes);
            }
        }
    }

    /**
     * Counters last shown. They are kept between answers, so a null statistics object makes
     * setCommentNum redraw the previous values.
     */
    private int visitNum = 0;//浏览量
    private int goodNum = 0;//点赞量
    private int commentNum = 0;//评论量
    /**
     * All comments loaded so far across pages. The adapter is built on this same list, so it must
     * be changed in place and never replaced.
     */
    private List<BusinessCommentEntity> bclist = new ArrayList<>();
private ImageShowAdapter adapterImage;
    private String[] picStrs = null;
    private List<String> listPic = new ArrayList<>();

    /**
     * With null statistics the three fields keep their previous values and are simply written to
     * the views again.
     */
    private void setCommentNum(CircleStatistics statists) {
        if (statists != null) {
            visitNum = statists.getVisitNum();
            goodNum = statists.getPraiseNum();
            commentNum = statists.getCommentNum();
        }

        tvBusinessPrenum.setText(visitNum + "");
        tvBusinessThumbup.setText(goodNum + "");
        tvBusinessTalknum.setText(commentNum + "");
    }

    /**
     * Whether another comments page may exist. setListData sets it and the scroll listener reads
     * it.
     */
    private boolean isOpenLoading;

    /**
     * Page 1 replaces the list, while later pages append to it. A page of fewer than 10 comments
     * marks the end: for example, 7 stops paging and hides the footer. Exactly 10 keeps paging
     * open even if the next page turns out empty. An empty total shows the no-comments layout.
     */
    private void setListData(List<BusinessCommentEntity> bucLists) {
        if (page == 1) {
            bclist.clear();
        }
        if (bucLists.size() < 10) {
            isOpenLoading = false;
            llFooterAll.setVisibility(View.GONE);
        } else {
            isOpenLoading = true;
            llFooterAll.setVisibility(View.VISIBLE);
        }
        bclist.addAll(bucLists);
        if (bclist.size() == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {
            commentNoscrollrl.setVisibility(View.GONE);

            commentNodataLinear.setVisibility(View.GONE);
            nlvRecommended.setVisibility(View.VISIBLE);
        }

        // The adapter is created once over bclist; after that it is only told that the list has
        // changed.
        if (adapter == null) {
            adapter = new EvaBusinessAdapter(this, bclist);
            adapter.setShowText(this);
            nlvRecommended.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only when the returned intent carries a non-empty success extra, then re-reads uid
     * because a login may have happened. Codes 1, 6000 and 7000 come from the login redirects in
     * onClick, and 1000 comes from PublishEvaActivity. Codes 1 and 1000 reload everything, 6000
     * continues to the evaluation page, and 7000 sends the like and reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("success"))) {
            uid = PreferencesUtil.getInt("user_id", 0);
            switch (requestCode) {
                case 1:

                    getData();

                    break;
                case 6000://发评论
                    if (bend != null && bend.getUid() != uid) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CID", cid);
                        Intent intent = new Intent(BusinessDetailActivity.this, PublishEvaActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1000);

                    } else {
                        ToastUtils.showShort("自己不能给自己评价！");
                    }
                    break;
                case 7000:

                    if (bend != null && bend.getUid() != uid) {
                        setAddGood(cid, true);
                    } else {
                        ToastUtils.showShort("自己不能给自己点赞！");
                    }
                    getData();
                    break;
                case 1000:
                    getData();
                    break;

            }
        }
    }

    /**
     * EvaBusinessAdapter callback for collapsing a comment. The adapter gets a map holding only
     * the tapped position mapped to false, then redraws.
     */
    @Override
    public void setOmitContext(int position) {
        Map<Integer, Boolean> map = new HashMap<>();
        map.put(position, false);
        adapter.setShowPosition(map);
        adapter.notifyDataSetChanged();
    }


    /**
     * Expanding counterpart: the same single-entry map, with the position mapped to true.
     */
    @Override
    public void setAllContext(int position) {
        Map<Integer, Boolean> map = new HashMap<>();
        map.put(position, true);
        adapter.setShowPosition(map);
        adapter.notifyDataSetChanged();
    }

    /**
     * Collapses post text longer than 5 lines to 5 and shows a toggle link. The link's current
     * text holds the state, switching the text between no line limit and a 5-line maximum. Text of
     * 5 lines or fewer hides the link and its divider.
     */
    class MyRunnable implements Runnable {

        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            if (tvBusinessTitle.getLineCount() > 5) {
                v2.setVisibility(View.VISIBLE);
                mainTvClick.setVisibility(View.VISIBLE);
                mainTvClick.setText("查看更多");
                tvBusinessTitle.setMaxLines(5);
                mainTvClick.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {
                        if (mainTvClick.getText().toString().equals("收起")) {
                            mainTvClick.setText("查看更多");
                            tvBusinessTitle.setMaxLines(5);
                        } else if (mainTvClick.getText().toString().equals("查看更多")) {
                            tvBusinessTitle.setMaxLines(Integer.MAX_VALUE);
                            mainTvClick.setText("收起");
                        }
                    }
                });
            } else {
                mainTvClick.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Share payload fields, filled by setDetailData. shareUrl starts without the post id until the
     * detail arrives.
     */
    private String content = "";
    private String userName = "";
    private String imageUrl = "";
    private String shareUrl = NetAdress.WEbHOME_URL + NetAdress.BussinessShareUrl;
}
