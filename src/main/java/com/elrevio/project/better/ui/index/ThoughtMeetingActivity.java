/*
 * Shows a paged list of thought-meeting items with pull-to-refresh and load-more. init builds the
 * list and starts the first request. Swipe gestures post delayed handler messages, and onMessage
 * handles them by changing page before calling RequestNet. The network result comes back through
 * getData. It hides the loading overlay, parses the response and passes the rows to setData, which
 * fills listdata, chooses between the list and the empty page, and turns load-more on or off.
 * Tapping a row opens ThoughtMeetingDatils with that row's id.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.elrevio.project.better.adapter.ThoughtMettingAdapter;
import com.elrevio.project.better.entity.BaseThoughtMettingEntity;
import com.elrevio.project.better.entity.ThoughMettingEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class ThoughtMeetingActivity extends BaseActivity implements IReturnData, AdapterView.OnItemClickListener {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.lindrawable)
    LinearLayout lindrawable;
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
     * Rows currently shown. The adapter is handed this same list and onItemClick indexes into it,
     * so a list position and a listdata index always point to the same row.
     */
    List<ThoughMettingEntity> listdata = new ArrayList<>();
    ThoughtMettingAdapter dadapter;
    @Bind(R.id.linas)
    LinearLayout linas;
    /**
     * Size of listdata after the last non-empty page.
     */
    private int page = 1;
/**
 * onMessage sets this to 1 for a refresh and to 0 for a load-more.
 */
int loadtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_searchweizhi);
        // Must follow setContentView, because the binder finds each view by id in the layout that
        // was just set. Binding earlier would find no views and fail.
        ButterKnife.bind(this);
        linas.setBackgroundColor(getResources().getColor(R.color.viewcolr));
    }

    @Override
    protected void init() {
        // Shows the loading overlay and hides the list until the first response arrives. Message 4
        // from getData hides the overlay again.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.VISIBLE);

        lindrawable.setVisibility(View.GONE);
        commentFreamentText.setText(getResources().getString(R.string.better_img7));

        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        //加载无数据页面
        noData(true);

        dadapter = new ThoughtMettingAdapter(this);
        listview.setAdapter(dadapter);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh posts message 0 one second later; onMessage then resets the page to 1
                // and sends the request.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });

        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // A load-more posts message 1 one second later; onMessage then moves to the next
                // page and sends the request.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        listview.setOnItemClickListener(this);
        // The first request goes out with page still at its initial value of 1, so setData
        // replaces the list instead of appending to it.
        RequestNet();
    }

    private void RequestNet() {
        // Passing this as the context lets the response come back through getData.
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ThoughtPr));
        // Sends the current page and 10; setData treats a page of fewer than 10 rows as the last.
        model.ControlParameterForString(this, MapUtils.ThoungParameter(page, 10), 1, false);
    }

    @Override
    public void onMessage(Message msg) {
        Timer timer = new Timer();
        switch (msg.what) {
            // Refresh: if two load-mores have moved page to 3, this sets it back to 1, so setData
            // clears listdata before adding the new rows.
            case 0:
                loadtype=1;
                page = 1;
                RequestNet();
                break;
            case 1:
                loadtype=0;
                // Load-more: page goes from 1 to 2 before the request is sent. If the reply cannot
                // be parsed while rows are showing, getData moves it back to 1.
                page++;
                RequestNet();
                break;
            // Only stops the refresh spinner; the list data is left as it is.
            case 3:
                swiperefreshlayou.setRefreshing(false);

                break;
                // getData posts this message to hide the initial loading overlay.
                case 4:
                    commentLoadingview.setVisibility(View.GONE);
                    break;
            default:
                break;
        }
    }

    @Override
    @OnClick(R.id.comment_freament_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Hides the loading overlay on every response, whether it succeeded or failed.
        handler.obtainMessage(4).sendToTarget();
        if(data != null){
            if (listdata != null && listdata.size()>0) {
                // Stops the load spinner and turns load-more off first. setData runs later and
                // turns load-more back on when the page came back full, so a full page still ends
                // with load-more enabled.
                swiperefreshlayou.setLoading(false);
                swiperefreshlayou.setMoreData(false);
            } else {
                //加载无数据页面
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            }
        }
        // If parsing yields null, rows already shown stay; with none, the no-data page shows.
        BaseThoughtMettingEntity baseentity = ParseJson.getPerson(BaseThoughtMettingEntity.class, data);
        if (baseentity != null) {
            setData(baseentity.getResult());
        } else if (listdata.size() > 0) {
            // Undoes the load-more increment, so the next load-more asks for the same page again.
            // A failed page 2 brings page back to 1.
            if (page > 1) {
                page--;
            }
            stopLoad();
        } else {
            //加载无数据页面
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            stopLoad();
        }

    }

    private void setData(List<ThoughMettingEntity> data) {
        // Page 1 means a first load or a refresh, so the old rows are dropped rather than
        // duplicated.
        if (page == 1) {
            listdata.clear();
        }
        // Rows are appended: 10 rows already shown plus a page of 10 gives 20, and the adapter is
        // pointed at the whole list.
        if (data != null && data.size() > 0) {
            listdata.addAll(data);
            dadapter.setData(listdata);
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);
        } else if (page == 1) {
            //加载无数据页面
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {
            // An empty later page keeps the rows already shown and only shows a "暂无更多数据" toast.
            ToastUtils.showShort("暂无更多数据");
        }
        // Load-more stays on only while the last page came back full.
        if (data == null || data.size() < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        dadapter.notifyDataSetChanged();
        // Every path through setData ends here, so both the refresh spinner and the load spinner
        // stop.
        stopLoad();
    }

    public void stopLoad() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    /**
     * true shows the empty page with its text, its image and the button hidden; false only hides
     * the empty page.
     */
    private void noData(boolean isshow) {
        if (isshow) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("暂无数据");
            commentNodataButton.setVisibility(View.GONE);
            commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        } else {
            commentNodataLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ThoughtMeetingDatils.class);
        // The position comes straight from the list view, and the adapter shows listdata in the
        // same order, so get(position) returns the row that was tapped.
        intent.putExtra("id", listdata.get(position).getId());
        startActivity(intent);
    }
}
