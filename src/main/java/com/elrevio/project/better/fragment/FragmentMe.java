/*
 * Shows the user's circle list with pull-to-refresh and load-more, or a not-logged-in panel when
 * the stored user id is 0. onCreateView binds the views and reads the circle type from the
 * arguments. Each onResume resets page to 1 and runs initview, which wires the refresh layout,
 * installs the adapter and requests page 1. Refresh and load-more post delayed messages 0 and 1 to
 * mHolder. onMessage then adjusts page and calls getNetData, whose reply comes back through
 * getData and setData. page is shared by all these paths and is rolled back when a reply carries
 * no list.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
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

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.NZQunziAdapter;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.ui.two.AddCircleActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IQuziCallback;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class FragmentMe extends BaseFragment implements IReturnData, IQuziCallback {
    /**
     * page is the 1-based page last requested. pageSize holds the size of the last page received
     * and decides whether load-more stays enabled.
     */
    int page = 1, pageSize;
    @Bind(R.id.tv_circle_title)
    TextView tvCircleTitle;
    @Bind(R.id.ll_my_circle)
    LinearLayout llMyCircle;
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
    @Bind(R.id.nodataImg)
    ImageView nodataImg;
    @Bind(R.id.nodataTV)
    TextView nodataTV;
    @Bind(R.id.quanzinodata)
    LinearLayout quanzinodata;
    @Bind(R.id.publiclayout)
    LinearLayout publiclayout;

    @Override
    public void onClick(View v) {

    }

    /**
     * A uid of 0 is treated as not logged in. The value is re-read from preferences in
     * onCreateView, in onResume and after a login result.
     */
    int uid;
    private NZQunziAdapter adapterG;
    private List<CircleEntity> listImg = new ArrayList<>();
    View rootview;
    /**
     * Read from the "type" argument and sent with every list request. It stays 0 when the fragment
     * has no arguments.
     */
    private int cirleType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        uid = PreferencesUtil.getInt("user_id", 0);
        rootview = inflater.inflate(R.layout.quanzi_me, container, false);
        ButterKnife.bind(this, rootview);
        Bundle bundle = getArguments();
        if (bundle != null) {
            cirleType = bundle.getInt("type");
        }
        onSetLin();
        return rootview;
    }

    private void onSetLin() {
        nodataImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a user id, the image opens LoginActivity, and onActivityResult handles
                // its result under request code 33. Otherwise it sends a "myfremnet" broadcast
                // with "to" set to 1 and changes nothing locally.
                if (uid == 0) {
                    IntentUtils.getIntentForResult(getActivity(), LoginActivity.class, 33, 33);
                } else {
                    Intent intent = new Intent("myfremnet");
                    intent.putExtra("to", 1);
                    getActivity().sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Runs on every onResume, so listeners and the adapter are replaced each time. listImg keeps
     * its old contents until page 1 arrives and setData clears it.
     */
    private void initview() {
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(getContext(), listview);
        swiperefreshlayou.setMoreData(false);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // After a 1000 ms delay, onMessage case 0 resets page to 1 and requests the first
                // page again.
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 increments page before requesting, so getData must roll page back if
                // that page doesn't arrive.
                mHolder.sendEmptyMessageDelayed(1, 1000);
            }
        });
        // When logged out, the list container is hidden and the no-data panel shows a
        // not-logged-in message; no request is made.
        if (uid == 0) {
            publiclayout.setVisibility(View.GONE);
            quanzinodata.setVisibility(View.VISIBLE);
            nodataTV.setText("您还未登录");
        } else {
            getNetData(page);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle mbundle = new Bundle();
                    // Passes the tapped circle's id as CIRCLE_ID to AddCircleActivity.
                    mbundle.putInt("CIRCLE_ID", listImg.get(position).getId());
                    IntentUtils.getIntentBundle(getActivity(), AddCircleActivity.class, mbundle);
                }
            });
            adapterG = new NZQunziAdapter(listImg, 0, this);
            listview.setAdapter(adapterG);
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // If parsing yields no list, the page number is restored and the spinners are stopped.
        BaseCircleListEntity circleListEntity = ParseJson.getPerson(BaseCircleListEntity.class, data);
        if (circleListEntity != null) {
            List<CircleEntity> list = circleListEntity.getResult();
            if (null != list) {
                setData(list);
                return;
            }else{
                quanzinodata.setVisibility(View.VISIBLE);
                publiclayout.setVisibility(View.GONE);
            }
        }
        // Reached when parsing fails or the result list is null. Undoing the load-more increment
        // makes the next load-more ask for the same page again; for example, a failed page 3
        // leaves page at 2.
        if (page > 1)
            page--;
        stopLoad();
    }

    private void setData(List<CircleEntity> list) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1)
            listImg.clear();
        pageSize = list.size();
        // Requests ask for 10 items per page, so a shorter page is taken as the last one: 7 items
        // turn load-more off, exactly 10 keep it on, and a later empty page turns it off.
        if (pageSize < 10) {
            swiperefreshlayou.setMoreData(false);
        } else
            swiperefreshlayou.setMoreData(true);
        listImg.addAll(list);
        // Checks the combined list, so an empty later page still leaves the earlier items on
        // screen.
        if (listImg.size() == 0) {
            quanzinodata.setVisibility(View.VISIBLE);
            publiclayout.setVisibility(View.GONE);
        } else {
            quanzinodata.setVisibility(View.GONE);
            publiclayout.setVisibility(View.VISIBLE);
        }
        adapterG.notifyDataSetChanged();
        stopLoad();
    }

    /**
     * Ends both the load-more indicator and the pull-to-refresh indicator, whichever one started
     * the request.
     */
    public void stopLoad(){
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results that lack a non-empty "success" extra, so such a result changes nothing.
        if (data == null || TextUtils.isEmpty(data.getStringExtra("success")))
            return;
        switch (requestCode) {
            case 33:
                // Re-reads the uid stored by the login screen before requesting.
                uid = PreferencesUtil.getInt("user_id", 0);
                getNetData(page);
                break;
        }
    }

    private void getNetData(int page) {
        ControlModel modle = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircle));
        // Asks for the given page with 10 items, order "desc", the current uid and cirleType. this
        // is passed as the IReturnData receiver for the reply.
        modle.ControlParameterForString(this, MapUtils.GetAllCircleSelectList(page, 10, "desc", uid, cirleType), 1, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on each resume, so returning to the screen reloads from the first page with the
        // current login state.
        uid = PreferencesUtil.getInt("user_id", 0);
        page = 1;
        initview();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void mCallBack(int postion, View view) {

    }

    @Override
    public void onMessage(Message msg) {
        // Message 0 is refresh and message 1 is load-more; initview's listeners post both after a
        // 1000 ms delay.
        switch (msg.what) {
            case 0:
                page = 1;
                getNetData(page);
                break;
            case 1:
                page++;
                getNetData(page);
                break;
        }
    }
}
