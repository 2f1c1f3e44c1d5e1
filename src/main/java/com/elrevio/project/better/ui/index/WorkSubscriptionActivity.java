/*
 * Shows a paged list of job positions for the current user's subscription, along with controls to
 * edit or delete that subscription. onResume resets to page 1 and sends two requests through
 * RequestNet: the position list (type 1) and the user's subscription records (type 2). Each result
 * comes back through getData with the same type code. Pull-down and load-more post delayed handler
 * messages 0 and 1, which onMessage turns into list requests for page 1 or the next page, while
 * messages 3 and 4 hide the loading view and stop the indicators. The page counter, the shared
 * subentity list and the isYouGouZaoQi flag link these paths, and the flag decides what the
 * empty-state panel says.
 */
package com.elrevio.project.better.ui.index;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.WorkAdapter;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.SubsciberBase2Entity;
import com.elrevio.project.better.entity.SubsciberEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IOnDismissListener;
import com.elrevio.project.commonpart.interf.IOnItemClickListener;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.AlertView;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.BasePositionManagementListEntity;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 工作订阅页
 */
public class WorkSubscriptionActivity extends BaseActivity implements IReturnData, AdapterView.OnItemClickListener, IOnItemClickListener, IOnDismissListener {
    private WorkAdapter adapter;
    /**
     * Backing list handed to the adapter in init; setData mutates this same list in place, so
     * notifyDataSetChanged reflects every change.
     */
    List<PositionManagementEntity> subentity = new ArrayList<>();
    /**
     * Size of the most recently received page, not of the whole list; setData compares it with 10
     * to decide whether load-more stays enabled.
     */
    int listsize;
    /**
     * 1-based page index sent with list requests; it is reset to 1 on resume, refresh and after a
     * delete, incremented on load-more, and stepped back when that request errors.
     */
    int page = 1;
    private int loadtype;
    /**
     * Current user id read from preferences in onCreate, 0 when none is stored; sent with list and
     * subscription requests.
     */
    private int Uid;
    /**
     * Id of the subscription to delete, copied from the first EditData entry just before the type
     * 3 request.
     */
    private int dingyueId;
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
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    /**
     * Subscription records from the latest type 2 response; only the first entry is used, for
     * editing and deleting.
     */
    private List<SubsciberEntity> EditData = new ArrayList<>();
    /**
     * True when the latest type 2 response held at least one subscription; nodata uses it to
     * choose between a no-results message and a create prompt.
     */
    private boolean isYouGouZaoQi=false;
    @Bind(R.id.lindataedit)
    LinearLayout lindataedit;
    @Bind(R.id.editdingyue)
    TextView editdingyue;
    @Bind(R.id.deldingyue)
    TextView deldingyue;
    private AlertView mAlertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_worksubsciption);
        ButterKnife.bind(this);
        Uid= PreferencesUtil.getInt("user_id",0);
    }

    @Override
    protected void init() {
        // The edit/delete bar stays hidden until a type 2 response reports a subscription.
        lindataedit.setVisibility(View.GONE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentRight.setText(getResources().getString(R.string.chuangjian));
        commentLoadingview.setVisibility(View.VISIBLE);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        // Starts with the empty-state panel shown and the list hidden; setData swaps them once a
        // non-empty page arrives.
        nodata(true);
        commentFreamentText.setText(getResources().getString(R.string.dingyuenew));
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(WorkSubscriptionActivity.this,listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        // The adapter is attached to the ListView only in setData, so nothing is listed before the
        // first successful list response.
        adapter = new WorkAdapter(WorkSubscriptionActivity.this, subentity);
        listview.setOnItemClickListener(this);


        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After this 1000 ms delay, onMessage case 0 reloads page 1.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });

        //监听加载
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // After the same delay, onMessage case 1 advances page before requesting it.
                handler.sendEmptyMessageDelayed(1,1000);
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        // Handles the what codes this class posts: 0 refresh, 1 load more, 2 show the empty panel,
        // 3 hide the loading view, 4 stop the indicators.
        switch(msg.what){
            case 0:
                loadtype = 1;
                page=1;
                RequestNet(1);
                break;
            case 1:
                loadtype=0;
                page++;
                RequestNet(1);

                break;
            case 2:
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
                break;
            case 3:
                commentLoadingview.setVisibility(View.GONE);
                break;
            case 4:
                // Ends both the pull-down and the load-more indicators once a list request has finished.
                swiperefreshlayou.setRefreshing(false);
                swiperefreshlayou.setLoading(false);
                break;

        }
    }

    @OnClick({R.id.comment_freament_back,R.id.editdingyue,R.id.deldingyue, R.id.comment_freament_text, R.id.loadView,R.id.comment_freament_right,R.id.comment_nodata_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.editdingyue:
                // Does nothing until a type 2 response has filled EditData; the form is opened
                // with isflag true and the first subscription as its entity.
                if(EditData!=null&&EditData.size()>0){
                    Intent  intent=new Intent(this, AddWorkSubscriptionActivity.class);
                    intent.putExtra("isflag",true);
                    intent.putExtra("entity",EditData.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.deldingyue:

                // This activity is passed as the alert's item listener and dismiss listener, so a
                // button press arrives in onItemClick(Object, int).
                mAlertView = new AlertView("提示", "确定要删除该订阅吗?", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
                mAlertView.show();
                break;
            case R.id.comment_nodata_button:
            case R.id.comment_freament_right:
                // Both the empty-state button and the header action open the subscription form
                // without the isflag and entity extras that the edit path sends.
                IntentUtils.getIntent(this,AddWorkSubscriptionActivity.class,false);
                break;
            default:
                break;
        }

    }


    /**
     * Builds the URL and parameters for the given type: 1 is a list page for Uid and page, 2 the
     * user's subscriptions, 3 the deletion of dingyueId. Any other type leaves url null with an
     * empty map. ControlModel receives this activity as IReturnData together with the type, and
     * getData switches on that same type.
     */
    private void RequestNet(int type) {
        String url = null;
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            url = NetAdress.SubscribeList;
            map = MapUtils.SubscribeListParams(Uid,page);
        } else if(type==2){
            url=NetAdress.DingyueQi;
            map= MapUtils.SubscribeQiParams(Uid+"",1);
        }else if(type==3){
            url=NetAdress.DelDingyueqi;
            map= MapUtils.DelscribeQiParams(dingyueId+"");
        }

        if (HttpUtils.isNetworkAvailable(this)) {
            new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url))
                    .ControlParameterForString(this, map, type, false);
        } else {
            // Offline, no request is made and getData is not reached, so the loading view and
            // indicators are cleared here directly; on the first page the empty panel is shown
            // too.
            handler.obtainMessage(3).sendToTarget();
            handler.obtainMessage(4).sendToTarget();
            if(page==1)
            nodata(true);
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.e(data);
        handler.obtainMessage(3).sendToTarget();
        if (type == 1)
            handler.obtainMessage(4).sendToTarget();
        if (!isError) {
            if (type == 1) {
                // A null parse result leaves the list and panels as they were.
                BasePositionManagementListEntity base = ParseJson.getPerson(BasePositionManagementListEntity.class, data);
                if (base != null) {
                    List<PositionManagementEntity> endata = base.getResult();
                    if (endata != null) {
                        setData(endata);
                    } else {
                        // A missing result on page 1 means an empty list; on later pages it means
                        // the end of the data has been reached.
                        if (page == 1)
                            nodata(true);
                        else
                            ToastUtils.showShort("无更多数据");
                    }
                }
            }else if(type==2){
                SubsciberBase2Entity baseEntity=ParseJson.getPerson(SubsciberBase2Entity.class,data);
                if(baseEntity!=null){
                    // Example: one subscription returned sets the flag to true and shows the
                    // edit/delete bar, and the empty panel switches to the no-recommendation look
                    // only while the position list is still empty.
                    EditData=baseEntity.getResult();
                    if(EditData!=null&&EditData.size()>0){
                        isYouGouZaoQi=true;
                        if(subentity!=null&&subentity.size()>0){
                            commentNodataLinear.setVisibility(View.GONE);
                        }else{
                            commentNodataLinear.setVisibility(View.VISIBLE);
                            commentNodataTextview.setText("暂无推荐的职位");
                            commentNodataButton.setVisibility(View.INVISIBLE);
                            commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
                        }

                        lindataedit.setVisibility(View.VISIBLE);
                    }else{
                        isYouGouZaoQi=false;
                        lindataedit.setVisibility(View.GONE);
                        nodata(true);

                    }
                }
            }else if(type==3){
                CommentEntity entity=ParseJson.getPerson(CommentEntity.class,data);
                if(entity!=null){
                    if(entity.getCode()==0){
                        ToastUtils.showShort("删除订阅器成功");
                        // After a successful delete, both the subscription state and page 1 of the
                        // list are reloaded; page is reset before the list request because type 1
                        // reads it while type 2 does not.
                        RequestNet(2);
                        page=1;
                        RequestNet(1);
                    }else{
                        ToastUtils.showShort("删除订阅器失败");

                    }
                }
            }
        } else {
            if (type == 1) {
                if (page == 1) {
                    nodata(true);
                } else {
                    // Undoes the increment from onMessage case 1, so the next load-more asks for
                    // the same page again.
                    page--;
                    ToastUtils.showShort("无更多数据");
                }
            }
        }
    }

    /**
     * Page 1 replaces the list, later pages append. Example: page 1 returns 10 items, so the list
     * is shown and load-more stays on; page 2 then returns 4, so 14 items are shown, listsize
     * becomes 4 and load-more is turned off.
     */
    private void setData(List<PositionManagementEntity> data) {
        if (page==1)
            subentity.clear();
        subentity.addAll(data);
        if (subentity.size() == 0) {
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);
            listsize = data.size();
        }

        if (listsize < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        handler.obtainMessage(4).sendToTarget();
    }


    PopupWindow popupWindow;


    /**
     * Inflates the four-option popup and shows it at the top of the window, centred horizontally
     * and pushed down by the measured height of the test layout.
     */
    private void showPopWindow(View v) {
        ScreenUtil.getInstance(this).getScreenWidth();
        ScreenUtil.getInstance(this).getScreenHeight();

        View contentView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.better_ui_popwindow, null);
        // The final true makes the popup focusable; with the transparent background set below,
        // touches outside it dismiss it.
        popupWindow=new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,  ActionBar.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.pop);


        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss

            }
        });

        initpop(contentView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int  statusBarHeight = frame.top;

        int  yPos ;
        // From API 19 the offset is the test layout height alone; earlier versions add the status
        // bar height, taken from the top of the visible display frame.
        if (Build.VERSION.SDK_INT >= 19) {
            yPos = test.getMeasuredHeight();
        } else {
            yPos = test.getMeasuredHeight() + statusBarHeight;
        }
        popupWindow.showAtLocation(v,Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yPos);
    }

    /**
     * Each of the four options only dismisses the popup; none records which option was chosen.
     */
    private void initpop(View view){
        TextView choose1= (TextView) view.findViewById(R.id.dingyuezhiwei1);
        TextView choose2= (TextView) view.findViewById(R.id.dingyuezhiwei2);
        TextView choose3= (TextView) view.findViewById(R.id.dingyuezhiwei3);
        TextView choose4= (TextView) view.findViewById(R.id.dingyuezhiwei4);

        choose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null)
                    popupWindow.dismiss();
            }
        });
        choose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null)
                    popupWindow.dismiss();
            }
        });
        choose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null)
                    popupWindow.dismiss();
            }
        });
        choose4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null)
                    popupWindow.dismiss();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the detail screen with the id of the tapped item; position indexes subentity
        // directly, which is the same list the adapter shows.
        Intent inten=new Intent(this,PositionDetailsActivity.class);
        inten.putExtra("id",subentity.get(position).getId());
        LogUtils.e("eid" + subentity.get(position).getId());

        startActivity(inten);
    }

    /**
     * Sets up the empty-state panel and, when isnodata is true, shows it in place of the list.
     * With a subscription it shows the m2 image and a no-recommended-positions text and hides the
     * button while keeping its space. Without one it shows the default image, a prompt text and
     * the button that opens the subscription form.
     */
    private void nodata( boolean isnodata) {
        commentNodataButton.setText(getResources().getString(R.string.dingyue0));
        Drawable mDraw;
        if(isYouGouZaoQi){
            mDraw = getResources().getDrawable(R.mipmap.m2);
            commentNodataTextview.setText("暂无推荐的职位");
            commentNodataButton.setVisibility(View.INVISIBLE);
        }else{
            commentNodataButton.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.dingyue2));
            mDraw = getResources().getDrawable(R.mipmap.default_image);
        }


        commentNodataImageview.setImageDrawable(mDraw);


        if (isnodata) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        }else{
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 and the subscription state each time the screen returns, so changes made
        // in the subscription form appear here.
        page=1;
        RequestNet(1);
        RequestNet(2);

    }

    @Override
    public void onDismiss(Object o) {
        // Dismisses the alert only if it is still showing.
        if (mAlertView != null && mAlertView.isShowing()) {
            mAlertView.dismiss();
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        if(position==0){
            if(EditData!=null&&EditData.size()>0){
                dingyueId=EditData.get(0).getId();
                RequestNet(3);
            }else{
                ToastUtils.showShort("请先创建订阅");
            }
        }
    }
}
