/*
 * Shows a pull-to-refresh list of jobs fetched for the stored user id, 10 per page, and opens a
 * tapped job's details. initView sets up the VRefresh wrapper and requests page 1. Refresh and
 * load-more post messages 0 and 1 through mHolder, and onMessage sets page before calling
 * getDatas. Replies arrive in getData: successes go to setData, which replaces or appends rows and
 * sets whether more data exists. Failures show the empty view or a toast and step page back. Every
 * reply path ends in stopPull.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elrevio.project.better.adapter.CollectJobAdapter;
import com.elrevio.project.better.entity.BaseCopmanyListEntity;
import com.elrevio.project.better.ui.index.PositionDetailsActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_CollectJob extends BaseFragment implements IReturnData {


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
    private View view;

    /**
     * Built over mangerList, so changes to that list show after notifyDataSetChanged.
     */
    private CollectJobAdapter mCollectJobAdapter;
    private int uid;
    /**
     * Starts at 1. It rises on load-more, resets on refresh or retry, and steps back when a later
     * page fails.
     */
    private int page = 1;
    /**
     * Size of the last non-empty page, compared against the page size of 10.
     */
    private int listsize;

    private List<PositionManagementEntity> mangerList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_jobtack, null);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        commentNodataTextview.setText("刷新试试吧！");
        mCollectJobAdapter = new CollectJobAdapter(mangerList, getActivity());
        // The list stays hidden until the first reply arrives.
        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(getActivity(),listview);
        // Assumes more pages exist until a short page arrives.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        listview.setAdapter(mCollectJobAdapter);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("点击刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));

        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh is handled in onMessage as what 0.
                mHolder.obtainMessage(0).sendToTarget();
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more is handled in onMessage as what 1.
                mHolder.obtainMessage(1).sendToTarget();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PositionDetailsActivity.class);
                // position indexes mangerList, the adapter's list, and the job id is passed under
                // "id".
                intent.putExtra("id", mangerList.get(position).getId());
                startActivity(intent);

            }
        });
        commentLoadingview.setVisibility(View.VISIBLE);
        // The first load passes false as the display flag; the retry button passes true.
        getDatas(false);
    }


    public void getDatas(boolean isshow) {
        // Rereads the stored user id on each request, defaulting to 0.
        uid = PreferencesUtil.getInt("user_id", 0);
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GET_USER_COLLECT_JOB);
        ControlModel model = new ControlModel(getActivity(), url);
        // The reply arrives in getData tagged 1. The 10 here matches the threshold that setData
        // uses to decide whether more pages remain.
        model.ControlParameterForString(this, MapUtils.getUser_CollectJob(uid, 10, page), 1, isshow);

    }


    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Resetting to page 1 makes setData clear the list before adding the fresh rows.
                page = 1;
                getDatas(false);
                break;
            case 1:
                // page is advanced before the request; getData steps it back if the request fails
                // or returns a non-zero code.
                page = page + 1;

                getDatas(false);
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; this fragment's getData touches them without a null check.
        ButterKnife.unbind(this);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Sizes the loading and no-data views to half the screen height, so a 1920-pixel screen
        // gives 960 pixels. The no-data content is pinned to the bottom centre.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtil.getInstance(getActivity()).getScreenHeight()/2);
        commentLoadingview.setLayoutParams(ll);
        commentNodataLinear.setLayoutParams(ll);
        commentNodataLinear.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.GONE);
        Log.i("inff", data);
        // With nothing loaded, a failure shows the empty view; otherwise the rows stay and a toast
        // appears.
        if (isError) {

            if (mangerList.size() == 0) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
            }
            // Steps back only past page 1. For example, a failed page 3 leaves page at 2, so the
            // next load-more requests page 3 again.
            if (page > 1) {
                page = page - 1;
            }
            stopPull();
        } else {

            BaseCopmanyListEntity person = ParseJson.getPerson(BaseCopmanyListEntity.class, data);
            int code = person.getCode();
            if (code == 0) {
                List<PositionManagementEntity> result = person.getResult();
                setData(result);
            } else {
                // A non-zero code on page 1 shows the empty view. On a later page it keeps the
                // rows and rolls page back.
                if (page == 1) {
                    swiperefreshlayou.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show("未获取更多数据");
                    page = page - 1;
                }
                stopPull();
            }


        }
    }

    public void setData(List<PositionManagementEntity> list) {
        // Clears even when the new page is empty, so a refresh that returns nothing ends in the
        // empty view.
        if (page == 1) {
            mangerList.clear();
        }


        if (list != null && list.size() > 0) {
            listsize = list.size();
            mangerList.addAll(list);
            // A short page disables load-more. For example, 7 rows set it false, while 10 rows
            // keep it true.
            if (listsize < 10) {
                swiperefreshlayou.setMoreData(false);
            } else {
                swiperefreshlayou.setMoreData(true);

            }

        } else {
            // An empty later page leaves the loaded rows and the load-more flag unchanged.
            if (page == 1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
            }


        }


        // Must follow the list changes so the adapter redraws with the updated mangerList.
        mCollectJobAdapter.notifyDataSetChanged();
        stopPull();
    }

    /**
     * Ends both the pull-down refresh and the load-more indicators; each reply path calls it.
     */
    public void stopPull() {

        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }


    @Override
    @OnClick(R.id.comment_nodata_button)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_nodata_button:
                // Hides the empty view and restarts from page 1, passing true as the display flag.
                commentNodataLinear.setVisibility(View.GONE);
                page = 1;
                getDatas(true);
                break;
        }
    }
}
