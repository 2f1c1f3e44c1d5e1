/*
 * Shows a paged list of circles inside CircleDetailListActivity, fetches each page from the server
 * and opens a tapped circle's details. The host calls setData(page, type), which runs getDataList.
 * Server replies come back through getData, tagged 1 for list pages and 2 for detail lookups. List
 * replies go through setDataList, which replaces or appends to circleList and sets isOpenLoading;
 * getData then hands that flag to the host through setLoading and calls its stop. A successful
 * detail reply starts AddCircleActivity with the circle id and a code.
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

public class Fragment_CircleNew extends BaseFragment implements
        IReturnData {

    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.nlv_recommended)
    NoScrollListView nlvRecommended;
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
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollrl;

    /**
     * Root of the inflated layout, returned from onCreateView and used as the binding source.
     */
    private View view;

    private int page;//当前页数
    private int pageSize;//当前页条数
    private boolean isOpenLoading; //是否可以加载
    /**
     * Backing list for the adapter. It is cleared on page 1 and appended to on later pages, then
     * the adapter is notified.
     */
    private List<CircleEntity> circleList = new ArrayList<>();
    private CareerCircleAdapter adapter;
    /**
     * Set by setData and sent with every list request.
     */
    private int circleType;

    /**
     * Host activity; getData reports the loading state and calls stop on it after each list reply.
     */
    private CircleDetailListActivity cda;
    /**
     * Stored user id, 0 if none is saved; it is sent with each detail request.
     */
    private int uid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_circle_list, null);
        // The cast throws ClassCastException unless the host is a CircleDetailListActivity.
        cda = (CircleDetailListActivity) getActivity();
        uid = PreferencesUtil.getInt("user_id", 0);
        // Must run before initView, which touches the bound fields.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }
    private void initView(){
        // Starts in the loading state with the list hidden until the first reply arrives.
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
                // position indexes circleList, the list the adapter was built on; a null entry
                // starts no request.
                CircleEntity cen = circleList.get(position);
                if(cen!=null){
                    getDetailData(cen.getId());
                }
            }
        });

    }

    /**
     * This fragment handles no messages.
     */
    @Override
    public void onMessage(Message msg) {

    }


    @Override
    @OnClick(R.id.comment_nodata_button)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_nodata_button:
                // Asks the host to set up its circle state, then reloads the current page and
                // circle type.
                cda.setUpMyCircle();
                getDataList();
                break;
        }
    }

    /**
     * Entry point for the host. Page 1 replaces the list, any higher page appends to it.
     */
    public void setData(int current,int type){
        page = current;
        circleType = type;
        getDataList();
    }

    private void getDataList() {
        // The views are null before binding or after onDestroyView. The full loading state is
        // shown only for page 1, so later pages keep the list on screen.
        if (commentLoadingview != null&&page == 1) {
            commentNoscrollrl.setVisibility(View.VISIBLE);
            commentLoadingview.setVisibility(View.VISIBLE);
            nlvRecommended.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
        }
        ControlModel modle = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectByPageCircle));
        // The reply arrives in getData tagged 1. The 20 here matches the 20 that setDataList
        // checks to decide whether more pages remain.
        modle.ControlParameterForString(this, MapUtils.GetCircleSelectList(page,20,"create_date","desc",0,MapUtils.NEW,circleType), 1, false);
    }
    private void getDetailData(int id){
        ControlModel modle = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleDetails));
        // The reply arrives in getData tagged 2.
        modle.ControlParameterForString(this, MapUtils.getCircleDetailParamete(uid,id), 2, false);

    }
    //此fragment是否显示主要方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if(isVisible()){
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which getData checks for before touching them.
        ButterKnife.unbind(this);
        // A recreated view gets a fresh list view, so the next setDataList must build a new
        // adapter for it instead of notifying the old one.
        adapter = null;
    }
    public void loadingData() {
        Toast.makeText(getContext(),"加载数据",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i(""+data);
        if(type==1){
            // The view is gone, but the host still needs its loading state and stop call so its
            // indicator doesn't stay on.
            if (commentLoadingview == null) {
                cda.setLoading(isOpenLoading);
                cda.stop();
                return;
            }
            // Shows the list before parsing; the emptiness check below may switch back to the
            // no-data view.
            commentLoadingview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.GONE);
            nlvRecommended.setVisibility(View.VISIBLE);
            // On error circleList keeps its previous contents, and the host is still told to stop.
            if(!isError){
                BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
                if (person != null) {
                    List<CircleEntity> list = person.getResult();
                    if (list!= null) {
                        setDataList(list);
                    }
                }
            }
            cda.setLoading(isOpenLoading);
            cda.stop();
            // Checks the merged list, so the no-data view appears only when nothing is loaded at
            // all.
            if(circleList.size()==0){
                commentNodataLinear.setVisibility(View.VISIBLE);
                nlvRecommended.setVisibility(View.GONE);
            }
        }else if(type ==2){
            if(!isError){
                CircleDetailsEntity person =  ParseJson.getPerson(CircleDetailsEntity.class, data);
                if (person == null || person.getResult() == null) {
                    return;
                }
                BaseCircleDetailEntity person1 = person.getResult();
                // Code 0 is passed on as CODE 0, and any other code as CODE 2. For example, code 3
                // opens AddCircleActivity with CODE 2.
                int code = person1.getCode();
                if(person1.getResult()!=null){
                    Bundle bundle = new Bundle();
                    bundle.putInt("CIRCLE_ID", person1.getResult().getId());
                    if(code==0){
                        bundle.putInt("CODE", 0);
                    }else{
                        bundle.putInt("CODE", 2);
                    }
                    IntentUtils.getIntentBundle(getActivity(), AddCircleActivity.class, bundle);

                }
            }
        }
    }

    private void setDataList(List<CircleEntity> dataList) {
        // Page 1 starts from an empty list so a refresh doesn't duplicate rows.
        if (page == 1) {
            circleList.clear();
        }

        // A page shorter than the requested 20 means no more pages. For example, 7 items set
        // isOpenLoading false, while 20 items set it true.
        pageSize = dataList.size();
        if (pageSize < 20) {
            isOpenLoading = false;
        } else {
            isOpenLoading = true;
        }

        circleList.addAll(dataList);
        // commentNoscrollrl doubles as the empty state when nothing has been loaded.
        if (circleList.size() == 0) {
            commentNoscrollrl.setVisibility(View.VISIBLE);
            nlvRecommended.setVisibility(View.GONE);
        } else {
            commentNoscrollrl.setVisibility(View.GONE);
            nlvRecommended.setVisibility(View.VISIBLE);
        }
        // Creates the adapter on the first fill; later fills only notify it of the changed list.
        if (adapter == null) {
            adapter = new CareerCircleAdapter(getContext(), circleList);
            nlvRecommended.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
