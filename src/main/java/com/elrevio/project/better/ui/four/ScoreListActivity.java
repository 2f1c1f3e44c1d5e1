/*
 * Shows the user's score history as a paged list with pull-to-refresh and load-more. onResume
 * reads the stored user id and requests page 1. The two gestures post delayed messages 0 and 1,
 * which onMessage turns into requests for page 1 or for the next page. The network layer answers
 * through getData, tagged with type 1; the body is parsed and handed to setData. setData replaces
 * the list on page 1, appends otherwise, and updates the empty panel and the load-more flag. The
 * shared page field ties each response to its request, so failure paths roll it back.
 */
package com.elrevio.project.better.ui.four;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ScoreListAdapter;
import com.elrevio.project.better.entity.ScoreBaseEntity;
import com.elrevio.project.better.entity.ScoreListEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分列表
 */
public class ScoreListActivity extends BaseActivity implements IReturnData {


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
    private LayoutInflater inflater;

    /**
     * listdata is the list the adapter was built on, so it is changed in place and then followed
     * by notifyDataSetChanged. listsize is the size of the last page received, not the total.
     */
    ScoreListAdapter adapter;
    List<ScoreListEntity> listdata = new ArrayList<>();
    int listsize = 0;

    private int CurrListPos;
    private int currqid;
    private boolean isdata = true;
    private int Uid;
    /**
     * Pages are numbered from 1. Page 1 means "replace the list", and every higher page means
     * "append".
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_blacklist);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The loading panel stays visible until a response arrives, or until the offline branch of
        // RequestNet hides it.
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("积分规则");
        commentFreamentText.setText("积分帐户明细");

        // The list area stays hidden until setData receives a non-empty page.
        swiperefreshlayou.setVisibility(View.GONE);//屏幕顶部刷新
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);//设置刷新圈的尺寸
        swiperefreshlayou.setView(this, listview);//设置listview索引
        swiperefreshlayou.setMoreData(true);//默认为true

        commentNodataTextview.setText("暂无数据");//提示文本
        commentNodataButton.setVisibility(View.GONE);
        commentNodataImageview.setBackgroundResource(R.mipmap.m2);
        commentNodataImageview.setVisibility(View.VISIBLE);
        noData(false);

        adapter = new ScoreListAdapter(listdata);
        listview.setDivider(getResources().getDrawable(R.color.viewcolr));// 颜色
        listview.setDividerHeight(1);// 间隔
        listview.setAdapter(adapter);


        //以下是刷新加载
        //屏幕顶部刷新
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Message 0 resets page to 1 in onMessage, and the request starts one second after
                // the gesture.
                handler.sendEmptyMessageDelayed(0, 1000);//刷新
            }
        });

        //屏幕底部加载
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 makes onMessage increment page before it requests.
                handler.sendEmptyMessageDelayed(1, 1000);//加载
            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored id falls back to 0 when no user id has been saved, and that value is sent
        // with the request.
        Uid = PreferencesUtil.getInt("user_id", 0);

        // Reloads from page 1 so the list is replaced rather than appended to.
        page = 1;
        RequestNet(page);//请求网络
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet(page);//请求网络
                break;
            case 1:
                // The increment happens before the request, and the failure paths undo it. For
                // example, page 2 becomes 3, the request fails, and page goes back to 2, so the
                // next load-more asks for 3 again.
                page++;
                RequestNet(page);//请求网络
                break;
            case 2:
                commentLoadingview.setVisibility(View.GONE);//进度条
                break;
            case 3:
                swiperefreshlayou.setRefreshing(false);//关闭刷新
                break;
            case 4:
                swiperefreshlayou.setLoading(false);//关闭加载
                break;

        }
    }

    /**
     * 请求网络
     *
     * @param page
     */
    private void RequestNet(int page) {

        boolean isshow = false;//不显示进度条
        // Ten rows are requested per page, which matches the listsize < 10 test in setData that
        // decides whether more pages exist.
        HashMap cc = MapUtils.getUseScoreList(Uid, 10, page);
        if (HttpUtils.isNetworkAvailable(this)) {

            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SCORE_LOST));
            // Type 1 tags the request, and getData only parses responses carrying that type.
            model.ControlParameterForString(this, cc, 1, isshow);//isshow 显示进度条

        } else {

            commentLoadingview.setVisibility(View.GONE);//进度条
            // Offline on the first page shows the empty panel. On a later page it only reverts the
            // increment, so the rows already shown stay.
            if (page == 1) {
                noData(true);
            } else {
                // this.page is needed because the parameter shadows the field, and it is the field
                // that must be rolled back.
                this.page--;
            }
            stop();
        }

    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.e("shuju" + data);
        commentLoadingview.setVisibility(View.GONE);//进度条
        if (!isError) {
            if (data != null) {
                if (type == 1) {

                    // If parsing gives null, the spinners are stopped and both the list and page
                    // are left unchanged.
                    ScoreBaseEntity base = HttpUtils.getPerson(data, ScoreBaseEntity.class);
                    if (base == null) {
                        stop();
                        return;
                    }

                    if (base.getResult() != null) {
                        setData(base.getResult());
                    }
                }
            } else {

                // A null body on page 1 shows the empty panel; on later pages nothing changes.
                if (page == 1) {
                    noData(true);
                }
            }

        } else {//错误

            // The error path mirrors the offline path: empty panel on page 1, otherwise undo the
            // increment, then stop both spinners.
            if (page == 1) {
                noData(true);
            } else {
                page--;
            }
            stop();

        }
    }


    /**
     * 关闭刷新
     */
    private void stop() {
        //关闭刷新加载
        swiperefreshlayou.setLoading(false);
        // Both indicators are cleared because either gesture may have started the request.
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.comment_nodata_button})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.comment_freament_back:
                finish();
                break;

            case R.id.comment_freament_right:

                // The right title button opens the rules screen.
                IntentUtils.getIntent(ScoreListActivity.this, ScoreGuiActivity.class);
                break;
            default:
                break;
        }
    }

    private void noData(boolean isdata) {
        if (isdata) {
            commentNodataLinear.setVisibility(View.VISIBLE);//无数据提示
        } else {
            commentNodataLinear.setVisibility(View.GONE);//无数据提示
        }
    }


    private void setData(List<ScoreListEntity> data) {

        //page=1的时候是刷新，清除
        if (page == 1) {
            listdata.clear();
        }

        if (data != null && data.size() > 0) {
            listdata.addAll(data);
            // Only this page's count is kept, because the next check judges whether this page was
            // full.
            listsize = data.size();
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);//无数据提示

        } else {
            listsize = 0;

            // An empty first page means the user has no records, so the list is swapped for the
            // empty panel. An empty later page keeps the list and only shows a toast.
            if (page == 1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);//无数据提示
            } else {//说明有数据，但已经刷新完了，没有了
                ToastUtils.showShort("暂无更多数据");
            }
        }

        // A short page ends paging. With 10 rows, load-more stays on; with 7, it is turned off.
        // After a full last page, the next load returns 0 rows, shows the toast, and turns paging
        // off then.
        if (listsize < 10) {
            swiperefreshlayou.setMoreData(false);//数据加载完毕，将下滑刷新关闭
        } else {
            swiperefreshlayou.setMoreData(true);//数据开始加载的条件
        }

        // The adapter is notified after every change, including the clear, so the list never shows
        // stale rows.
        adapter.notifyDataSetChanged();
        stop();
    }

}
