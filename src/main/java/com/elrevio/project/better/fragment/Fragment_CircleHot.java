/*
 * Shows a paged list of hot circles inside CircleDetailListActivity, with loading and no-data
 * states, and opens a circle screen when a row is tapped. A caller sets the page and circle type
 * through setData, which sends a list request answered in getData with type 1. setDataList then
 * appends the rows, or replaces them on page 1, and the host activity is given a paging flag.
 * Tapping a row sends a detail request answered with type 2, whose result opens AddCircleActivity.
 * The host is cast in onCreateView, so any other host activity fails there.
 */
package com.elrevio.project.better.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CareerCircleAdapter;
import com.elrevio.project.better.entity.BaseCircleDetailEntity;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.CircleDetailsEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.ui.two.AddCircleActivity;
import com.elrevio.project.better.ui.two.CircleDetailListActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐的fragment
 */
public class Fragment_CircleHot extends BaseFragment implements IReturnData {

    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.nlv_recommended)
    NoScrollListView nlvRecommended;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollrl;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;

    private CareerCircleAdapter adapter;
    /**
     * 1 means a fresh load, which clears circleList and resets the views to the loading state.
     */
    private int page;
    private int circleType;
    private int uid;

    private View view;
    private List<CircleEntity> circleList = new ArrayList<CircleEntity>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_circle_list, null);

        cda = (CircleDetailListActivity) getActivity();
        uid = PreferencesUtil.getInt("user_id", 0);

        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        //刚打开页面时Loading和数据加载的数据回来后的操作
        commentLoadingview.setVisibility(View.VISIBLE);
        nlvRecommended.setVisibility(View.GONE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("点击刷新");
        commentNodataButton.setVisibility(View.GONE);

        setListeners();
    }

    private void setListeners() {
        nlvRecommended.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes circleList, the list passed to the adapter, so taps map to the
                // row shown.
                CircleEntity cen = circleList.get(position);
                if (cen != null) {
                    getDetailData(cen.getId());
                }
            }
        });
    }

    /**
     * 获取圈子详情实体
     *
     * @param id 圈子ID
     */
    private void getDetailData(int id) {
        ControlModel modle = new ControlModel(getContext(),
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleDetails));
        // The 2 passed as the request type makes getData route this response to the branch that
        // opens the circle screen.
        modle.ControlParameterForString(this, MapUtils.getCircleDetailParamete(uid, id), 2, true);
    }

    /**
     * 设置数据
     *
     * @param page 页码
     */
    public void setData(int page, int circleType) {
        this.page = page;
        this.circleType = circleType;

        getDataList();
    }

    private boolean isOpenLoading;
    private int pageSize;

    private void getDataList() {
        // setData may be called before the views are bound or after they are cleared. The view
        // reset is then skipped, but the request is still sent.
        if (commentLoadingview != null) {
            if (page == 1) {
                commentNoscrollrl.setVisibility(View.VISIBLE);
                commentLoadingview.setVisibility(View.VISIBLE);
                nlvRecommended.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.GONE);
            }
        }

        ControlModel modle = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectByPageCircle));
        // Requests pages of 20. setDataList compares the returned count with the same 20 to set
        // isOpenLoading.
        modle.ControlParameterForString(this,
                MapUtils.GetCircleSelectList(page, 20,
                        null, null, 2, MapUtils.HOT, circleType), 1, false);
    }

    private CircleDetailListActivity cda;

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.comment_nodata_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_nodata_button:
                getDataList();

                cda.setUpMyCircle();

                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isVisible()) {
        }
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cleared so that the next setDataList after the view is rebuilt creates an adapter for
        // the new list view, instead of notifying one tied to the destroyed view.
        adapter = null;
    }

    public void loadingData() {
        Toast.makeText(getContext(), "加载数据", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i(data + "");
        if (type == 1) {
            // If the view is gone when the response arrives, the host still gets setLoading, with
            // the flag from the previous response, and stop; the data is dropped.
            if (commentLoadingview == null) {
                cda.setLoading(isOpenLoading);
                cda.stop();
                return;
            }
            commentLoadingview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            nlvRecommended.setVisibility(View.VISIBLE);

            if (!isError) {
                BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
                if (person != null) {
                    List<CircleEntity> list = person.getResult();
                    if (list != null) {
                        setDataList(list);
                    }
                }
            }

            // Runs on both success and error, so the host's loading state is stopped for every
            // type-1 response that reaches here.
            cda.setLoading(isOpenLoading);
            cda.stop();

            // On an error with nothing loaded before, or an empty first page, the no-data block
            // replaces the list.
            if (circleList.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                nlvRecommended.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            if (!isError) {
                CircleDetailsEntity detailsEntity = ParseJson.getPerson(CircleDetailsEntity.class, data);
                // A missing wrapper or inner result ends the tap without opening anything.
                if (detailsEntity == null || detailsEntity.getResult() == null) {
                    return;
                }
                BaseCircleDetailEntity person = detailsEntity.getResult();
                int code = person.getCode();

                if (person.getResult() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CIRCLE_ID", person.getResult().getId());
                    // Any non-zero code is passed on as 2, so AddCircleActivity receives only CODE
                    // 0 or 2.
                    if (code == 0) {
                        bundle.putInt("CODE", 0);
                    } else {
                        bundle.putInt("CODE", 2);
                    }

                    IntentUtils.getIntentBundle(getActivity(), AddCircleActivity.class, bundle);
                }
            }
        }
    }

    private void setDataList(List<CircleEntity> dataList) {
        // For example, page 1 returning 20 rows clears the list and sets isOpenLoading to true.
        // Page 2 returning 7 rows appends them for 27 in total and sets it to false, which getData
        // passes to setLoading.
        if (page == 1) {
            circleList.clear();
        }
        pageSize = dataList.size();
        if (pageSize < 20) {
            isOpenLoading = false;
        } else {
            isOpenLoading = true;
        }
        circleList.addAll(dataList);

        if (circleList.size() == 0) {
            commentNoscrollrl.setVisibility(View.VISIBLE);
            nlvRecommended.setVisibility(View.GONE);
        } else {
            commentNoscrollrl.setVisibility(View.GONE);
            nlvRecommended.setVisibility(View.VISIBLE);
        }


        // circleList is handed to the adapter once and then changed in place, so later pages only
        // call notifyDataSetChanged.
        if (adapter == null) {
            adapter = new CareerCircleAdapter(getContext(), circleList);
            nlvRecommended.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

}
