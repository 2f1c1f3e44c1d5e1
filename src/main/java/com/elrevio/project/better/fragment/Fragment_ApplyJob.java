/*
 * Lists the jobs the stored user has applied to, 10 per page, with a no-data panel and a
 * tap-to-load-more footer. initView rebuilds the footer and adapter and requests page 1.
 * getData(boolean) sends the request for the current page, and the reply arrives in
 * getData(String, Boolean, int). A successful reply goes to setData, which fills joblist and
 * decides whether the footer stays. Message 1 from the footer drives load-more through onMessage.
 * page is shared across these steps: load-more increments it and the error paths undo that.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ApplyJobAdapter;
import com.elrevio.project.better.entity.BaseCopmanyListEntity;
import com.elrevio.project.better.ui.index.PositionDetailsActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_ApplyJob extends BaseFragment implements IReturnData{

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
   @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    private View view;
    private ApplyJobAdapter mApplyAdapter;
    private List<PositionManagementEntity> joblist = new ArrayList<>();
    /**
     * The 1-based page of the current request; joblist holds the items of pages 1 through page.
     */
    private int page = 1;
    private int uid;
    private int listSize;
    private View footView;
    private LinearLayout ll_footer_comment;
    TextView loadmoerTxt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.listviewlayout,null);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }


    /**
     * May run from onCreateView, onActivityCreated and setUserVisibleHint. Each run builds a new
     * footer view and adapter and requests page 1.
     */
    public void initView() {

        // A width of -1 is MATCH_PARENT, and the height is half the screen; for example, a 1920 px
        // tall screen gives 960 px.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(-1, ScreenUtil.getInstance(getActivity()).getScreenHeight()/2);

        commentNodataLinear.setLayoutParams(ll);
        commentNodataLinear.setGravity(Gravity.CENTER);
        // Removes the footer from an earlier run before inflating a new one, because footView is
        // replaced below and the old instance could not be removed later.
        if (footView != null) {
            listview.removeFooterView(footView);
        }
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.loadmoredata_footer, null);

        ll_footer_comment = (LinearLayout) footView.findViewById(R.id.ll_footer_comment);
        // This row stays hidden until load-more starts. onMessage shows it, and getData hides it
        // when any reply arrives.
        ll_footer_comment.setVisibility(View.GONE);
        loadmoerTxt = (TextView) footView.findViewById(R.id.loadmoerTxt);
        loadmoerTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends message 1 to mHolder, which onMessage treats as load-more.
                mHolder.obtainMessage(1).sendToTarget();
            }
        });

        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("点击刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        // A new adapter over the same joblist. page is reset below, so the first reply clears the
        // old items.
        mApplyAdapter = new ApplyJobAdapter(getActivity(), joblist);
        listview.setAdapter(mApplyAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Guards against taps on the footer, whose position equals joblist.size() and has
                // no job behind it.
                if (null != joblist && joblist.size() > 0 && position < joblist.size()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), PositionDetailsActivity.class);
                    intent.putExtra("id", joblist.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        page = 1;
        getData(true);
    }

    public void getData(boolean isshow) {
        // uid is re-read on every request, so a login between requests takes effect at once. The
        // page number comes from the field, not from a parameter.
        uid = PreferencesUtil.getInt("user_id", 0);
        ControlModel model = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GET_USER_APPLY_JOBS));
        // isshow is true for the first load and for the retry button, and false for refresh and
        // load-more; ControlModel receives it as given.
        model.ControlParameterForString(this, MapUtils.getUser_CollectJob(uid, 10, page), 1, isshow);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                page = 1;
                getData(false);
                break;
            case 1:
                // Shows the footer row and hides the tap text, so the text can't be tapped again
                // while this page loads, then advances page.
                ll_footer_comment.setVisibility(View.VISIBLE);
                loadmoerTxt.setVisibility(View.GONE);
                page++;
                getData(false);
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError,int type) {
        ll_footer_comment.setVisibility(View.GONE);
        LogUtils.i("inff","///"+data);

        // Resets the panel to bottom alignment and hides it, with the list shown, before the
        // outcome decides which of the two stays visible.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(-1,  ScreenUtil.getInstance(getActivity()).getScreenHeight()/2);
        commentNodataLinear.setLayoutParams(ll);
        commentNodataLinear.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        commentNodataLinear.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
        if(isError){
           // A failed first page leaves nothing to show, so the no-data panel replaces the list. A
           // failed later page keeps the loaded items, brings the tap text back and undoes the
           // increment; for example, a failure on page 3 returns page to 2.
           if(page ==1) {
               commentNodataLinear.setVisibility(View.VISIBLE);
               listview.setVisibility(View.GONE);
           }else{
               if (loadmoerTxt.getVisibility() == View.GONE) {
                   loadmoerTxt.setVisibility(View.VISIBLE);
               }
               page--;
               ToastUtils.show("数据加载失败");
           }

        }else{
            BaseCopmanyListEntity baseCopmanyListEntity = ParseJson.getPerson(BaseCopmanyListEntity.class, data);
            LogUtils.i("inff","ssss");
            // Code 0 is the only success value; any other code is handled like a request error.
            if (baseCopmanyListEntity.getCode() == 0) {
                List<PositionManagementEntity> jobs = baseCopmanyListEntity.getResult();
                setData( jobs );
            } else {
                if(page ==1) {
                    commentNodataLinear.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }else{
                    if (loadmoerTxt.getVisibility() == View.GONE) {
                        loadmoerTxt.setVisibility(View.VISIBLE);
                    }
                    page--;
                    ToastUtils.show("获取数据失败");
                }
            }
        }
    }

    public void setData(List<PositionManagementEntity> list){
            LogUtils.i("inff","////");
            if (page == 1){
                joblist.clear();
            }
            // A non-empty page is appended and the tap text is made visible again.
            if (null != list && list.size() > 0) {
                listSize = list.size();
                joblist.addAll(list);
                if (loadmoerTxt.getVisibility() == View.GONE) {
                    loadmoerTxt.setVisibility(View.VISIBLE);
                }
                if (listSize >= 10) {
                    // the footer stays attached across pages; add it only once
                    if (listview.getFooterViewsCount() == 0) {
                        listview.addFooterView(footView);
                    }
                } else {
                    // Fewer than 10 items marks the last page, so the footer is removed. For
                    // example, pages of 10 and then 4 items add the footer after the first page
                    // and remove it after the second.
                    if(listview.getFooterViewsCount()>0){
                        listview.removeFooterView(footView);
                    }
                }
            } else {
                // An empty reply on page 1 shows the no-data panel. On a later page it shows a
                // toast and leaves the list as it was.
                if(page ==1) {
                    commentNodataLinear.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }else{
                    if (loadmoerTxt.getVisibility() == View.GONE) {
                        loadmoerTxt.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.show("获取数据失败");
                }
            }
            mApplyAdapter. notifyDataSetChanged();
    }

    @Override
    @OnClick(R.id.comment_nodata_button)
    public void onClick(View v) {
        // Handles the retry button wired in Fragment_ApplyJob$$ViewBinder by requesting page 1
        // again with isshow set to true.
        switch (v.getId()) {
            case R.id.comment_nodata_button:
                page = 1;
                getData(true);
                break;
        }
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
//        手动加载不管加载过没加载过都要加载
        if (getUserVisibleHint()) {
            initView();
        }
        super.onActivityCreated(savedInstanceState);
    }

    //用来判断是否可见和是否实例化View以判断加载所需的函数
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the fragment is added and its view is shown, so a hint that
        // arrives before onCreateView doesn't reach the unbound views in initView.
        if (isVisibleToUser && isVisible()){
            initView();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
