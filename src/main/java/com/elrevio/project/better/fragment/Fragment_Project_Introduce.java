/*
 * Shows the introduction tab of a financing detail screen. The host activity hands over a
 * BusinessDetailEntity through setData, which fills the intro text and the visit, like and comment
 * counters, then loads comments from page 1. Requests go through ControlModel with this fragment
 * as the callback, and getData handles the replies: type 1 is a comment page, type 2 a like
 * result. Comment pages of 10 pile up in bclist behind a single EvaBusinessAdapter; setLoader or
 * message 2 fetches the next page. setActivity must be called first, because login, review and
 * paging results all use fda.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.EvaBusinessAdapter;
import com.elrevio.project.better.entity.BaseBusinessCommentListEntity;
import com.elrevio.project.better.entity.BaseGoodJobEntity;
import com.elrevio.project.better.entity.BusinessCommentEntity;
import com.elrevio.project.better.entity.BusinessDetailEntity;
import com.elrevio.project.better.entity.CircleStatistics;
import com.elrevio.project.better.ui.two.FinancingDetailActivity;
import com.elrevio.project.better.ui.two.PublishEvaActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.CircleProgressBar;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_Project_Introduce extends BaseFragment implements IReturnData, EvaBusinessAdapter.ShowText {

    @Bind(R.id.tv_introduce_title)
    TextView tvIntroduceTitle;//简介
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.main_tv_click)
    TextView mainTvClick;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.tv_business_prenum)
    TextView tvBusinessPrenum;//访问次数
    @Bind(R.id.tv_business_thumbup)
    TextView tvBusinessThumbup;//点赞
    @Bind(R.id.ll_good_job)
    LinearLayout llGoodJob;
    @Bind(R.id.tv_business_talknum)
    TextView tvBusinessTalknum;//评论
    @Bind(R.id.ll_eva_business)
    LinearLayout llEvaBusiness;

    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;           //评论为空时标识
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;             //评论为空时的提示文字
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;          //评论为空时的按钮
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;           //评论为空时的异常业务
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollRl;           //listview切换业务
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;          //由于产品数据跟评论分开，所以在这里有个评论加载的异常业务

    /**
     * Root of the inflated layout, returned from onCreateView and used as the ButterKnife binding
     * source.
     */
    private View rootview;
    /**
     * Host activity, set through setActivity: the context for the login and review intents, and
     * told after each comment page whether more can load.
     */
    private FinancingDetailActivity fda;
    /**
     * True when the last comment page came back full (10 items), meaning another page may exist;
     * passed to the activity.
     */
    private boolean isOpenLoading;

    /**
     * Detail from setData; its uid is compared with the logged-in user to block liking or
     * reviewing one's own item, and null is treated like one's own item.
     */
    private BusinessDetailEntity bend;
    /**
     * All comments loaded so far across pages; the adapter holds this same list, so it is cleared
     * and appended in place, never replaced.
     */
    private List<BusinessCommentEntity> bclist = new ArrayList<BusinessCommentEntity>();
    private EvaBusinessAdapter adapter;
    /**
     * Boxed counters that stay null until statistics arrive; setCommentNum prints them through
     * string concatenation.
     */
    private Integer visitNum;
    private Integer goodNum;
    private Integer commentNum;
    /**
     * Re-read from preferences on every click; 0 means nobody is logged in.
     */
    private int uid;
    /**
     * Set true only after a like succeeds; from then on taps on ll_good_job send nothing.
     */
    private boolean isJob = false;//是否点赞过，false没点赞
    /**
     * Item id taken from bend in setData; while null, the like and review branches do nothing past
     * the login and owner checks.
     */
    private Integer cid;
    /**
     * Current comment page, counted from 1; setData resets it and each next-page path increments
     * it before requesting.
     */
    private int page;
    @Bind(R.id.nlv_recommended)
    NoScrollListView nlvRecommended;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.iv_add_data)
    ImageView ivAddData;
    @Bind(R.id.mCircleProgressBar)
    CircleProgressBar mCircleProgressBar;
    @Bind(R.id.pull_to_refresh_loadmore_text)
    TextView pullToRefreshLoadmoreText;
    @Bind(R.id.ll_footer_comment)
    LinearLayout llFooterComment;
    @Bind(R.id.ll_footer_all_custom)
    LinearLayout llFooterAllCustom;
    @Bind(R.id.ll_context_imglist)
    LinearLayout llContextImglist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.fragment_project_introduce, container, false);
        // Binding has to come before initview, which reads the bound fields.
        ButterKnife.bind(this, rootview);

        initview();
        return rootview;
    }

    /**
     * Starting state: comment list area hidden, empty-state image with the no-reviews text and no
     * button, both footers hidden and ivAddData showing.
     */
    private void initview() {
        commentNoscrollRl.setVisibility(View.GONE);
        commentNodataImageview.setVisibility(View.VISIBLE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataButton.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无评价");
        llFooterAllCustom.setVisibility(View.GONE);
        ivAddData.setVisibility(View.VISIBLE);
        llFooterComment.setVisibility(View.GONE);
    }

    @Override
    public void onMessage(Message msg) {
        // What 2 fetches the next comment page without a progress dialog; what 3 is sent one
        // second after each comment reply and puts the footer back to ivAddData.
        switch (msg.what) {
            case 2:
                // Incremented before the request, so page 1 becomes a request for page 2.
                page++;
                getCommentPage(cid, page, false);
                break;
            case 3:
                // Guards against the delayed message arriving after unbind has nulled the views.
                if (null != llFooterComment && ivAddData != null) {
                    llFooterComment.setVisibility(View.GONE);
                    ivAddData.setVisibility(View.VISIBLE);
                }

                break;

        }
    }

    public void setActivity(FinancingDetailActivity fda) {
        this.fda = fda;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references together with the view hierarchy; bclist and adapter are
        // kept.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_good_job, R.id.ll_eva_business})
    @Override
    public void onClick(View v) {
        // Read on each click so a login made through the login screen counts on the next tap.
        uid = PreferencesUtil.getInt("user_id", 0);
        switch (v.getId()) {
            case R.id.ll_good_job:
                // Not logged in: the login screen is opened through fda, with 7000 for liking and
                // 6000 for reviewing so the two requests carry different codes.
                if (uid == 0) {
                    //没登录跳转至登录界面
                    IntentUtils.getIntentForResult(fda, LoginActivity.class, 7000, 7000);
                } else {//登录执行以下方法
                    if (!isJob) {
                        // A missing bend shows the same cannot-like-yourself toast as the user's
                        // own item.
                        if (bend == null || bend.getUid() == uid) {
                            ToastUtils.showShort("自己不能给自己点赞！");
                        } else if (cid != null) {
                            setAddGood(cid, true);
                        }
                    }
                }
                break;
            case R.id.ll_eva_business:
                if (uid == 0) {
                    //没登录跳转至登录界面
                    IntentUtils.getIntentForResult(fda, LoginActivity.class, 6000, 6000);
                } else {//登录执行以下方法
                    if (bend == null || bend.getUid() == uid) {
                        ToastUtils.showShort("自己不能给自己评价！");
                    } else if (cid != null) {
                        // The review screen receives the item id under "CID" and is started for
                        // result with code 1000 from this fragment.
                        Bundle ie = new Bundle();
                        ie.putInt("CID", cid);
                        Intent in = new Intent(fda, PublishEvaActivity.class);
                        in.putExtras(ie);
                        startActivityForResult(in, 1000);
                    }
                }
                break;
        }
    }

    /**
     * 返回的数据
     */
    @Override
    public void getData(String content, Boolean isError, int type) {
        // Type 1 is a comment page: the loading view is hidden and the footer reset is scheduled
        // whether the call succeeded or not.
        if (type == 1) {
            commentLoadingview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            mHolder.sendEmptyMessageDelayed(3, 1000);
            if (!isError) {
                BaseBusinessCommentListEntity parse = ParseJson.getPerson(BaseBusinessCommentListEntity.class, content);
                int code = parse.getCode();
                // Only code 0 counts as success; another code or a null result leaves the list as
                // it was.
                if (code == 0) {
                    List<BusinessCommentEntity> result = parse.getResult();
                    if (null != result) {
                        setListData(result);
                    }
                }
            } else {
                //网络异常
                commentNodataLinear.setVisibility(View.VISIBLE);
                // On a network error the empty-state block is shown again.
                commentNoscrollRl.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            // Type 2 is a like reply; on code 0 the counters are refreshed from the returned
            // statistics and further likes are blocked, and any other outcome is silent.
            if (!isError) {
                BaseGoodJobEntity parse = ParseJson.getPerson(BaseGoodJobEntity.class, content);
                int code = parse.getCode();
                if (code == 0) {
                    ToastUtils.showShort("点赞成功！");
                    CircleStatistics result = parse.getResult();
                    setCommentNum(result);
                    isJob = true;
                }
            }
        }
    }

    /**
     * 设置点赞评论数目
     *
     * @param result
     */
    private void setCommentNum(CircleStatistics result) {
        // With null statistics the previous counts are drawn again unchanged.
        if (null != result) {
            visitNum = result.getVisitNum();//访问次数
            goodNum = result.getPraiseNum();//点赞数
            commentNum = result.getCommentNum();//评论数目
        }
        tvBusinessPrenum.setText("" + visitNum);
        tvBusinessThumbup.setText("" + goodNum);
        tvBusinessTalknum.setText("" + commentNum);
    }

    /**
     * Merges one comment page into bclist and refreshes the list, the footers and the activity's
     * paging state.
     */
    private void setListData(List<BusinessCommentEntity> result) {
        //第一页清理数据
        if (page == 1) {
            bclist.clear();
        }
        // The page size is 10, so a short page marks the end: 7 items hide the more footer, while
        // exactly 10 keep it shown even when nothing follows.
        if (result.size() < 10) {//数据少于10条则关闭
            isOpenLoading = false;
            llFooterAllCustom.setVisibility(View.GONE);
        } else {
            isOpenLoading = true;
            llFooterAllCustom.setVisibility(View.VISIBLE);
        }
        //加载数据
        bclist.addAll(result);
        // Decided on the whole list, not the new page, so an empty later page still leaves earlier
        // comments showing.
        if (bclist.size() == 0) {
            //无数据
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNoscrollRl.setVisibility(View.VISIBLE);
        } else {
            //有数据
            commentNodataLinear.setVisibility(View.GONE);
            commentNoscrollRl.setVisibility(View.GONE);
            nlvRecommended.setVisibility(View.VISIBLE);
        }
        //设置适配器
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new EvaBusinessAdapter(getContext(), bclist);
            adapter.setShowText(this);
            nlvRecommended.setAdapter(adapter);
        }

        //评论加载放开
        fda.setIntroduceLoading(false, isOpenLoading);
    }

    /**
     * 显示省略
     *
     * @param pos
     */
    @Override
    public void setOmitContext(int pos) {
        // Hands the adapter a map holding only this position, marked collapsed; the adapter exists
        // only after the first comment page has arrived.
        Map<Integer, Boolean> status = new HashMap<Integer, Boolean>();
        status.put(pos, false);
        adapter.setShowPosition(status);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示全文
     *
     * @param pos
     */
    @Override
    public void setAllContext(int pos) {
        // Same as setOmitContext but marks the position as fully expanded.
        Map<Integer, Boolean> status = new HashMap<Integer, Boolean>();
        status.put(pos, true);
        adapter.setShowPosition(status);
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    public void setLoader() {
        //底部开启
        llFooterComment.setVisibility(View.VISIBLE);
        // Swaps ivAddData for the loading footer; message 3, sent after the reply, swaps them
        // back.
        ivAddData.setVisibility(View.GONE);
        page++;
        getCommentPage(cid, page, true);
    }

    /**
     * 产品内容回调
     *
     * @param bend
     */
    public void setData(BusinessDetailEntity bend) {
        // Stored even when null or incomplete, so the click checks see it; only a detail with
        // content and statistics fills the views and loads comments.
        this.bend = bend;
        if (null != bend && null != bend.getContent() && null != bend.getStatistics()) {
            //简介赋值
            String trim = bend.getContent().getContent() + "";
            tvIntroduceTitle.setText(trim);
            //简介设置
            tvIntroduceTitle.post(new MyRunnable());
            //点赞评论等
            CircleStatistics statistics = bend.getStatistics();
            setCommentNum(statistics);
            cid = bend.getCid();
            //评论数据加载
            page = 1;
            // Page reset to 1 so setListData clears comments from any earlier item.
            getCommentPage(cid, page, false);
        }
    }

    /**
     * 评论加载
     *
     * @param cid
     * @param page
     */
    public void getCommentPage(int cid, int page, boolean isShow) {
        // The page argument shadows the field; this method never changes the field, so callers
        // increment it first.
        if (HttpUtils.isNetworkAvailable(getContext())) {
            // The full loading view appears only for the first page of an empty list; later pages
            // rely on the footer.
            if (null != commentLoadingview && commentLoadingview.getVisibility() == View.GONE && page == 1 && bclist.size() == 0) {
                commentLoadingview.setVisibility(View.VISIBLE);
                nlvRecommended.setVisibility(View.GONE);
                commentNodataTextview.setText("暂无评价");
                commentNodataLinear.setVisibility(View.GONE);
            }
            ControlModel controlModel = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTCOMMENTPAGE));
            // Asks for 10 comments of the given page for cid; the reply comes back to getData as
            // type 1.
            controlModel.ControlParameterForString(this, MapUtils.GetSelectCommentPage(page, 10, cid), 1, isShow);
        } else {
            // Offline: the network message replaces the list only when nothing is loaded yet, and
            // the more footer is hidden either way.
            if (null != commentLoadingview && bclist.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                commentLoadingview.setVisibility(View.GONE);
            }
            llFooterAllCustom.setVisibility(View.GONE);
        }
    }

    /**
     * 点赞
     *
     * @param cid
     * @param isShow
     */
    public void setAddGood(int cid, boolean isShow) {
        // Sends the like for cid with reply type 2 to getData; offline, only a toast is shown.
        if (HttpUtils.isNetworkAvailable(getContext())) {
            ControlModel controlModel = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADDGOODJOB));
            controlModel.ControlParameterForString(this, MapUtils.AddGOODJOB(cid), 2, isShow);
        } else {
            ToastUtils.showShort("网络异常！请您检查网络后重新点赞~");
        }
    }

    /**
     * Collapses introductions longer than 10 lines behind a toggle; for example 14 lines show 10,
     * one tap shows all 14, a second tap shows 10 again. Shorter text hides the toggle and the v2
     * divider.
     */
    class MyRunnable implements Runnable {

        @Override
        public void run() {
            if (tvIntroduceTitle.getLineCount() > 10) {

                v2.setVisibility(View.VISIBLE);
                mainTvClick.setVisibility(View.VISIBLE);
                mainTvClick.setText("查看更多");
                tvIntroduceTitle.setMaxLines(10);
                mainTvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle picks its next state from its own label, so these two strings
                        // must match those set elsewhere in this runnable exactly.
                        if (mainTvClick.getText().toString().equals("收起")) {
                            mainTvClick.setText("查看更多");
                            tvIntroduceTitle.setMaxLines(10);
                        } else if (mainTvClick.getText().toString().equals("查看更多")) {
                            // Integer.MAX_VALUE lifts the line limit, showing the full text.
                            tvIntroduceTitle.setMaxLines(Integer.MAX_VALUE);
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
}
