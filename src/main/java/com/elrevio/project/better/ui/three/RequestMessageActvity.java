/*
 * Lists the current user's friend-request messages in pages of ten and lets the user agree to or
 * refuse each one. init wires the list and the pull-to-refresh and load-more gestures, which post
 * messages 0 and 1 to the handler; onMessage resets or advances page and calls getMsgListData.
 * Both network calls answer through getData, where type 1 carries a page of messages that is
 * handed on to setData, and type 2 carries the result of reply_request. page, list, status and
 * commentInfo are shared across these steps, so a failed or empty load rolls page back and a reply
 * updates the item chosen in click.
 */
package com.elrevio.project.better.ui.three;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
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
import com.elrevio.project.better.adapter.RequstMessageAdapter;
import com.elrevio.project.better.entity.BaseUserFiendApplyEntity;
import com.elrevio.project.better.entity.CommentInfo;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 好友申请消息列表
 */
public class RequestMessageActvity extends BaseActivity implements IMyClickCallBack, IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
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
    /**
     * Item whose agree or refuse button was tapped last; getData changes its status once the
     * server accepts the reply.
     */
    CommentInfo commentInfo;

    private List<CommentInfo> list;
    private RequstMessageAdapter requstMessageAdapter;
    private int uid;//当前用户ID
    /**
     * One-based page number; it is raised before a load-more request and lowered again if that
     * page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Size of the last non-empty page, compared with 10 to decide whether more pages exist.
     */
    private int listSize;
    /**
     * 2 for agree or 3 for refuse, set in click and read in getData to pick the update and the
     * failure message.
     */
    private int status;


    /**
     * list is never reassigned; refreshes clear it and later pages are appended to this same
     * instance.
     */
    public RequestMessageActvity() {
        this.list = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beter_ui_systemmesage);
        // Binding must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        uid = PreferencesUtil.getInt("user_id", 0);
    }

    @Override
    protected void init() {
        requstMessageAdapter = new RequstMessageAdapter(this, this, list);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.better_three_2));

        listview.setDividerHeight(1);
        listview.setDivider(getResources().getDrawable(R.color.viewcolr));
        // The list stays hidden behind the loading overlay until the first type 1 response in
        // getData shows it.
        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);//设置加载颜色
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);//设置可滑动的View，用于上拉加载更多
        // Load-more is enabled at first; setData turns it off once a page has fewer than 10 items.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        listview.setAdapter(requstMessageAdapter);

        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setBackground(getResources().getDrawable(R.mipmap.m2));
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("点击刷新");


        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes through the handler as message 0, which onMessage turns into a
                // reload of page 1.
                handler.obtainMessage(0).sendToTarget();
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.obtainMessage(1).sendToTarget();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommentInfo commentInfo = list.get(position);
                int fromId = commentInfo.getFromId();
                Intent intent = new Intent(RequestMessageActvity.this, PersonDetailActivity.class);
                intent.putExtra("DETAIL_PERSON_TYPE", 1);
                // The detail screen shows the other party: if the current user sent the request,
                // the recipient is opened, otherwise the sender. For example, uid 7 with fromId 7
                // and toId 12 opens user 12.
                if (uid == fromId) {
                    intent.putExtra("uid", commentInfo.getToId());
                } else {
                    intent.putExtra("uid", commentInfo.getFromId());
                }
                Log.i("inff", commentInfo.getFromId() + "///" + commentInfo.getToId() + "///" + uid);
                startActivity(intent);
            }
        });

        // The overlay stays up until getData handles the first list response.
        commentLoadingview.setVisibility(View.VISIBLE);
        getMsgListData(false);
    }

    @Override
    public void onMessage(Message msg) {
        // Message 0 restarts at page 1 and message 1 moves to the next page before loading;
        // getData and setData undo that step when nothing more arrives.
        switch (msg.what) {
            case 0:
                page = 1;
                getMsgListData(false);
                break;
            case 1:
                page++;
                getMsgListData(false);
                break;
        }
    }


    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_nodata_textview, R.id.comment_nodata_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                commentNodataLinear.setVisibility(View.GONE);
                page = 1;
                getMsgListData(false);
                break;
        }
    }


    @Override
    public void click(View v, int id, int postion) {
        // The tapped item and the chosen status are kept in fields because the result arrives
        // later in getData, which needs both; a second tap before that reply replaces them.
        commentInfo = list.get(postion);
        // The request is answered by the item's info id, not by either user id.
        int fid = commentInfo.getInfoId();
        switch (v.getId()) {
            case R.id.item_request_del:
                status = 3;
                break;
            case R.id.item_request_agree://同意
                status = 2;
                break;
        }
        reply_request(fid, status);
    }

    /**
     * 同意或拒绝申请
     *
     * @param fid 申请的ID
     * @param status 2同意，3拒绝
     */
    public void reply_request(int fid, int status) {
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GREED_PY);
        ControlModel model = new ControlModel(this, url);
        // Response type 2 makes getData treat the answer as a reply result rather than a list
        // page.
        model.ControlParameterForString(this, MapUtils.AgreePy(fid, status), 2, true);
    }

    /**
     * 获取消息列表
     */
    public void getMsgListData(boolean flag) {
        LogUtils.i("inff", "ssss");
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GET_MY_MES_INFO);
        ControlModel model = new ControlModel(this, url);
        // 10 is the page size that setData compares with to decide whether more pages exist; the
        // response comes back as type 1.
        model.ControlParameterForString(this, MapUtils.SelectUserMsgList(uid, page, 10, 5), 1, flag);
    }


    @Override
    public void getData(String data, Boolean isError, int type) {
        Log.i("inff", data);
        if (type == 1) {
            // Any list response, good or bad, replaces the loading overlay with the list.
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentLoadingview.setVisibility(View.GONE);
            LogUtils.i("inff", data);
            if (isError) {
                // On a network error an empty list shows the no-data view, otherwise the old items
                // stay and only a toast appears. A page above 1 is stepped back so the next
                // load-more asks for the same page again; for example, a failed page 3 leaves page
                // at 2.
                if (list.size() == 0) {
                    ToastUtils.show("获取数据失败");
                    swiperefreshlayou.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show("未获取更多数据");
                }
                if (page > 1) {
                    page--;
                }
                stopPull();
            } else {
                BaseUserFiendApplyEntity person = ParseJson.getPerson(BaseUserFiendApplyEntity.class, data);
                int code = person.getCode();
                // Code 0 means the page was served; any other code is handled like an error, with
                // page 1 showing the no-data view and later pages rolled back.
                if (code == 0) {
                    List<CommentInfo> result = person.getResult();
                    setData(result);
                } else {
                    if (page == 1) {
                        ToastUtils.show("获取数据失败");
                        swiperefreshlayou.setVisibility(View.GONE);
                        commentNodataLinear.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show("未获取更多数据");
                        page--;
                    }
                    stopPull();
                }
            }
        } else if (type == 2) {
            if (isError) {
                if (status == 2) {
                    ToastUtils.show("同意好友申请失败，稍后再试！");
                } else {
                    ToastUtils.show("拒绝好友申请失败，稍后再试！");
                }
            } else {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.getInt("code");
                    // On code 0 the item is marked locally with the new status and the adapter
                    // refresh below redraws it; the list is not reloaded.
                    if (status == 2) {
                        if (code == 0) {
                            commentInfo.setStatus(2);
                        } else {
                            ToastUtils.show("同意好友申请失败，稍后再试！");
                        }
                    } else if (status == 3) {
                        if (code == 0) {
                            commentInfo.setStatus(3);
                        } else {
                            ToastUtils.show("拒绝好友申请失败，稍后再试！");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                requstMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. A non-empty page under 10 items turns
     * load-more off; for example, page 2 with 4 items grows the list by 4 and stops further loads.
     * An empty page 1 shows the no-data view, while an empty later page steps page back.
     */
    public void setData(List<CommentInfo> mList) {

        if (page == 1) {
            list.clear();
        }
        if (mList != null && mList.size() > 0) {
            listSize = mList.size();
            list.addAll(mList);
            if (listSize < 10) {
                swiperefreshlayou.setMoreData(false);
            } else {
                swiperefreshlayou.setMoreData(true);
            }
        } else {
            if (page == 1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
                page--;
            }
        }
        requstMessageAdapter.notifyDataSetChanged();
        stopPull();
    }

    /**
     * Ends both the load-more and the pull-to-refresh indicators; each branch of the type 1
     * handling in getData ends here.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }
}
