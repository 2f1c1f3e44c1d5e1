/*
 * Shows a paged list of the people signed up for an event, ten per request, where aid comes from
 * the "typeid" extra. Pull-to-refresh and load-more post delayed message codes 0 and 1, and
 * onMessage switches on these codes to reset or advance page and call RequestNet. getData posts
 * code 2 to stop the indicators, then rolls page back on error or passes the parsed list to
 * setDataList. setDataList replaces or extends users, the list the adapter reads, and turns
 * load-more on or off. page and users are the state shared across these steps.
 */
package com.elrevio.project.better.ui.two;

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
import com.elrevio.project.better.adapter.UserSituationAdapter;
import com.elrevio.project.better.entity.BaseUserSituationEntity;
import com.elrevio.project.better.entity.UserSituationEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class ActivityRegistrationList extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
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
     * Event id from the "typeid" extra, 0 when the extra is missing.
     */
    private int aid;
    /**
     * The page to request, starting at 1; it is stepped back on failure so a later load-more asks
     * for the same page again.
     */
    private int page=1;
    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<UserSituationEntity> users = new ArrayList<>();
    private UserSituationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activityregistrationlist);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        aid=getIntent().getIntExtra("typeid",0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("报名情况");
        // Starting state: the list is hidden and the loading view is shown until the first
        // response or the offline branch hides it.
        swiperefreshlayou.setVisibility(View.GONE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(this,listview);
        // Load-more starts enabled; setDataList switches it from each page's size.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh posts code 0 after one second, which resets to page 1.
                handler.sendEmptyMessageDelayed(0,1000);
            }
        });
        /**
         * 实现上拉加载的接口
         */
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // A load-more posts code 1 after one second, which requests the next page.
                handler.sendEmptyMessageDelayed(1,1000);
            }
        });

        adapter=new UserSituationAdapter(this,users);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityRegistrationList.this, PersonDetailActivity.class);
                // position indexes users directly, the same list the adapter was built on.
                intent.putExtra("uid", users.get(position).getUid());
                intent.putExtra("DETAIL_PERSON_TYPE", 1);
                startActivity(intent);
            }
        });

        // First load of page 1 without the request dialog.
        RequestNet(false);
    }

    @Override
    public void onMessage(Message msg) {
        // Codes: 0 reloads from page 1, 1 loads the next page, 2 hides the loading view and stops
        // both indicators, 3 stops refresh only, and 4 stops load-more only.
        switch (msg.what){
            case 0:
                page=1;
                RequestNet(false);
                break;
            case 1:
                // page is raised before the request; the offline branch or an error in getData
                // lowers it again.
                page=page+1;
                RequestNet(false);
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
        }
    }
    private void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @OnClick({R.id.comment_freament_back,R.id.comment_nodata_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // The retry button restarts from page 1 and asks for the request dialog.
                page=1;
                RequestNet(true);
                break;
        }
    }

    private void RequestNet(boolean showdialog) {

        // With no network, the no-data panel shows the loading_error text in place of the list. A
        // load-more that raised page from 2 to 3 goes back to 2. page is never lowered below 1.
        if ((!HttpUtils.isNetworkAvailable(this))) {
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
            if (page>1)
                page=page-1;
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            // The text is reset so the panel reads "暂无数据" if a later result is empty.
            commentNodataTextview.setText("暂无数据");
            String public_url = NetAdress.getPublicUrl(NetAdress.HOME_URL,NetAdress.SELECTBYAPPLYPAGE);
            ControlModel model = new ControlModel(this, public_url);
            // Asks for page size 10 as type 1; this matches the datasize<10 check in setDataList.
            model.ControlParameterForString(this, MapUtils.selectByApplyPage(aid,page,10),1,showdialog);
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Every response, good or bad, hides the loading view and stops both indicators.
        handler.obtainMessage(2).sendToTarget();
        if (isError) {
            // Example: a failed request for page 3 sets page to 2. The no-data panel then appears
            // only if users is still empty.
            if (page>1)
                page=page-1;
            setVisible(users.size());
        } else {
            BaseUserSituationEntity person = ParseJson.getPerson(BaseUserSituationEntity.class, data);
            // A null parse result or a null result list leaves users and the view unchanged.
            if (person != null) {
                List<UserSituationEntity> list = person.getResult();
                if (list != null) {
                    setDataList(list);
                }
            }
        }

    }

    /**
     * 重新设置数据
     */
    private void setDataList(List<UserSituationEntity> dataList) {

        // Page 1 replaces the content: users is cleared, refresh is stopped and visibility follows
        // the new size. Later pages append and stop only load-more.
        int datasize = dataList.size();
        if (page==1){
            users.clear();
            handler.obtainMessage(3).sendToTarget();
            setVisible(datasize);
        }else {
            handler.obtainMessage(4).sendToTarget();
        }
        // Fewer than 10 rows means the last page. For example, 7 rows turn load-more off. Exactly
        // 10 rows keep it on, and if the next page then returns 0 rows, load-more is turned off.
        if (datasize<10){
            swiperefreshlayou.setMoreData(false);
        }else {
            swiperefreshlayou.setMoreData(true);
        }
        users.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * A size of 0 shows the no-data panel and hides the list; any other size shows the list and
     * hides the panel.
     */
    private void setVisible(int size) {
        if (size==0){
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        }else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }
}
