/*
 * Lists the current user's job subscriptions of one type, lets the user open, edit or delete each
 * one, and offers creation of a new one while fewer than three are listed. RequestNet passes this
 * activity to ControlModel, and getData receives responses tagged with the type RequestNet sent: 1
 * for the fetch, 2 for a delete. Fetched rows go through setData into subentity, the list that the
 * adapter and every click handler index into. onResume refetches each time the screen returns, so
 * changes made in AddWorkSubscriptionActivity show up. Message codes handled in onMessage drive
 * loading: 1 asks for the next page and 3 ends any load.
 */
package com.elrevio.project.company.ui.index;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.SubsciberBase2Entity;
import com.elrevio.project.better.entity.SubsciberEntity;
import com.elrevio.project.better.ui.index.AddWorkSubscriptionActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.swipemenulistview.SwipeMenu;
import com.elrevio.project.commonpart.swipemenulistview.SwipeMenuListView;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.SwipeMeunListviewUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.WorkSubscriptionAdapter;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkSubscriptionFActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    SwipeMenuListView listview;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    private LayoutInflater inflater;

    private int uid; //用户id
    private int screenWidth;//屏幕宽度
    private int Dtype;//订阅类型：isflag为true时是1，否则是2
    private int dingyueId;//订阅器id
    private int delPosition;//删除的位置

    private WorkSubscriptionAdapter adapter;
    /**
     * Backing list shared with the adapter; item clicks, swipe-menu positions and delPosition all
     * index into it, and each change to it here is followed by adapter.notifyDataSetChanged.
     */
    private ArrayList<SubsciberEntity> subentity = new ArrayList<>();

    /**
     * A value of 1 means the next fetch replaces subentity, and higher values append to it. The
     * request itself carries only uid and Dtype.
     */
    int page = 1;
    private int count = 10;
    /**
     * Size of the last non-empty batch. Load-more starts only while it exceeds count, so with
     * count 10 a batch of exactly 10 rows does not trigger another page.
     */
    private int listsize;
    private boolean isLoading; //是否加载
    /**
     * False until the first load-more. It tells the scroll listener whether the footer needs to be
     * re-added, because message 3 detaches the footer after each response.
     */
    private boolean noFirst;
    private View mFooterView;
    private int loadtype;//1是刷新0是加载更多

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_worksubsciption);
        ButterKnife.bind(this);
        // A missing extra counts as false, so type 2 is the default.
        boolean isflag = getIntent().getBooleanExtra("isflag", false);
        if (isflag) {
            Dtype = 1;
        } else {
            Dtype = 2;
        }
    }

    @Override
    protected void init() {
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Falls back to 0 when no user id is stored, and the fetch is sent with that value.
        uid = PreferencesUtil.getInt("user_id", 0);


        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText(getResources().getString(R.string.chuangjian));
        // The loading view stays up until message 3 hides it, and the empty panel starts hidden
        // until a response decides between list and panel.
        commentLoadingview.setVisibility(View.VISIBLE);


        commentFreamentText.setText(getResources().getString(R.string.dingyue3));
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataTextview.setText(getResources().getString(R.string.dingyue2));
        commentNodataTextview.setTextColor(getResources().getColor(R.color.main_color));
        commentNodataButton.setText(getResources().getString(R.string.dingyue1));
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.default_image));
        adapter=new WorkSubscriptionAdapter(this,subentity);
        mFooterView = LayoutInflater.from(this).inflate(R.layout.listview_footer, null, false);
        listview.addFooterView(mFooterView, null, false);
        listview.setAdapter(adapter);
        listview.setMenuCreator(SwipeMeunListviewUtils.setCreator(this, "编辑订阅", "删除订阅"));
        addListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the screen rather than once in init, so rows added or
        // edited elsewhere appear.
        RequestNet(1,false);
    }

    private void addListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent  intent=new Intent(WorkSubscriptionFActivity.this,SubscribeJobResumeActivity.class);
                // The footer cannot be clicked, so the position indexes subentity directly. The
                // whole list goes along as a Serializable extra, together with the chosen id and
                // name.
                intent.putExtra("rssId",subentity.get(position).getId());
                intent.putExtra("rssName",subentity.get(position).getRssName());
                intent.putExtra("subentity",subentity);
                startActivity(intent);
            }
        });
        //滑动菜单点击事件监听
        listview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0: //编辑
                        Intent intent = new Intent(WorkSubscriptionFActivity.this, AddWorkSubscriptionActivity.class);
                        // Editing reuses the create screen, sending isflag true plus the entity,
                        // whereas the create buttons in onClick send only type.
                        intent.putExtra("isflag",true);
                        intent.putExtra("entity", (Serializable) subentity.get(position));
                        intent.putExtra("type",Dtype);
                        startActivity(intent);
                        break;
                    case 1: //删除
                        // Kept because getData needs the row index when the delete response
                        // arrives, after this callback has already returned.
                        delPosition = position;
                        deleteDialog(position);
                        break;
                }
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (i == SCROLL_STATE_IDLE) {
                    //加载更多功能的代码
                    if (absListView.getLastVisiblePosition() == absListView.getCount() - 1 && !isLoading && listsize > count ) {
                        isLoading = true;
                        // On the first trigger the footer added in init is not added again; on
                        // later triggers it is re-added, since message 3 removed it.
                        if (noFirst) {
                            listview.addFooterView(mFooterView, null, false);
                        }
                        mFooterView.setVisibility(View.VISIBLE);
                        // Code 1 is the load-more case in onMessage, which advances page and
                        // fetches.
                        handler.obtainMessage(1).sendToTarget();
                        noFirst = true;
                    }
                    if (absListView.getFirstVisiblePosition() == 0) {

                    }
                }
            }
        });
    }

    private void RequestNet(int type,boolean isCache) {
        String url = null;
        // Any type other than 1 or 2 leaves url null and the map empty.
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            //获取订阅器
            url = NetAdress.DingyueQi;
            map = MapUtils.SubscribeQiParams(uid+"",Dtype);
        } else if (type == 2) {
            //删除订阅器
            url = NetAdress.DelDingyueqi;
            map = MapUtils.DelscribeQiParams(dingyueId+"");
        }

        ControlModel mModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        // type doubles as the tag that getData switches on; isCache is true only for the delete
        // call.
        mModel.ControlParameterForString(this, map, type,isCache);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Refresh: page goes back to 1, so setData replaces the list instead of appending.
                loadtype=1;
                page=1;
                RequestNet(1,false);
                break;
            case 1:
                loadtype=0;
                // Next page: page grows by one, for example from 1 to 2, so setData appends
                // instead of clearing.
                page = page + 1;
                RequestNet(1,false);
                break;
            case 3:
                // getData posts this on every response, success or error, so each load ends by
                // hiding the spinner, detaching the footer and clearing isLoading for the next
                // load-more.
                commentLoadingview.setVisibility(View.GONE);
                listview.removeFooterView(mFooterView);
                isLoading = false;
                break;

        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff_data",""+data);
        // Posted before any parsing, so the loading state ends even when nothing below succeeds.
        handler.obtainMessage(3).sendToTarget();
        if (!isError) {
            if (type == 1) {
                SubsciberBase2Entity ent = ParseJson.getPerson(SubsciberBase2Entity.class, data);
                if (ent != null) {
                    List<SubsciberEntity> endata = ent.getResult();
                    setData(endata);
                } else {
                    // An unparseable fetch response shows the empty panel.
                    nodata(true);
                }
            } else if (type == 2) {
                CommentEntity commentEntity = ParseJson.getPerson(CommentEntity.class, data);
                if (commentEntity != null) {
                    if (commentEntity.getCode() == 0) {
                        ToastUtils.showShort("删除订阅器成功");
                        // The row is removed locally instead of refetching the list.
                        subentity.remove(delPosition);
                        // Three is the count at which setData hides the create action. For
                        // example, deleting one of 3 rows leaves 2, so the action shows again.
                        if(subentity.size()<3){
                            commentFreamentRight.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        if(subentity.size()>0){
                            nodata(false);
                        }else {
                            nodata(true);
                        }
                    }else {
                        ToastUtils.showShort("删除订阅器失败");
                    }
                }
            }

        } else {
            if (type == 1) {
                // On page 1 an error leaves nothing to show; on later pages the rows already
                // loaded stay, and only a toast appears.
                if (page == 1) {
                    nodata(true);
                } else {
                    ToastUtils.showShort("无更多数据");
                }
            }
        }

    }

    private void setData(List<SubsciberEntity> data) {
        // Only page 1 clears, so later pages append to the rows already shown.
        if (page == 1) {
            subentity.clear();
        }
        if (data != null && data.size() > 0) {
            listsize = data.size();
            nodata(false);
            subentity.addAll(data);
            // Tests this batch's size, not the merged list: a batch of 3 hides the create action.
            if (data.size() >= 3) {
                commentFreamentRight.setVisibility(View.GONE);
            }
        } else {
            // A null or empty batch replaces the list with the empty panel, on any page.
            nodata(true);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.comment_freament_back,R.id.comment_freament_right,R.id.comment_nodata_button })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // Creating a subscription sends only the type, with no isflag or entity, unlike
                // the edit path in the swipe menu.
                Intent intent = new Intent(WorkSubscriptionFActivity.this, AddWorkSubscriptionActivity.class);
                intent.putExtra("type",Dtype);
                startActivity(intent);
                break;
            case R.id.comment_nodata_button:
                Intent intent1 = new Intent(WorkSubscriptionFActivity.this, AddWorkSubscriptionActivity.class);
                intent1.putExtra("type",Dtype);
                startActivity(intent1);

                break;
        }
    }


    /**
     * After each call exactly one of the list and the empty panel is visible.
     */
    private void nodata(boolean isnodata) {
        if (isnodata) {
            listview.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {

            commentNodataLinear.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses the dialog_resume_setteing layout: setting_resume1 becomes confirm, setting_resume2
     * cancel, and setting_resume3 is made INVISIBLE, so it keeps its space while hidden.
     */
    private Dialog deleteDialog(final int position) {
        final SubsciberEntity entity = subentity.get(position);

        LinearLayout myDialogView = (LinearLayout) inflater.inflate(R.layout.dialog_resume_setteing, null);
        TextView name = (TextView) myDialogView.findViewById(R.id.myresume_setting_name);
        RoundTextView shehui = (RoundTextView) myDialogView.findViewById(R.id.setting_resume1);
        RoundTextView zaixiao = (RoundTextView) myDialogView.findViewById(R.id.setting_resume2);
        RoundTextView exit = (RoundTextView) myDialogView.findViewById(R.id.setting_resume3);
        name.setText("确定要删除该订阅器吗？");
        zaixiao.setText(getResources().getString(R.string.cancal));
        shehui.setText(getResources().getString(R.string.sure));
        exit.setVisibility(View.INVISIBLE);
        final Dialog customDialog = new Dialog(WorkSubscriptionFActivity.this, R.style.custombootom);
        WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
        localLayoutParams.gravity = 80;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        // The minimum width equals the screen width, so the dialog content spans the display.
        myDialogView.setMinimumWidth(screenWidth + 0);

        customDialog.onWindowAttributesChanged(localLayoutParams);
        final Window window = customDialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The setCanceledOnTouchOutside(true) two lines down overrides this false, so both an
        // outside tap and back dismiss the dialog.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(myDialogView);

        shehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                dingyueId=subentity.get(position).getId();
                RequestNet(2,true);
                customDialog.dismiss();

            }
        });
        zaixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();

            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        customDialog.show();
        return customDialog;
    }



}
