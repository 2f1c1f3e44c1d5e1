/*
 * Loads a company's positions page by page from the server and lets the user pick one, returning
 * it to the caller. init reads the preselected id, a result code and any passed entity from the
 * intent, and the company and user ids from preferences. It then sets up the pull-to-refresh list
 * and requests page 1. Pull and load-more gestures post delayed messages 0 and 1, which onMessage
 * turns into a reset or advanced page and a new request. Responses reach getData, which posts
 * message 2 to hide the loading cover and merges parsed rows through setDataList; confirm returns
 * the selected entity with setResult.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.SelectPositionAdapter;
import com.elrevio.project.company.entity.BasePositionManagementListEntity;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class SelectPositionActivity extends BaseActivity implements IReturnData {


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
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    //页数
    private int page = 1;
    //适配器
    private SelectPositionAdapter adapter;
    //职位
    private List<PositionManagementEntity> positionManagements = new ArrayList<>();
    //职位管理实体
    private PositionManagementEntity management;
    //当前选中的id
    private int pid;
    //企业id
    private int eid;
    //用户id
    private int uid;
    //区分是哪里跳转过来的
    private int where;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_selectposition);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("选择职位");
        commentFreamentRight.setText("确定");
        pid = getIntent().getIntExtra("pid", 0);
        where = getIntent().getIntExtra("where", 0);
        management = (PositionManagementEntity) getIntent().getSerializableExtra("management");
        eid = PreferencesUtil.getInt("eid", 0);
        uid = PreferencesUtil.getInt("user_id", 0);
        // The loading cover stays visible until getData posts message 2 or the offline branch
        // hides it.
        commentLoadingview.setVisibility(View.VISIBLE);

        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));

        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(this, listview);
        // Load-more starts enabled; setDataList turns it off when a page returns fewer than 10
        // rows.
        swiperefreshlayou.setMoreData(true);
        /**
         * 下拉刷新
         */
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh request runs one second after the gesture, through message 0.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        /**
         * 上拉加载
         */
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        adapter = new SelectPositionAdapter(this, positionManagements);
        listview.setAdapter(adapter);
        // The preselected id is handed to the adapter before the first page is requested.
        adapter.setSelectPosition(pid);
        addListener();
        // Passes false; only the empty-state retry button passes true.
        RequestNet(false);
    }

    private void addListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps straight into positionManagements, because no header views are
                // added to the list.
                management = positionManagements.get(i);
                // The adapter is given the entity's id rather than the row index i.
                adapter.setSelectPosition(management.getId());
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            //下拉刷新
            case 0:
                // Resetting page before the request makes setDataList clear the old rows when the
                // response arrives.
                page = 1;
                RequestNet(false);
                break;
            //上拉加载
            case 1:
                page++;
                RequestNet(false);
                break;
            //加载提示
            case 2:
                // Hides the loading cover and stops both the refresh and load-more indicators.
                commentLoadingview.setVisibility(View.GONE);
                stopPull();
                break;
            //停止刷新
            case 3:
                swiperefreshlayou.setRefreshing(false);
                break;
            //停止加载更多
            case 4:
                swiperefreshlayou.setLoading(false);
                break;
        }
    }

    private void setVisible(int beforeDatalist) {
        // A count of 0 shows the empty-state panel in place of the list; any other count shows the
        // list.
        if (beforeDatalist == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    private void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    public void getData(String s, Boolean isError, int state) {
        // Message 2 is posted for success and error alike, so the loading cover is always hidden
        // once a response arrives.
        handler.obtainMessage(2).sendToTarget();
        if (!isError) {
            BasePositionManagementListEntity person = ParseJson.getPerson(
                    BasePositionManagementListEntity.class, s);
            // When parsing yields null or the result list is null, the rows stay unchanged and
            // only the message 2 cleanup happens.
            if (person != null) {
                List<PositionManagementEntity> positionManagementEntityList = person.getResult();
                if (positionManagementEntityList != null) {
                    setDataList(positionManagementEntityList);
                }
            }
        } else {
            // An error shows the empty-state panel whatever page was requested, hiding rows
            // already loaded.
            setVisible(0);
        }
    }

    private void setDataList(List<PositionManagementEntity> positionManagementEntityList) {
        int bDataLiss = positionManagementEntityList.size();
        // Page 1 clears the old rows, stops the refresh indicator and sets visibility from the new
        // count. Later pages only stop load-more and never hide the list.
        if (page == 1) {
            positionManagements.clear();
            handler.obtainMessage(3).sendToTarget();
            setVisible(bDataLiss);
        } else {
            handler.obtainMessage(4).sendToTarget();
        }
        // 10 matches the page size sent in RequestNet. For example, 7 rows means the last page and
        // turns load-more off, while exactly 10 keeps it on.
        if (bDataLiss < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        // Rows are appended after any clearing, so page 1 replaces the list and later pages extend
        // it.
        positionManagements.addAll(positionManagementEntityList);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.comment_nodata_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // Retry restarts from page 1 and passes true into the request, unlike the gesture
                // paths.
                page = 1;
                RequestNet(true);
                break;
            case R.id.comment_freament_right:
                // Without an entity passed in and with no row tapped, a toast is shown and the
                // screen stays open.
                if (management == null) {
                    ToastUtils.show("请选择职位！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("management", management);
                setResult(where, intent);
                finish();
                break;
        }
    }

    private void RequestNet(boolean RequestNet) {
        if (HttpUtils.isNetworkAvailable(this)) {
            commentNodataLinear.setVisibility(View.GONE);
            // Restores the empty-state text, which the offline branch replaces with the
            // loading-error string.
            commentNodataTextview.setText("暂无数据");
            ControlModel modelGetCVStatus = new ControlModel(this,
                    NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTEPOSITIONBYPAGE));
            // The page size of 10 sent here is what setDataList compares each page's count
            // against.
            modelGetCVStatus.ControlParameterForString(this, MapUtils.selectEPositionByPage(eid, uid,10, page, "", "", 0), 1, RequestNet);
        } else {
            // Offline, no request is made: the list is hidden, and the empty-state panel shows the
            // error text with the loading cover removed.
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }
}
