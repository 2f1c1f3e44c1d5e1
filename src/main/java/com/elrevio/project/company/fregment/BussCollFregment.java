/*
 * Shows, as a paged list, the items returned for the user id stored under user_id, with
 * pull-to-refresh, load-more and a shared empty/error panel. initview wires the refresh control
 * and the list, then requests page 1. Refresh and load-more gestures post delayed messages 0 and 1
 * to mHolder, and onMessage resets or advances page before calling getAdressNet. RequestNet passes
 * this fragment as the IReturnData receiver. getData parses the reply and hands the items to
 * setListData, which replaces or appends to listAll. page, listAll, isFirst and isLoding are
 * shared across these calls.
 */
package com.elrevio.project.company.fregment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.elrevio.project.better.ui.two.BusinessDetailActivity;
import com.elrevio.project.better.ui.two.FinancingDetailActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.adapter.CollBussAdapter;
import com.elrevio.project.company.entity.CollBussBaseEntity;
import com.elrevio.project.company.entity.CollBussEntity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BussCollFregment extends BaseFragment implements IReturnData {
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
    /**
     * page is 1-based and every refresh path resets it to 1. Load-more raises it, and a failed
     * load-more lowers it back.
     */
    int page = 1;
    int pageSize = 0;

    private boolean isLoding;
    private boolean isFirst;
    private View rootView;

    private int uid;

    private List<CollBussEntity> listAll = new ArrayList<>();

    CollBussAdapter adapter;

    /**
     * The what codes 0 to 4 are the ones this class posts to mHolder. Codes 0 and 1 start a
     * request; codes 2 to 4 only stop the overlay or the indicators.
     */
    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                page = 1;
                getAdressNet(false);
                break;
            case 1:
                // Incremented before the request so that getAdressNet asks for the next page. If
                // that request fails, getData undoes it; for example, a failing page 3 returns
                // page to 2.
                page++;
                getAdressNet(false);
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
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused when the view is recreated. Binding still runs
        // every time because onDestroyView unbinds the fields.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.my_college_bu, container, false);
        }
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Covers the case where the fragment is already the visible page when its activity is
        // created, since a visibility hint arriving earlier found no view.
        if (getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Remembered so that onResume refreshes only the page currently shown.
        this.isLoding = isVisibleToUser;
        // isVisible() is false until the view is attached, which keeps initview from touching
        // bound fields before onCreateView has run.
        if (isVisibleToUser && isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initview() {
        uid =   PreferencesUtil.getInt("user_id",0) ;
        page = 1;
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(getActivity(), listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both gestures only post a message after one second; the request itself is
                // started from onMessage.
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                mHolder.sendEmptyMessageDelayed(1, 1000);
            }
        });
        // Each initview builds a new adapter, but it wraps the same listAll.
        adapter = new CollBussAdapter(listAll);
        listview.setAdapter(adapter);
        Drawable drawable = getResources().getDrawable(R.color.transparent);
        listview.setSelector(drawable);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listAll directly, since no header views are added to this list.
                if (listAll != null && listAll.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("BUSINESS_ID", listAll.get(position).getId());
                    if (listAll.get(position).getPublicType() != 2) {//普通
                        IntentUtils.getIntentBundle(getActivity(), BusinessDetailActivity.class, bundle);
                    } else {//投融
                        IntentUtils.getIntentBundle(getActivity(), FinancingDetailActivity.class, bundle);
                    }
                }
            }
        });

        // isFirst stays true until the first response reaches getData. An onResume arriving
        // meanwhile therefore does not start a second page-1 request.
        isFirst = true;
        getAdressNet(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isLoding && isVisible() && !isFirst) {//刷新
            page = 1;
            getAdressNet(true);
        }
    }

    @Override
    @OnClick({R.id.comment_nodata_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_nodata_button:
                page = 1;
                getAdressNet(true);
                break;
        }
    }

    /**
     * 请求网络
     */
    private void getAdressNet(boolean isfirst) {
        // Always asks for 10 items, and setListData treats fewer than 10 as the last page, so both
        // numbers must change together. The boolean is passed on unchanged as ControlModel's flag.
        RequestNet(NetAdress.SelectByPageCollege, MapUtils.getBussColl(uid, page, 10), isfirst, 1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Runs for success and error alike, so the overlay and both indicators are cleared before
        // the result is examined.
        isFirst = false;
        mHolder.obtainMessage(2).sendToTarget();
        if (isError) {
            // A failed later page keeps the list as it is and only rolls page back. Only a failed
            // first page switches to the empty panel.
            if (page > 1) {
                page--;
            } else {
                setVisible(0);//网络错误 UI更新
            }
        } else {
            CollBussBaseEntity baseEntity = ParseJson.getPerson(CollBussBaseEntity.class, data);
            if (baseEntity != null) {
                List<CollBussEntity> da = baseEntity.getResult();
                setListData(da);
            } else {
                // A null parse result shows the empty panel whatever page was requested.
                setVisible(0);
            }
        }

    }

    private void setListData(List<CollBussEntity> listData) {
        int pageSize = listData.size();
        // Page 1 replaces the list: listAll is cleared first, and the empty panel appears when the
        // page holds no items. Later pages only append.
        if (page == 1) {
            listAll.clear();
            mHolder.obtainMessage(3).sendToTarget();
            setVisible(pageSize);
        } else {
            mHolder.obtainMessage(4).sendToTarget();
        }
        // For example, 10 items keep load-more on and 7 items turn it off. A final page of exactly
        // 10 leaves it on; the next load then returns 0 items and turns it off.
        if (pageSize < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        listAll.addAll(listData);
        adapter.notifyDataSetChanged();
    }

    private void setVisible(int size) {
        if (size == 0) {//说明没有数据
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }

    }

    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);

    }

    /**
     * With a network, the panel is hidden and its text reset to the no-data wording. A later empty
     * result then shows that wording instead of error text left by an earlier offline attempt.
     * Offline, no request is sent, and the error text replaces the list.
     */
    private void RequestNet(String url, HashMap map, boolean flag, int type) {
        if (HttpUtils.isNetworkAvailable(getActivity())) {
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            ControlModel model = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
            model.ControlParameterForString(this, map, type, flag);
        } else {//加载网络错误
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }
}
