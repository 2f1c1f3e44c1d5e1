/*
 * Shows a company's job positions for one of four category tabs, paged ten at a time. Tab clicks,
 * the retry button and a result code of 1 from the posting screen reset page to 1 and call
 * RequestNet. Pull-to-refresh and load-more instead post handler messages 0 and 1 after one
 * second, and onMessage turns those into requests. Responses come back through getData. It posts
 * message 2 to hide the loading view, then setDataList either replaces or appends
 * positionManagements, which is the same list the adapter displays. The fields page and property
 * are shared by every path and are read when the request is built.
 */
package com.elrevio.project.company.ui.index;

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
import com.elrevio.project.better.ui.index.PositionDetailsActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.db.DBManager;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.adapter.PositionManagementAdapter;
import com.elrevio.project.company.entity.BasePositionManagementListEntity;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位管理
 */
public class PositionManagementActivity extends BaseActivity implements IReturnData, PositionManagementAdapter.ClickPosition {
    /**
     * Each field is filled by the view binder during onCreate and cleared by its unbind, so none
     * of them may be private.
     */
    @Bind(R.id.comment_freament_back)
    ImageView comment_freament_back;
    @Bind(R.id.comment_freament_text)
    TextView comment_freament_text;
    @Bind(R.id.comment_freament_right)
    TextView comment_freament_right;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.radioThree)
    RadioButton radioThree;
    @Bind(R.id.radioFour)
    RadioButton radioFour;
    @Bind(R.id.listview)
    ListView listview;

    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;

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

    /**
     * eid and uid are read from preferences once in init and go into every page request. Each
     * defaults to 0 when the key is absent.
     */
    private int eid;
    private int uid;
    /**
     * The adapter holds this exact list instance. It must only be changed in place (clear, addAll)
     * and never reassigned, or the adapter would keep drawing the old list.
     */
    private ArrayList<PositionManagementEntity> positionManagements = new ArrayList<>();
    private PositionManagementAdapter adapter;
    private DBManager dbManager;
    public static final int FULL_TIME = 1;
    public static final int PART_TIME = 2;
    public static final int INTERNSHIP = 3;
    public static final int CAMPUS_RECRUITMENT = 4;
    /**
     * This is the selected tab, from 1 to 4, matching the constants above. setTabSelection sets it
     * and RequestNet sends it as the category filter.
     */
    private int property = 1;
    /**
     * One-based page. It is reset to 1 on every full reload, advanced only by load-more, and
     * stepped back when that load-more fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_positionmanagement);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(PositionManagementActivity.this);
    }

    @Override
    protected void init() {
        dbManager = new DBManager(this);
        dbManager.copyDBFile();
        uid = PreferencesUtil.getInt("user_id", 0);
        eid = PreferencesUtil.getInt("eid", 0);
        comment_freament_text.setText(getResources().getText(R.string.position_management));
        comment_freament_back.setVisibility(View.VISIBLE);
        // The list stays hidden and the loading overlay stays up until the first response or the
        // offline branch of RequestNet changes them.
        swiperefreshlayou.setVisibility(View.GONE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        comment_freament_right.setText(getResources().getText(R.string.post_office));
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        // Load-more starts enabled. setDataList switches it off once a page returns fewer than ten
        // rows.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The one-second delay ends in onMessage case 0, which resets page to 1 before
                // requesting.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // onMessage case 1 advances page before requesting. A failure steps it back, so
                // the next load-more asks for the same page again.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        adapter = new PositionManagementAdapter(PositionManagementActivity.this, PositionManagementActivity.this, positionManagements);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent(PositionManagementActivity.this, PositionDetailsActivity.class);
                // The tapped row's position indexes positionManagements directly, so the list and
                // the adapter's rows must stay in the same order.
                intent.putExtra("id", positionManagements.get(position).getId());
                intent.putExtra("isHidden", true);
                intent.putExtra("xiangshi", 1);
                startActivity(intent);
            }
        });
        // The first load uses tab 1 and passes false for the layout flag. This also puts page and
        // property into a known state.
        setTabSelection(1, false);
    }


    /**
     * This method sends a request when the network is up. Offline, it shows the error panel
     * instead and undoes any load-more page increment. isLayout is only passed through to
     * ControlModel.
     */
    private void RequestNet(boolean isLayout) {
        if (HttpUtils.isNetworkAvailable(PositionManagementActivity.this)) {
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            ControlModel controlModel = new ControlModel(PositionManagementActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTEPOSITIONBYPAGE));
            // The page size of 10 here must match the nub < 10 check in setDataList that decides
            // whether more pages exist. The response returns through getData.
            controlModel.ControlParameterForString(PositionManagementActivity.this, MapUtils.selectEPositionByPage(eid, uid, 10, page, "", "", property), 1, isLayout);
        } else {
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            // This undoes the increment from onMessage case 1. Example: a load-more from page 2
            // sets page to 3, and failing offline returns it to 2. On page 1 nothing changes.
            if (page > 1) {
                page = page - 1;
            }
            commentLoadingview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Message codes: 0 reloads from page 1, 1 loads the next page, 2 hides the loading view
        // and stops both indicators, 3 stops only the refresh spinner, and 4 stops only the
        // load-more indicator.
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet(false);
                break;
            case 1:
                page = page + 1;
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

    private void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    @OnClick({R.id.radioOne, R.id.radioTwo, R.id.radioThree, R.id.radioFour, R.id.comment_freament_back, R.id.comment_freament_right, R.id.comment_nodata_button})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.radioOne:
                setTabSelection(1, true);
                break;
            case R.id.radioTwo:
                setTabSelection(2, true);
                break;
            case R.id.radioThree:
                setTabSelection(3, true);
                break;
            case R.id.radioFour:
                setTabSelection(4, true);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                intent = new Intent(this, PostOfficeActivity.class);
                // Request code 1 is used for both new and edited posts. onActivityResult ignores
                // the request code and reacts only to the result code.
                startActivityForResult(intent, 1);
                break;
            case R.id.comment_nodata_button:
                // A retry always starts again from page 1 and replaces the whole list.
                page = 1;
                RequestNet(true);
                break;
        }
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     */
    private void setTabSelection(int index, boolean isLayout) {
        // Switching tabs restarts paging. property must be set before RequestNet, because the
        // request reads it.
        page = 1;
        property = index;
        RequestNet(isLayout);
    }

    @Override
    public void setPosition(int position) {
        PositionManagementEntity management = positionManagements.get(position);
        Intent intent = new Intent(this, PostOfficeActivity.class);
        intent.putExtra("isEditext", true);
        intent.putExtra("management", management);
        startActivityForResult(intent, 1);
    }

    @Override
    public void setJumNum(int position) {
        Intent intent = new Intent(this, PositionResumeActivity.class);
        intent.putExtra("pid", positionManagements.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void getData(String json, Boolean isError, int sign) {
        LogUtils.i("inff", json);
        // Message 2 is posted before the outcome is checked, so the loading view hides and both
        // indicators stop on success and failure alike.
        handler.obtainMessage(2).sendToTarget();
        if (!isError) {
            // If parsing yields no entity or no result list, nothing else happens. The list and
            // the panel visibility stay as they were.
            BasePositionManagementListEntity entity = ParseJson.getPerson(BasePositionManagementListEntity.class, json);
            if (entity != null) {
                List<PositionManagementEntity> dataList = entity.getResult();
                if (dataList != null) {
                    setDataList(dataList);
                }
            }
        } else {
            // On failure, a load-more page is rolled back so that retrying fetches the same page.
            if (page > 1) {
                page = page - 1;
            }
            // The empty panel appears only if nothing has been loaded so far. Rows already shown
            // stay visible after a failed load-more.
            setVisible(positionManagements.size());
        }
    }

    private void setDataList(List<PositionManagementEntity> dataList) {
        int nub = dataList.size();
        // Page 1 replaces the contents and sets visibility from the new count. For example, 0 rows
        // shows the empty panel. Later pages only append and stop the load-more indicator.
        if (page == 1) {
            positionManagements.clear();
            handler.obtainMessage(3).sendToTarget();
            setVisible(nub);
        } else {
            handler.obtainMessage(4).sendToTarget();
        }
        // A short page means the end has been reached. For example, 7 rows on page 3 turns
        // load-more off. A full page of exactly 10 keeps it on, and if the next page then returns
        // 0 rows, load-more turns off at that point.
        if (nub < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        // Adding rows after the page-1 clear makes a reload replace the list. The notify call is
        // needed so the ListView redraws the changed list.
        positionManagements.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * This shows either the empty panel or the list, never both. It is driven by a row count.
     */
    private void setVisible(int nub) {
        if (nub == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 triggers a reload. It restarts at page 1 for the current tab, and
        // cancelling or any other result code leaves the list unchanged.
        if (resultCode == 1) {
            page = 1;
            RequestNet(true);
        }
    }

}
