/*
 * Shows the signed-in user's resumes ten at a time, lets the user check one, and after a confirm
 * dialog returns it to the caller. init prepares the list, refresh and load-more, then requests
 * page 1. Pull-to-refresh and load-more post messages 0 and 1, which onMessage turns into a
 * request for the first or the next page. Each response comes back through getData(String,
 * Boolean, int), which passes non-empty pages to setData to fill relist. Row taps in the adapter
 * call setPosition, which keeps resumeEntity and isChoose in step with the single checked row that
 * the confirm button sends.
 */
package com.elrevio.project.commonpart.chat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ChooseMyJInali extends BaseActivity implements IReturnData,ChooseJianliAdapter.IReturnPos{
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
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
    @Bind(R.id.canclebtn)
    Button canclebtn;
    @Bind(R.id.surebtn)
    Button surebtn;
    private ChooseJianliAdapter chooseJianliAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, never
     * replaced.
     */
    private List<ResumeEntity> relist=new ArrayList<>();
    /**
     * Read from preferences in onCreate, 0 when no id is stored, and sent with every page request.
     */
    private int uid;
    private ResumeEntity resumeEntity;
    /**
     * 1-based number of the last requested page; refresh sets it to 1, load-more increments it
     * before requesting, and a failed later page steps it back.
     */
    private int page=1;
    private int listSize;
    private boolean isChoose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosemyjialiacvivity);
        uid= PreferencesUtil.getInt("user_id", 0);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("我的简历");
        // The adapter receives this activity twice: once as context and once as the IReturnPos
        // that gets setPosition calls.
        chooseJianliAdapter=new ChooseJianliAdapter(this,this,relist);

        // The list stays hidden behind the loading view until the first response arrives; the
        // response callback shows it whatever the outcome.
        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(this, listview);
        // Load-more starts enabled; setData turns it off when a page has fewer than ten rows.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        listview.setAdapter(chooseJianliAdapter);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setBackground(getResources().getDrawable(R.mipmap.m2));
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setVisibility(View.GONE);
        commentNodataButton.setText("下拉刷新试试吧");
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more only post message codes 0 and 1; onMessage does the page
                // change and the request.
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
            }
        });
        commentLoadingview.setVisibility(View.VISIBLE);
        getData(false);
    }

    /**
     * Requests the current page for uid with a page size of 10 through ControlModel under request
     * type 1; the reply arrives in the getData callback below. Every call in this class passes
     * false for isshow.
     */
    public void getData(boolean isshow){
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectUserInfo);
        Log.i("inff",url+"==url");
        ControlModel controlModel = new ControlModel(this, url);
        controlModel.ControlParameterForString(this, MapUtils.GetReumseParameter(uid,page,10), 1,isshow);

    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what){
            case 0:
                page=1;
                getData(false);
                break;
            case 1:
                // page advances before the request; if that request fails the callback steps it
                // back. E.g. page 2 loaded, load-more asks for 3, failure sets page to 2, and the
                // next load-more asks for 3 again.
                page++;
                getData(false);
                break;

        }
    }

    @Override
    @OnClick({R.id.comment_freament_back,R.id.comment_nodata_button,R.id.canclebtn,R.id.surebtn})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // Retrying from the empty state restarts at page 1, which also clears the list and
                // any selection once data arrives.
                page=1;
                getData(false);
                break;
            case R.id.canclebtn:
                finish();
                break;
            case R.id.surebtn:
                // isChoose is set in setPosition and cleared when page 1 replaces the list. It is
                // false until a row is checked, and false again once the checked row is tapped off.
                if (isChoose) {
                    showDialaofg();
                }else {
                    ToastUtils.show("请选择要发送的简历");
                }
                break;
        }
    }

    public void showDialaofg() {
        // dialog is not declared in this class; each call creates a new Dialog and stores it
        // there.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_send_jl,null);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.show();
        // The window attributes are read after show and widened to the full screen width, and the
        // content view is set after that.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getInstance(this).getScreenWidth();

        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.texttitle);
        Button rtvDialogCancel = (Button) view.findViewById(R.id.canclebtn);
        Button rtvDialogGoData = (Button) view.findViewById(R.id.surebtn);
        rtvDialogGoData.setText("确定");
        tvDialogContext.setText("您确定要发送简历吗？");
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                // resumeEntity is the last row passed to setPosition; this dialog only opens while
                // isChoose is true, so it is the checked row. Result code -1 is
                // Activity.RESULT_OK.
                intent.putExtra("result",resumeEntity);
                setResult(-1,intent);
                finish();
            }
        });
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Every response, failed or not, first hides the loading view and shows the list area.
        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.GONE);
        LogUtils.i("inff",data);
        if (isError) {
            // A failed first page shows the empty panel; a failed later page only steps page back
            // by one and keeps the rows already shown.
            if (page==1) {
                ToastUtils.show("获取数据失败");
                commentNodataLinear.setVisibility(View.VISIBLE);
            }else {
                ToastUtils.show("未获取到更多数据");
                page--;
            }
            stopPull();
        }else {
            // A null parse result leaves everything as it is apart from stopping the spinners.
            BaseResumeEntity dataentity= ParseJson.getPerson(BaseResumeEntity.class,data);
            if (dataentity!=null) {
                List<ResumeEntity> result=dataentity.getResult();
                if (result!=null&&result.size()>0) {
                    swiperefreshlayou.setVisibility(View.VISIBLE);
                    commentNodataLinear.setVisibility(View.GONE);
                    setData(result);
                }else {
                    // An empty page ends load-more; an empty first page also swaps the list for
                    // the empty-state panel.
                    swiperefreshlayou.setMoreData(false);
                    if (page==1) {
                        swiperefreshlayou.setVisibility(View.GONE);
                        commentNodataLinear.setVisibility(View.VISIBLE);
                    }
                }

            }
            stopPull();
        }

    }

    public void setData(List<ResumeEntity> list){
        // Page 1 replaces the list, so the selection is reset with it: isChoose stays false and
        // resumeEntity null until a new row is checked.
        if (page==1) {
            relist.clear();
            isChoose=false;
            resumeEntity=null;
        }
        if (list!=null&&list.size()>0) {
            listSize=list.size();
            relist.addAll(list);
            // A short page marks the end: 7 rows turns load-more off, exactly 10 leaves it on. A
            // final page of exactly 10 rows therefore needs one more, empty, request before
            // load-more stops.
            if (listSize<10) {
                swiperefreshlayou.setMoreData(false);
            }else {
                swiperefreshlayou.setMoreData(true);
            }
        }else {
            if (page==1) {
                commentNodataLinear.setVisibility(View.VISIBLE);
            }else {
                ToastUtils.show("未获取更多数据");

            }
        }


        chooseJianliAdapter.notifyDataSetChanged();
        stopPull();
    }


    public void stopPull() {
        //  无论多少数据请求玩都要停止
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);

    }

    @Override
    public void setPosition(int position) {
        // position indexes relist directly, so it must come from the adapter built on this same
        // list.
        resumeEntity=relist.get(position);
        // Tapping the checked row unchecks it and clears isChoose, but resumeEntity keeps pointing
        // at that row.
        if (resumeEntity.ischeck()) {
            isChoose=false;
            resumeEntity.setIscheck(false);
        }else {
            isChoose=true;
            resumeEntity.setIscheck(true);
            // 如果有多个选中只能选中一个
            for (int i = 0; i <relist.size() ; i++) {
                if (resumeEntity.getId()!=relist.get(i).getId()) {
                    relist.get(i).setIscheck(false);
                }
            }
        }

        chooseJianliAdapter.notifyDataSetChanged();
    }
}
