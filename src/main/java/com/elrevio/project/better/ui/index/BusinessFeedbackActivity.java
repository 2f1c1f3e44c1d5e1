/*
 * Shows a paged list of company feedback entries that can be filtered by type, refreshed by
 * pulling down and extended by scrolling to the end. User actions set page and type and call
 * RequestNet, which sends one request for ten entries. The reply comes back in getData, which
 * either fills the list through setDataList or shows the empty panel. Indicator updates go through
 * handler messages: codes 0 and 1 start a refresh or a next-page load, 2 hides the loading overlay
 * and stops both pull indicators, and 3 and 4 stop the refresh or the load-more indicator.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.BusinessFeedbackAdapter;
import com.elrevio.project.better.entity.BaseBusinessFeedbackListEntity;
import com.elrevio.project.better.entity.BusinessFeedbackEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.ui.four.InterviewActivity;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：企业反馈
 */
public class BusinessFeedbackActivity  extends BaseActivity implements IReturnData {


    /**
     * Views filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    @Bind(R.id.comment_freament_back)
    ImageView comment_freament_back;
    @Bind(R.id.comment_freament_text)
    TextView comment_freament_text;
    @Bind(R.id.tvClose)
    TextView tvClose;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.radioThree)
    RadioButton radioThree;
    @Bind(R.id.radioFour)
    RadioButton radioFour;
    @Bind(R.id.radioFive)
    RadioButton radioFive;
    @Bind(R.id.radioZero)
    RadioButton radioZero;
    @Bind(R.id.publiclayout)
    LinearLayout publiclayout;

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place so the adapter keeps
     * the same object, and item clicks index into it by position.
     */
    private ArrayList<BusinessFeedbackEntity> feedbacks = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; page 1 replaces the list and higher pages
     * append to it.
     */
    private int page = 1;
    private int uid;
    /**
     * Filter code sent with the request. radioZero and the result handler set -1, and the other
     * filter buttons set 0, 1, 3 or 4.
     */
    private int type = -1;
    private BusinessFeedbackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_business_feedback);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // The user id is read once from preferences, defaulting to 0, and reused by every request.
        uid =  PreferencesUtil.getInt("user_id",0);
        // The loading overlay starts visible and is hidden when getData posts code 2, or directly
        // in RequestNet when offline.
        commentLoadingview.setVisibility(View.VISIBLE);
        comment_freament_back.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        comment_freament_text.setText(getResources().getString(R.string.better_img4));

        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(BusinessFeedbackActivity.this,listview);
        // Load-more starts enabled; setDataList turns it off when a page returns fewer than ten
        // entries.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh waits one second, then posts code 0, which onMessage turns into a page-1
                // request.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more also waits one second and posts code 1, which advances page before
                // requesting.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        // The adapter shares feedbacks, so changes to that list appear after notifyDataSetChanged.
        adapter = new BusinessFeedbackAdapter(BusinessFeedbackActivity.this,feedbacks);
        listview.setAdapter(adapter);
        // The first request uses the field defaults, page 1 and type -1.
        RequestNet(false);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BusinessFeedbackActivity.this, CompanyDetailsActivity.class);
                // The clicked row's eid is passed on; position indexes feedbacks directly.
                intent.putExtra("eid", feedbacks.get(position).getEid());
                startActivity(intent);
            }
        });
    }


    /**
     * 访问网络
     */
    private void RequestNet(boolean loadView) {
        // Offline, no request is sent: the list is hidden, the overlay is removed and the empty
        // panel shows the loading_error text.
        if (HttpUtils.isNetworkAvailable(this)){
            commentNodataLinear.setVisibility(View.GONE);
            // Resets the empty-panel text, which the offline branch may have replaced with the
            // error string.
            commentNodataTextview.setText("暂无数据");
            ControlModel controlModel = new ControlModel(BusinessFeedbackActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL,NetAdress.SELECTENTERPRISEFEEDBACKBYPAGE));
            // Asks for page number page with a page size of 10 and the current type, using request
            // code 1. This activity is passed as the IReturnData receiver of the reply.
            controlModel.ControlParameterForString(this,MapUtils.selectEnterpriseFeedBackByPage(uid,type,page,10),1,loadView);
        }else {
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Code 0 resets page so the reply replaces the list; code 1 advances it so the reply is
        // appended. For example, with page at 2, a load-more makes it 3.
        switch (msg.what){
            case 0:
                page = 1;
                RequestNet(false);
                break;
            case 1:
                page = page+1;
                RequestNet(false);
                break;
            case 2:
                commentLoadingview.setVisibility(View.GONE);
                stopPull();
                break;
            case 3:
                swiperefreshlayou.setRefreshing(false);
                break;
            case 4:
                swiperefreshlayou.setLoading(false);
                break;
        }
    }

    @Override
    @OnClick({R.id.tvClose,R.id.radioZero,R.id.radioOne,R.id.radioTwo,R.id.radioThree,R.id.radioFour,R.id.radioFive,R.id.comment_freament_back,R.id.comment_nodata_button})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvClose:
                tvClose.setVisibility(View.GONE);
                break;
            case R.id.radioZero:
                page = 1; type = -1;
                RequestNet(true);
                break;
            case R.id.radioOne:
                page = 1; type = 0;
                RequestNet(true);
                break;
            case R.id.radioTwo:
                page = 1; type = 1;
                RequestNet(true);
                break;
            case R.id.radioThree:
                // radioThree does not filter here. It opens InterviewActivity for a result, and
                // onActivityResult resets the filter when result code 1000 comes back.
                IntentUtils.getIntentForResult(BusinessFeedbackActivity.this,InterviewActivity.class,1000,1000);
                break;
            case R.id.radioFour:
                page = 1; type = 3;
                RequestNet(true);
                break;
            case R.id.radioFive:
                page = 1; type = 4;
                RequestNet(true);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // Retry keeps the current type and reloads from page 1.
                page = 1;
                RequestNet(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is handled: the checked button moves back to radioZero and the
        // list reloads with type -1.
        if (resultCode == 1000){
            radioZero.setChecked(true);
            radioThree.setChecked(false);
            page = 1;
            type = -1;
            RequestNet(false);
        }
    }

    /**
     * 网络请求返回
     */
    @Override
    public void getData(String datas, Boolean isError, int requestCode) {
        LogUtils.e("企业反馈"+datas);
        // Code 2 is posted before parsing, so the overlay and both pull indicators stop whether or
        // not the request succeeded.
        handler.obtainMessage(2).sendToTarget();
        if (!isError) {
            BaseBusinessFeedbackListEntity baseBasicEntity = ParseJson.getPerson(BaseBusinessFeedbackListEntity.class, datas);
            // A reply that parses to null changes nothing beyond the code-2 message.
            if (baseBasicEntity != null) {
                List<BusinessFeedbackEntity> publicList = baseBasicEntity.getResult();
                // A reply without a result list is shown as empty.
                if (publicList != null) {
                    setDataList(publicList);
                } else {
                    setVisible(0);
                }
            }
        } else if (page > 1) {
            page = page - 1;
        } else {
            // A failed first page shows the empty panel.
            setVisible(0);
        }
    }

    /**
     * Page 1 replaces the list and decides whether the list or the empty panel shows. Later pages
     * only append, so an empty later page leaves the current rows visible.
     */
    private void setDataList(List<BusinessFeedbackEntity> publicList){
        final int size = publicList.size();
        if (page == 1) {// 刷新
            feedbacks.clear();
            // Code 3 stops the pull-down spinner; code 4 below stops the load-more indicator.
            handler.obtainMessage(3).sendToTarget();
            setVisible(size);

        } else {// 加载更多
            handler.obtainMessage(4).sendToTarget();
        }
        // Fewer than ten rows marks the last page, so load-more is disabled. For example, 7 rows
        // turn it off, while exactly 10 keep it on even if no more exist.
        if (size < 10) {
            swiperefreshlayou.setMoreData(false);
        } else{
            swiperefreshlayou.setMoreData(true);
        }

        // Rows are appended after the clear above, so a refresh shows only the new page.
        feedbacks.addAll(publicList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Zero rows hides the refresh layout with its list and shows the empty panel; any other count
     * does the reverse.
     */
    private void setVisible(int size){
        if (size == 0) {// listView隐藏 没有数据图片显示
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {// listView显示 没有数据图片隐藏
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears both the load-more and the refresh state, whichever is active.
     */
    private void stopPull(){
        // 停止swiprefresh的刷新状态
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }
}
