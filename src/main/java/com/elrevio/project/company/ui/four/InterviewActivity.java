/*
 * Shows a paged list of interview records for the current user, filtered by pass state, with
 * pull-to-refresh, load-more and a no-data panel. init reads the launch extras and wires up the
 * refresh widget and adapter, then requests page 1. Refresh and load-more gestures post delayed
 * handler messages 0 and 1, which onMessage turns into page changes and new requests. Responses
 * arrive in getData, which queues message 2 to clear the indicators and passes parsed rows to
 * setDataList. setDataList replaces the rows on page 1 and appends them on later pages. The radio
 * buttons switch isPass and restart from page 1.
 */
package com.elrevio.project.company.ui.four;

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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.ICallBack;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.adapter.InterviewAdapter;
import com.elrevio.project.company.entity.BaseInterviewListEntity;
import com.elrevio.project.company.entity.InterviewEntity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 面试邀约
 */

public class InterviewActivity extends BaseActivity implements IReturnData, ICallBack {
    /**
     * The binder fills these fields when ButterKnife.bind runs, and its unbind sets them back to
     * null.
     */
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.publiclayout)
    LinearLayout publiclayout;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.rg)
    RadioGroup rg;
    /**
     * page is 1-based and each request asks for 10 rows, so page 3 covers the third batch of 10.
     */
    private int page = 1;
    /**
     * isPass is 1 while radioOne is chosen and 0 for radioTwo, and it starts at 1.
     */
    private int isPass = 1;//是否通过
    private boolean isHR;
    /**
     * where comes from the launching intent, defaulting to 0, and finish returns it as the result
     * code.
     */
    private int where;
    private InterviewAdapter adapter;
    private int uid;
    /**
     * These rows also serve item-click and click lookups by position; they are replaced on page 1
     * and appended to on later pages.
     */
    private List<InterviewEntity> interviewEntitys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_interview);
        // init reads the views bound here, so it must not run before this bind.
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("面试");
        where = getIntent().getIntExtra("where", 0);
        isHR = getIntent().getBooleanExtra("isHR", false);
        // A missing stored user id gives 0, and that 0 is still sent as uid.
        uid = PreferencesUtil.getInt("user_id", 0);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));

        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(InterviewActivity.this, listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a one-second delay, message 0 resets page to 1 and reloads in onMessage.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 increments page before requesting, so the next batch of 10 is fetched.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        adapter = new InterviewAdapter(InterviewActivity.this, InterviewActivity.this, interviewEntitys);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(InterviewActivity.this, InterviewInvitationActivity.class);
                intent.putExtra("isHR", isHR);
                // position is used directly as an index into interviewEntitys, so the adapter's
                // rows must keep that list's order.
                intent.putExtra("id", interviewEntitys.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setIsHR(isHR);

        // The first load passes false for the flag, and the full-screen loading overlay made
        // visible above stands in until message 2 hides it.
        RequestNet(false);
    }

    /**
     * @param flag 是否显示加载框
     */
    private void RequestNet(boolean flag) {
        if (HttpUtils.isNetworkAvailable(this)) {
            commentNodataLinear.setVisibility(View.GONE);
            // This resets the text in case an earlier offline attempt left the network-error
            // message in the panel.
            commentNodataTextview.setText("暂无数据");
            int userType;
            // userType is sent as 1 for HR users and 2 for everyone else.
            if (isHR) {
                userType = 1;
            } else {
                userType = 2;
            }
            ControlModel model = new ControlModel(this,
                    NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTEINTERVIEWRECORDLIST));
            // 10 is the page size that setDataList compares against to decide whether more pages
            // exist.
            model.ControlParameterForString(this, MapUtils.selectEInterviewRecordList(userType, uid, isPass, page, 10),
                    1, flag);
        } else {
            // While offline, the list is hidden even if rows were loaded, and the overlay is
            // hidden here because no response will arrive to hide it.
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Codes 0 and 1 come from the refresh gestures, code 2 from getData, and codes 3 and 4
        // from setDataList.
        switch (msg.what) {
            case 0://下拉刷新
                page = 1;
                RequestNet(false);
                break;
            case 1://加载更多
                page = page + 1;
                RequestNet(false);
                break;

            // getData queues this for every response, so both pull indicators stop whether the
            // request failed or not.
            case 2: //请求数据
                commentLoadingview.setVisibility(View.GONE);
                stopPull();
                break;
            case 3: //请求数据后的刷新
                swiperefreshlayou.setRefreshing(false);
                break;

            case 4://更多
                swiperefreshlayou.setLoading(false);
                break;
        }
    }

    @Override
    @OnClick({R.id.radioTwo, R.id.radioOne, R.id.comment_freament_back, R.id.comment_nodata_button})
    public void onClick(View v) {
        // Both radio cases reset page to 1 before requesting, so switching filters never continues
        // paging from the other filter.
        switch (v.getId()) {
            case R.id.radioOne:
                page = 1;
                isPass = 1;
                RequestNet(true);
                break;
            case R.id.radioTwo:
                page = 1;
                isPass = 0;
                RequestNet(true);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // Retry keeps the current isPass and restarts from page 1.
                page = 1;
                RequestNet(true);
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // This is queued before the response is checked, so the overlay and indicators are cleared
        // on success and on error alike.
        handler.obtainMessage(2).sendToTarget();
        if (isError) {
            setVisible(0);
        } else {
            BaseInterviewListEntity listEntity = ParseJson.<BaseInterviewListEntity>getPerson(BaseInterviewListEntity.class, data);
            List<InterviewEntity> dataList = listEntity.getResult();
            // A code other than 0 or a missing result list counts as failure and shows the no-data
            // panel on any page, including load-more pages.
            if (listEntity.getCode() == 0 && dataList != null) {
                setDataList(dataList);
            } else {
                setVisible(0);
            }
        }
    }

    private void setDataList(List<InterviewEntity> dataList) {
        int size = dataList.size();
        // Page 1 replaces the rows and chooses between list and no-data panel; later pages only
        // append and stop the load-more spinner.
        if (page == 1) {
            interviewEntitys.clear();
            handler.obtainMessage(3).sendToTarget();
            setVisible(size);
        } else {
            handler.obtainMessage(4).sendToTarget();
        }
        // Fewer rows than the 10 requested means no further page. For example, 7 rows on page 2
        // turns load-more off, while exactly 10 keeps it on even if the next page turns out empty.
        if (size < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        interviewEntitys.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Every finish, including the back button's, returns where as the result code with an
        // empty intent.
        setResult(where, intent);
        super.finish();
    }

    private void setVisible(int size) {
        // A size of 0 swaps the list for the no-data panel; any positive size restores the list.
        if (size == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both indicators are stopped together because message 2 does not say whether a refresh or a
     * load-more was pending.
     */
    private void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    public void click(int position) {
        Intent intent = new Intent(this, PersonDetailActivity.class);
        // HR users pass the entity's getInterviewUser value as uid, and others pass its getUid
        // value.
        intent.putExtra("uid", isHR ? interviewEntitys.get(position).getInterviewUser() : interviewEntitys.get(position).getUid());
        intent.putExtra("DETAIL_PERSON_TYPE", 1);
        startActivity(intent);
    }
}
