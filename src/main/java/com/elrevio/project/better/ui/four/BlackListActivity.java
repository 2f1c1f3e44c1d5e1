/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, and removes an
 * entry after the user confirms in a bottom dialog. onResume reads the user id and requests page
 * 1. The swipe gestures post handler message 0 (refresh) or 1 (next page) one second later, and
 * onMessage turns these into list requests. ControlModel sends each request, and getData receives
 * the reply with the same type: 1 for the list, anything else for a removal. List replies go
 * through setData, which replaces or appends rows and decides whether more pages exist. A
 * successful removal posts message 5, which drops the row picked in click. The adapter is built
 * over listdata itself, so every change is followed by notifyDataSetChanged.
 */
package com.elrevio.project.better.ui.four;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.elrevio.project.better.adapter.BlackListAdapter;
import com.elrevio.project.better.entity.BaseBlackListEntity;
import com.elrevio.project.better.entity.BlackListEntity;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * @描述 黑名单
 */

public class BlackListActivity extends BaseActivity  implements IReturnData, IMyClickCallBack{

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
     * Created in init over listdata. Edits to listdata only show after notifyDataSetChanged.
     */
    BlackListAdapter adapter;
    //******************当前请求取消的位置
    private int CurrListPos;
    /** 用户ID和 当前用户取消id */
    private int Uid;
    /**
     * Set by click before the dialog opens, and read by RequestNet(2) when the user confirms.
     */
    private int currqid;
    /**
     * Obtained in init, and used by DeleteDialog to inflate the dialog layout.
     */
    private LayoutInflater inflater;
    /**
     * The adapter reads this same list object, so it must be changed in place and never
     * reassigned.
     */
    List<BlackListEntity> listdata = new ArrayList<>();
    /**
     * Size of the most recent page, not of listdata. An empty page sets it to 0.
     */
    int listsize = 0;
    /** 判断是否有数据 */
    private boolean isdata = true;
    /**
     * One-based page number, sent with a page size of 10. Load-more increments it first, and a
     * failed list request steps it back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_blacklist);
        ButterKnife.bind(this);
    }


    /**
     * 主控制模块
     */
    @Override
    protected void init() {
        // The list and the empty state start hidden and only the loading view shows, until the
        // first reply decides which one appears.
        inflater=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.myheimingdan));
        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setVisibility(View.GONE);
        commentNodataImageview.setBackgroundResource(R.mipmap.m2);
        commentNodataImageview.setVisibility(View.VISIBLE);
        // The empty-state block stays hidden until a reply proves there is nothing to show.
        noData(false);
        adapter=new BlackListAdapter(this,listdata);
        listview.setDivider(getResources().getDrawable(R.color.viewcolr));
        listview.setDividerHeight(1);
        listview.setAdapter(adapter);
        // The row index maps straight to listdata, because no header views are added to the list.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(BlackListActivity.this, CompanyDetailsActivity.class);
                intent.putExtra("eid",listdata.get(i).getEid());
                startActivity(intent);
            }
        });
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The one-second delay means onMessage's case 0 does the reload rather than this
                // callback.
                handler.sendEmptyMessageDelayed(0,1000);
            }
        });
       swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
           @Override
           public void onLoadMore() {
               // Case 1 in onMessage raises page before requesting, so the reply is appended
               // rather than replacing the list.
               handler.sendEmptyMessageDelayed(1,1000);
           }
       });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user id is reread on every resume. The reload starts again from page 1, which
        // replaces the list.
        Uid = PreferencesUtil.getInt("user_id", 0);
        page=1;
        // Type 1 selects the list request. Its reply replaces the rows because page was just reset
        // to 1.
        RequestNet(1);
    }

    /**
     * 异步模块
     *
     * @param msg
     */
    @Override
    public void onMessage(Message msg) {
        Timer timer=new Timer();
        switch (msg.what) {

            // Pull-to-refresh restarts at page 1, so setData clears the old rows before adding the
            // new ones.
            case 0:
                page=1;
                RequestNet(1);
                break;
            case 1:
                // The page is raised before the request. If the request errors, getData lowers it
                // again, so the next load-more asks for the same page.
                page++;
                RequestNet(1);
                break;
            case 2:

                // Cases 2 to 4 each switch off one indicator: the full-screen loading view, the
                // refresh spinner or the load-more spinner.
                commentLoadingview.setVisibility(View.GONE);
                break;
            case 3:
                swiperefreshlayou.setRefreshing(false);
                break;
            case 4:
                swiperefreshlayou.setLoading(false);
                break;
            case 5:
                LogUtils.e("位置"+CurrListPos);
                // CurrListPos is the position saved in click when the dialog opened. Removing that
                // row keeps the list in step with the server, which has already confirmed the
                // removal.
                listdata.remove(CurrListPos);
             // When the last row goes, the screen switches to the same empty state that an empty
             // first page shows.
             if(listdata.size()<=0){
                 swiperefreshlayou.setVisibility(View.GONE);
                 commentNodataLinear.setVisibility(View.VISIBLE);
             }
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**请求网络 type为1时加载列表  否则取消黑名单*/
    private void RequestNet(int type){
        // Type 1 builds the page request from the user id, a page size of 10 and the current page.
        // Any other type builds the removal request from currqid and the user id, with isshow set
        // to true.
        String url;
        HashMap<String, String> cc;
        boolean isshow=false;
        //******************取消判断
        if(type==1) {
            url=NetAdress.BlackList;
            cc = MapUtils.getUseBlackList(Uid,10,page);
        }
        else  {
            isshow=true;
           cc=MapUtils.CancelBlackList(currqid,Uid);
            url=NetAdress.CancalBackList;
        }
        ControlModel model = new ControlModel(this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL,url));
        // This activity is passed as the IReturnData receiver together with the type, and getData
        // uses that type to tell the two replies apart.
        model.ControlParameterForString(this, cc, type,isshow);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.e("shuju"+data);
        // The loading view is hidden on every reply, whether it succeeded or failed.
        commentLoadingview.setVisibility(View.GONE);
        if(!isError){
            if(data!=null){
                if(type==1){
                    BaseBlackListEntity base= HttpUtils.getPerson(data,BaseBlackListEntity.class);
                    // A reply that parses but has no result list only stops the spinners and
                    // leaves the current rows as they are.
                    if(base!=null&&base.getResult()!=null){
                      setData(base.getResult());
                    }else {
                        stop();
                    }
                }else {
                    CommentEntity com= ParseJson.getPerson(CommentEntity.class,data);
                    if(com!=null){
                        int code = com.getResult();
                        // A result code of 0 counts as success. Only then is the row removed
                        // locally, through message 5.
                        if(code==0){
                            handler.obtainMessage(5).sendToTarget();
                            ToastUtils.showShort("操作成功");
                        }else {
                            ToastUtils.showShort("操作失败，请稍后再试");
                        }
                    }else {
                        ToastUtils.showShort("操作失败，请稍后再试");
                    }
                }

            }else {
                // An empty list reply shows the empty-state block over any rows already loaded.
                if(type==1){
                    noData(true);
                    stop();
                }
            }
        }else {
            if(type==1){
                // Undoes the increment from load-more. For example, if page 3 fails, page goes
                // back to 2, and the next load-more asks for 3 again.
                if(page>1){
                    page--;
                }
                noData(true);
                stop();
            }
        }
    }
    /**停止swiper*/
    private void stop(){
        // Both spinners are cleared together, because the caller does not track whether a refresh
        // or a load-more started the request.
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }


    /**
     * 设置 View.OnClickListener 给我 实现返回
     */
    @Override
    @OnClick({R.id.comment_freament_back,R.id.comment_nodata_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                this.finish();
                break;
            // The no-data button's id falls through here and does nothing.
            default:
                break;
        }

    }

    /**判断没有数据*/
    private void noData(boolean isdata){
        // The parameter shadows the isdata field, so only the visibility of the empty-state block
        // changes.
        if(isdata){
            commentNodataLinear.setVisibility(View.VISIBLE);
        }else {
            commentNodataLinear.setVisibility(View.GONE);
        }
    }
    /**设置数据*/
    private  void setData(List<BlackListEntity> data){
        // Page 1 means a fresh load, so old rows are dropped before the new ones are added.
        if(page==1){
            listdata.clear();
        }
        if(data!=null&&data.size()>0){
            listdata.addAll(data);
            // Records the size of this page only, and it drives the more-data decision below.
            listsize=data.size();
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);
        }else {
            listsize=0;
            if(page==1){
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            }else {
                // An empty later page keeps the existing rows and only shows a toast.
                ToastUtils.showShort("暂无更多简历");
            }

        }
        // A page shorter than the requested 10 means the server has nothing further. For example,
        // 7 rows turns load-more off, while exactly 10 leaves it on, and an empty next page then
        // turns it off.
        if(listsize<10){
            swiperefreshlayou.setMoreData(false);
        }else {
            swiperefreshlayou.setMoreData(true);
        }
        adapter.notifyDataSetChanged();
        stop();
    }
    @Override
    public void click(View v, int id,int postion) {
        // Only the id and position are stored here. Nothing is sent until the user confirms in the
        // dialog.
        currqid=id;
        CurrListPos=postion;
        DeleteDialog();
    }
    /**删除提醒*/
    private Dialog DeleteDialog() {
        // Builds a bottom-anchored dialog stretched to the screen width, using the resume-setting
        // layout: its first button confirms, its second cancels and its third is hidden.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_resume_setteing, null);
        final TextView name = (TextView) dialogView.findViewById(R.id.myresume_setting_name);
        final RoundTextView shehui = (RoundTextView) dialogView.findViewById(R.id.setting_resume1);
        final  RoundTextView zaixiao = (RoundTextView)dialogView.findViewById(R.id.setting_resume2);
        final RoundTextView exit = (RoundTextView)dialogView.findViewById(R.id.setting_resume3);
        name.setText("是否取消黑名单");
        zaixiao.setText(getResources().getString(R.string.no));
        shehui.setText(getResources().getString(R.string.yes));
        exit.setVisibility(View.INVISIBLE);
        final Dialog customDialog = new Dialog(this, R.style.custombootom);
        WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        dialogView.setMinimumWidth(screenWidth + 0);
        customDialog.onWindowAttributesChanged(localLayoutParams);
        customDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        // The later call wins, so tapping outside the dialog dismisses it.
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(dialogView);
        shehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is not removed here. It is removed only after the server replies with
                // code 0.
                RequestNet(2);
                customDialog.dismiss();
            }
        });
        zaixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        // The dialog is returned, but click ignores the returned value.
        return customDialog;
    }
}
