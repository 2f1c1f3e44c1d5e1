/*
 * Shows a project's images as a paged list inside the project detail screen. setData takes the
 * project id and calls getImgPage, which requests the image list with request type 1. The reply
 * comes back through getData, which parses it, resets the shown list and calls setListData to
 * append the first page. setListData copies up to eleven entries from the full list into listTemp
 * and hands it to setImgList, and setLoader appends the next page. setActivity must be called
 * before any reply arrives, and tapping an image opens it alone in the full-size photo viewer.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ProjectShowAdapter;
import com.elrevio.project.better.entity.BaseBussinessImgEntity;
import com.elrevio.project.better.entity.BusinessDetailEntity;
import com.elrevio.project.better.ui.two.FinancingDetailActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情：项目展示fragment
 */

public class Fragment_Project_Show extends BaseFragment implements IReturnData {

    private View rootview;
    @Bind(R.id.nlv_recommended)
    NoScrollListView nlvRecommended;
    @Bind(R.id.loadView)
    LoadingView loadView;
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
    RelativeLayout commentNoscrollRl;
    @Bind(R.id.iv_add_data)
    ImageView ivAddData;
    @Bind(R.id.ll_footer_comment)
    LinearLayout llFooterComment;
    @Bind(R.id.ll_footer_all_custom)
    LinearLayout llFooterAllCustom;
    /**
     * Images currently shown. The adapter is built on this list, setListData only appends to it,
     * and getData clears it before each fresh result.
     */
    private List<String> listTemp = new ArrayList<>();
    private ProjectShowAdapter adapter;
    private Integer cid;
    /**
     * Full image list from the last successful reply; setListData pages through it.
     */
    private List<String> list;
    /**
     * Start offset into list of the page most recently appended. It is 0 after each reply and
     * grows by 10 with each setLoader call.
     */
    private int index;
    /**
     * True when entries remain after the page just appended; setImgList passes it to the activity.
     */
    private boolean isOpenLoading;
    private FinancingDetailActivity fda;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_project_show, container, false);
        ButterKnife.bind(this, rootview);
        initview();
        return rootview;
    }

    private void initview() {
        // Initial state: the error and empty panel is hidden, the no-data image is shown without
        // its button, and the load-more footer stays off until setListData finds more than one
        // page.
        commentNoscrollRl.setVisibility(View.GONE);
        commentNodataImageview.setVisibility(View.VISIBLE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataButton.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无图片");
        llFooterAllCustom.setVisibility(View.GONE);//加载
        ivAddData.setVisibility(View.VISIBLE);
        llFooterComment.setVisibility(View.GONE);
        setListeners();
    }

    private void setListeners() {

        nlvRecommended.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listTemp, the list the adapter shows. The viewer receives a
                // one-item list at position 0, so it shows only the tapped image.
                listP.clear();
                listP.add(listTemp.get(position));
                Intent intent = new Intent();
                intent.setClass(getContext(), Activity_ShowBigPhoto.class);
                intent.putExtra("plist", (Serializable) listP);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which getData and getImgPage check before touching
        // views.
        ButterKnife.unbind(this);
    }

    /**
     * 加载更多
     */
    public void setLoader() {
        // Swaps the add-data icon for the comment footer before appending. index moves by 10, for
        // example from 0 to 10, so setListData starts right after the ten entries of the first
        // full page.
        ivAddData.setVisibility(View.GONE);
        llFooterComment.setVisibility(View.VISIBLE);
        index += 10;
        setListData(index);
    }

    /**
     * 获取项目图片
     */
    public void getImgPage(int cid, int page, boolean isShow) {
        // Offline, no request is made. The error panel appears only if nothing has been shown yet,
        // so images already loaded stay visible.
        if (HttpUtils.isNetworkAvailable(getContext())) {
            if (commentLoadingview != null) {
                if (commentLoadingview.getVisibility() == View.GONE) {
                    // Only a first-page request swaps the list for the loading view, and only when
                    // the loading view is not already showing.
                    if (page == 1) {
                        commentLoadingview.setVisibility(View.VISIBLE);
                        nlvRecommended.setVisibility(View.GONE);
                        commentNodataTextview.setText("暂无数据");
                        commentNodataLinear.setVisibility(View.GONE);
                    }
                }
            }
            ControlModel model = new ControlModel(getContext(),
                    NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.getPhones));
            // Request type 1 is the value getData checks for. This fragment is the callback, so
            // the result arrives through getData.
            model.ControlParameterForString(this, MapUtils.getPhones(cid), 1, isShow);
        } else {
            if (commentLoadingview != null && listTemp.size() == 0) {
                commentNoscrollRl.setVisibility(View.VISIBLE);
                commentNodataLinear.setVisibility(View.VISIBLE);
                commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                commentLoadingview.setVisibility(View.GONE);
            }
            if (llFooterAllCustom != null) {
                llFooterAllCustom.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // A null binding field means the view was destroyed before the reply came back, so the
        // reply is dropped.
        if (llFooterAllCustom == null) {
            return;
        }
        llFooterAllCustom.setVisibility(View.GONE);
        commentNoscrollRl.setVisibility(View.GONE);
        commentLoadingview.setVisibility(View.GONE);
        LogUtils.i("inff_img", data);
        if (!isError) {

            if (type == 1) {//获取信息
                BaseBussinessImgEntity person = ParseJson.getPerson(BaseBussinessImgEntity.class, data);
                // Code 0 marks success. Any other code, or a reply that does not parse, shows the
                // no-data panel instead of the list.
                if (person != null && person.getCode() == 0) {
                    // Clearing first makes each reply replace the shown images rather than extend
                    // them.
                    listTemp.clear();
                    list = person.getResult();
                    if (list != null && list.size() != 0) {
                        commentNoscrollRl.setVisibility(View.GONE);
                        //处理数据
                        index = 0;
                        setListData(index);//设置图片信息

                    } else {
                        nlvRecommended.setVisibility(View.GONE);
                        commentNodataLinear.setVisibility(View.VISIBLE);
                        commentNoscrollRl.setVisibility(View.VISIBLE);
                    }

                } else {
                    nlvRecommended.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                    commentNoscrollRl.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * 设置数据
     */
    private void setListData(int index) {
        nlvRecommended.setVisibility(View.VISIBLE);
        LogUtils.i("inff_listsize", list.size() - (index + 1) + "---");
        // Tests how many entries remain after index. With 25 entries and index 0, 25 - 1 = 24 >
        // 10, so entries 0-9 are added and the footer shows. At index 10, 14 > 10 adds entries
        // 10-19. At index 20, 4 is not > 10, so the last 5 (20-24) are added and the footer hides.
        // When exactly 11 remain, the else branch adds all 11 in one page.
        if (list.size() - (index + 1) > 10) {
            isOpenLoading = true;
            llFooterAllCustom.setVisibility(View.VISIBLE);
            for (int i = 0; i < 10; i++) {
                listTemp.add(list.get(i + index));
            }
        } else {
            isOpenLoading = false;
            for (int i = 0; i < (list.size() - index); i++) {
                listTemp.add(list.get(i + index));
            }
            LogUtils.i("listTemp", listTemp.size() + "");
            llFooterAllCustom.setVisibility(View.GONE);
        }
        setImgList(listTemp);
    }

    /**
     * 设置图片列表
     */
    private void setImgList(List<String> listTemp) {
        nlvRecommended.setVisibility(View.VISIBLE);
        // The adapter is created once on listTemp. Later calls only notify it, since listTemp is
        // the same list object that setListData appended to.
        if (adapter == null) {
            adapter = new ProjectShowAdapter(getContext(), listTemp);
            nlvRecommended.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Needs setActivity to have been called. It tells the activity that loading has finished
        // and whether more pages remain.
        fda.setShowLoading(false, isOpenLoading);
    }

    /**
     * Single-image list handed to the photo viewer on each tap and refilled each time.
     */
    List<String> listP = new ArrayList<>();

    public void setData(BusinessDetailEntity bend) {
        // A null entity is ignored; otherwise page 1 is requested with isShow false.
        if (bend != null) {
            cid = bend.getCid();
            getImgPage(cid, 1, false);//获取图片
        }
    }

    public void setActivity(FinancingDetailActivity fda) {
        this.fda = fda;
    }
}
