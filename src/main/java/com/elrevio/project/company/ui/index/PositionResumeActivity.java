/*
 * Lists job resumes page by page and opens the one the user picks. The list shows either the
 * applications for one position or a search driven by filter criteria. init reads the ids and
 * filters, sets up the pull-to-refresh list and fires the first request. Refresh and load-more
 * gestures post messages 0 and 1 a second later, and onMessage turns these into requests for page
 * 1 or the next page. Replies arrive in getData, which replaces or appends rows in the list shared
 * with the adapter and toggles the no-data panel. page is the cursor that every request reads.
 */
package com.elrevio.project.company.ui.index;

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
import com.elrevio.project.better.entity.BaseResumeEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.adapter.ResumeManagementAdapter;
import com.elrevio.project.company.entity.ResumeManagementEntity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PositionResumeActivity extends BaseActivity implements IReturnData, ResumeManagementAdapter.ClickBack {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;

    private ResumeManagementAdapter adapter;

    /**
     * The logged-in user's id, read from preferences. On tap it is compared with each resume's
     * owner uid.
     */
    private int uid;
    /**
     * Used only by the filtered search, never by the per-position query.
     */
    private int eid;
    /**
     * Position id from the intent. Above 0 it selects the applications query and adds the apply
     * extras on tap. At 0 the screen runs the filtered search and calls adapter.setHide(true).
     */
    private int pid;
    /**
     * 1-based page number. Each request asks for 10 rows.
     */
    private int page;
    /**
     * Search criteria. init replaces this object with the intent's "resume" extra, and it is read
     * only when pid is 0.
     */
    private ResumeManagementEntity resume = new ResumeManagementEntity();
    /**
     * The same list object the adapter displays. Rows change only through clear and addAll here,
     * followed by notifyDataSetChanged.
     */
    private ArrayList<ResumeEntity> manags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_positionresume);
        // init reads the fields bound here, so bind must run before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        uid = PreferencesUtil.getInt("user_id", 0);
        eid = PreferencesUtil.getInt("eid", 0);
        pid = getIntent().getIntExtra("pid", 0);
        page = 1;
        resume = (ResumeManagementEntity)getIntent().getSerializableExtra("resume");

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.list_resumes));

        commentLoadingview.setVisibility(View.VISIBLE);

        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));

        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(this, listview);
        // More data is assumed until a short page turns this off in setData.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Message 0, a reload from page 1, goes through the handler after 1000 ms.
                // onMessage then makes the request.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 fetches the next page after the same 1000 ms delay.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        adapter = new ResumeManagementAdapter(this, this, manags);
        if (pid == 0){
            adapter.setHide(true);
        }
        listview.setCacheColorHint(0);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                int rid = manags.get(position).getId();
                // A resume owned by the logged-in user opens as a web page whose URL ends with its
                // id and the user id. Any other resume opens PersonalResumeActivity. The
                // application id and the isApply flag are added only in per-position mode.
                if (uid == manags.get(position).getUid()){
                    intent.setClass(PositionResumeActivity.this, Comment_WebActivity.class);
                    intent.putExtra("title", "简历详情");
                    intent.putExtra("url", NetAdress.ResumeDatils_WebPage + rid + "&uid=" + uid);
                } else {
                    intent.setClass(PositionResumeActivity.this, PersonalResumeActivity.class);
                    intent.putExtra("rid", rid);
                    if (pid > 0){
                        intent.putExtra("applyIds", manags.get(position).getApplyId());
                        intent.putExtra("isApply", true);
                    }
                }
                // The request code is 100. onActivityResult reacts to result code 101 and does not
                // check this request code.
                startActivityForResult(intent,100);
            }
        });
        RequestNet(false);
    }

    /**
     * Picks the endpoint by mode: applications for the position when pid > 0, otherwise the
     * filtered search with every field of resume. Both ask for the current page with a size of 10,
     * the same number setData compares against.
     */
    private void RequestNet(boolean isHide){
        if (pid > 0){
            RequestNet(NetAdress.SELECTAPPLYJOBRESUMEBYPID, MapUtils.selectApplyJobResumeByPid(pid, page, 10),isHide);
        } else {
            RequestNet(NetAdress.SELECTJOBRESUMEBYPAGE, MapUtils.selectJobResumeByPage(eid, page, 10, resume.getPosition(),
                    resume.getIndustry(), resume.getCity(), resume.getRegion(), resume.getSalary(),
                    resume.getSex(), resume.getRefreshDate(), resume.getJobLife(), resume.getDegree(),
                    resume.getBeginAge(), resume.getEndAge(), resume.getKeyword()),isHide);
        }
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                page=1;
                RequestNet(false);
                break;
            case 1:
                // page is raised before the request. getData lowers it again if that page fails.
                page++;
                RequestNet(false);
                break;
            // getData sends this on every reply. It hides the full-screen loading overlay and
            // stops both spinners.
            case 2:
                commentLoadingview.setVisibility(View.GONE);
                stopPull();
                break;
            // Message 3 stops only the refresh spinner after page 1 arrives, and message 4 stops
            // only the load-more spinner after a later page.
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

    /**
     * The adapter's ClickBack callback. Nothing happens here.
     */
    @Override
    public void check(int position) {

    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Sent before parsing, so the spinners stop whether or not the reply is usable.
        handler.obtainMessage(2).sendToTarget();
        if (!isError){
            BaseResumeEntity person = ParseJson.getPerson(BaseResumeEntity.class,data);
            if (person != null){
                List<ResumeEntity> list = person.getResult();
                if (list != null){
                    setData(list);
                    return;
                }
            }
        } else {
            // On a transport error the no-data panel appears only if nothing is loaded yet, that
            // is when manags.size() is 0. Rows already shown stay visible.
            setVisible(manags.size());
        }
        // Reached on an error, or when the reply parses to null or has no result list. A good
        // parse returns above and keeps page as it is.
        if (page > 1){
            page--;
        }
    }

    /**
     * Page 1 replaces the rows and sets the empty view from its own size, while later pages only
     * append. A page with fewer than 10 rows, for example 7, turns load-more off. Exactly 10 keeps
     * it on, so after a full final page one more load is still allowed.
     */
    private void setData(List<ResumeEntity> list){
        int pageSize = list.size();
        if (page == 1){
            manags.clear();
            handler.obtainMessage(3).sendToTarget();
            setVisible(pageSize);
        } else {
            handler.obtainMessage(4).sendToTarget();
        }
        if (pageSize < 10){
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        manags.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Size 0 shows the no-data panel in place of the list. Any other size shows the list.
     */
    private void setVisible(int size){
        if (size == 0){
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_nodata_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            // With a network the button closes the screen; in that case RequestNet has labelled it
            // for changing the conditions. Offline it retries from page 1.
            case R.id.comment_nodata_button:
                if (HttpUtils.isNetworkAvailable(this)){
                    finish();
                } else {
                    page = 1;
                    RequestNet(false);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Online, it hides the no-data panel and presets its texts for an empty result. It then sends
     * the request, passing this activity, which implements IReturnData. Offline, no request is
     * made. The list is hidden, the panel shows a load-error text with a refresh button, and the
     * loading overlay is removed.
     */
    private void RequestNet(String url,HashMap map,boolean isHide) {
        if (HttpUtils.isNetworkAvailable(this)){
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            commentNodataButton.setText("换个条件");
            ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL,url));
            controlModel.ControlParameterForString(this, map, 1,isHide);
        } else {
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataButton.setText("刷新");
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs only for result code 101 from the screen opened on item click. Any other
        // result leaves the list as it is.
        if (resultCode == 101){
            // This reloads from page 1 with isHide true.
            page = 1;
            RequestNet(true);
        }
    }
}
