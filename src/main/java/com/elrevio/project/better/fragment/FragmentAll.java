/*
 * Fragment that lists circles from a paged server query, filtered by a circle type and an
 * industry, and lets the user join one or open its chat. onCreateView binds the views, reads the
 * type argument, and builds a top tag row from the local database. Choosing a tag, or a
 * second-level tag in the popup, sets industry and reloads page 1 through getAdressNet.
 * Pull-to-refresh, load-more and onResume also go through getAdressNet, and every reply arrives in
 * getData, where type 1 fills the list and type 2 handles a join request. page, industry, uid, Pos
 * and cen are shared state that these callbacks read and write.
 */
package com.elrevio.project.better.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.NZQunziAdapter;
import com.elrevio.project.better.adapter.SubjectTagAdapter;
import com.elrevio.project.better.adapter.SubjectTagTwoAdapter;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.entity.HYEntity;
import com.elrevio.project.better.ui.four.Comment_EditCardActivity;
import com.elrevio.project.better.ui.index.CareerMemberAcitvity;
import com.elrevio.project.better.ui.two.AddCircleActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.chat.SendEntity;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IQuziCallback;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.HorizontalListView;
import com.elrevio.project.commonpart.myview.SearchPopWindow;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class FragmentAll extends BaseFragment implements IReturnData, SubjectTagTwoAdapter.ICallBack ,IQuziCallback {
  
    @Bind(R.id.horizonlistview)
    HorizontalListView horizonlistview;

    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;//圈子群
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.topLineayout)
    LinearLayout topLineayout;
    
    
    
    private View view1;
    private SearchPopWindow popupWindow;
    private SubjectTagAdapter tagAdapter;
    private SubjectTagTwoAdapter twoadapter;
    NZQunziAdapter adapter;
    View rootview;
    JobDBManager dbManager;
    /**
     * Circle type taken from the "type" argument; it is 0 when no arguments are set. It filters
     * both the database tag queries and the server list.
     */
    int cirleType=0;

    /**
     * Id of the top-row tag last tapped. check uses it as the industry when the popup's own "全部"
     * entry is chosen.
     */
    int fId;
    /**
     * Top-row position whose second-level tags are currently loaded in twoHys. setCheck compares
     * against it so that tapping the same tag again reuses the list.
     */
    private int selectPosition;
    private int pageSize;
    public Dialog dialog;
    /**
     * Page number sent to the server, starting at 1. Page 1 replaces the list, and higher pages
     * are appended to it.
     */
    int page=1;
    private int Pos;//点击加入圈子
    /**
     * Never read or written below its declaration.
     */
    int listPos=0;
    private List<CircleEntity> circleList=new ArrayList<>();
    List<HYEntity> hyEntities;
    /**
     * Second-level tags shown in the popup, headed by a synthetic "全部" entry with id 0. It is
     * shared with twoadapter, so it is edited in place.
     */
    private List<HYEntity> twoHys=new ArrayList<>();
    /**
     * Industry id sent with each list query. 0 is used for the "全部" top tag.
     */
    private int industry=0;
    /**
     * Logged-in user id from preferences; 0 means no login. It is re-read in onResume so a login
     * made elsewhere takes effect.
     */
    private int uid;
    /**
     * Circle chosen in mCallBack. enterChat reads it, including after a type 2 join reply, so it
     * must be set before any join request is sent.
     */
    private CircleEntity cen=null;

    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         rootview = inflater.inflate(R.layout.quanzi_all, container, false);
         uid = PreferencesUtil.getInt("user_id", 0);
        ButterKnife.bind(this, rootview);
        Bundle bundle=getArguments();
        if(bundle!=null) {
            cirleType = bundle.getInt("type");
        }
        dbManager = new JobDBManager(getContext());
        dbManager.copyDBFile();
        initview();
        intHorListview();
        return rootview;
    }

    private void initview() {
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        // The refresh layout is given the list view so it can watch its scrolling.
        // setMoreData(true) enables load-more until a short page turns it off.
        swiperefreshlayou.setView(getContext(), listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both gestures post a message delayed by one second. onMessage treats what 0 as
                // refresh from page 1 and what 1 as the next page.
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                mHolder.sendEmptyMessageDelayed(1, 1000);
            }
        });
        commentNodataTextview.setText(getResources().getString(R.string.nodatashop));
        commentNodataButton.setVisibility(View.INVISIBLE);
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        // The adapter wraps circleList itself, so setDataList only changes that list and calls
        // notifyDataSetChanged.
        adapter=new NZQunziAdapter(circleList,1,this);
        listview.setAdapter(adapter);
    }

    private void intHorListview() {
        // The first-level tags come from the database, and a "全部" entry with id 0 is put at index
        // 0. A tag at position p therefore maps to hyEntities.get(p).
        hyEntities = dbManager.getListFristForQuanzi(cirleType, 1);
       HYEntity allEntity=new HYEntity();
        allEntity.setId(0);
        allEntity.setName("全部");
        hyEntities.add(0,allEntity);
        tagAdapter = new SubjectTagAdapter(getContext(), hyEntities);
        horizonlistview.setAdapter(tagAdapter);
        SetHorList();
        initPopview();
    }

    private void SetHorList() {
        horizonlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id-0 tag closes any popup, clears the industry filter and reloads page 1.
                // Any other tag loads its second-level tags from the database and opens the popup
                // without querying the server. The server is queried only once a popup entry is
                // chosen in check.
                fId = hyEntities.get(position).getId();
                tagAdapter.setSelected(position);
                tagAdapter.notifyDataSetChanged();
                horizonlistview.setPosition(position);
                horizonlistview.onWindowFocusChanged(true);
                horizonlistview.setRoll(false);
                if (hyEntities.get(position).getId() == 0) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    industry=0;
                    page=1;
                    getAdressNet(page);
                } else {
                    List<HYEntity> hysList = dbManager.getListItemFor2(cirleType, 2,hyEntities.get(position).getId());
                    setCheck(hysList, position);
                    selectPosition = position;
                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembers the tapped row so jrquanzi, which opens the join screen, uses that
                // row's circle id.
                Pos=position;
                jrquanzi();
            }
        });
    }
    
    public void initPopview() {
        // The popup content is built once, and later tag taps only change twoHys. The local
        // listview is the popup's tag layout and hides the field of the same name. The scroll view
        // is held to two thirds of the screen height; on a 1920 px screen that is 1280 px.
        view1 = LayoutInflater.from(getContext()).inflate(R.layout.popup_tag, null);
        ScrollView scollview= (ScrollView) view1.findViewById(R.id.scollview);
        TagCloudLayout listview = (TagCloudLayout) view1.findViewById(R.id.container);
        scollview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtil.getInstance(getActivity()).getScreenHeight()*2/3));
        twoadapter = new SubjectTagTwoAdapter(getContext(), twoHys,this);
        listview.setAdapter(twoadapter);
    }
    
    //popview 选中状态的 设置
    private void setCheck(List<HYEntity> twoHys, int position) {
        // The list is rebuilt only when a different top tag is tapped. Because the id-0 tag never
        // reaches here and selectPosition starts at 0, the first tap on any other tag always
        // rebuilds. Rebuilding resets the popup selection to "全部". The popup is created lazily and
        // then reused, anchored under topLineayout.
        if (selectPosition != position) {
            this.twoHys.clear();
            HYEntity hyEntity=new HYEntity();
            hyEntity.setId(0);
            hyEntity.setName("全部");
            this.twoHys.add(0,hyEntity);
            this.twoHys.addAll(twoHys);
            twoadapter.selectPosition(0);
            twoadapter.notifyDataSetChanged();
        }
        if (popupWindow == null) {
            popupWindow = new SearchPopWindow(view1, getActivity(), ScreenUtil.getInstance(getContext()).getScreenWidth(), ScreenUtil.getInstance(getContext()).getScreenHeight());
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.showPopupWindow(topLineayout);
    }

    private void getAdressNet(int pages) {
         // Requests the given page as request type 1, 20 rows at a time, newest create_date first,
         // filtered by uid, cirleType and industry. The reply comes back to getData with type 1.
         ControlModel modle = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectByPageCircle));
         modle.ControlParameterForString(FragmentAll.this, MapUtils.GetCircleAllList(uid,pages, 20, "create_date", "desc", cirleType,industry), 1, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        LogUtils.i("inff","onDestroyView");
        // The popup is dismissed both when the fragment pauses and when its view is destroyed, so
        // it does not outlive the screen it is anchored to.
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i("inff","onPause");
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what){
            case 0:
                page=1;
                getAdressNet(page);
                break;
            case 1:
                // Load-more advances page before the request. If the request fails, getData steps
                // it back.
                page++;
                getAdressNet(page);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
    //----------------------------------数据相关-----------------      ---------------
    @Override
    public void getData(String data, Boolean isError,int type) {
        LogUtils.i("inff","数据"+data);
        // A failed request stops the spinners and steps a load-more page back; the list keeps what
        // it had.
        if (isError) {
            ToastUtils.showShort("网络请求失败");
            // Only a failed type 1 request with page above 1 rolls page back. A failed join
            // request just shows the toast.
            if (type == 1 && page > 1) {
                page--;
            }
            stopLoad();
        } else if(type==1){
            // A reply that cannot be parsed, or that has no result list, leaves the list
            // unchanged, but the spinners still stop.
            BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
            if (person != null) {
                List<CircleEntity> list = person.getResult();
                if (list != null) {
                    setDataList(list);
                }
            }
            stopLoad();
        }else if(type==2){
            // Join reply codes: 0 opens the chat for cen. -1 and -2 open a dialog offering profile
            // editing or a membership upgrade. -3 to -6 show a toast. Any other code does nothing.
            BaseEntity  person = ParseJson.getPerson(BaseEntity.class, data);
            if (person == null) {
                ToastUtils.showShort("加入圈子失败");
                return;
            }
            int code = person.getCode();
            switch (code) {
                case 0:
                    enterChat();
                    break;
                case -1:
                    showDialogContext(-1);
                    break;
                case -2:
                    showDialogContext(-2);
                    break;
                case -3:
                    ToastUtils.showShort("加入圈子失败");
                    break;
                case -4:
                    ToastUtils.showShort("圈子成员个数已经达到上限");
                    break;
                case -5:
                    ToastUtils.showShort("您已经被踢出圈子3次,永久不能再加入该圈子了!");
                    break;
                case -6:
                    ToastUtils.showShort("被踢出圈子后,30天才能加入该圈子!");
                    break;
                          }
        }
    }

    private void enterChat() {
        Intent intent=new Intent();
        // Opens ChatActivity as chat type 2. The "userId" extra carries the circle's group id, and
        // the SendEntity carries the circle's id, name and logo.
        SendEntity sendEntity=new SendEntity();
        sendEntity.setOtherId(cen.getId());
        sendEntity.setOtherName(cen.getCircleName());
        sendEntity.setOtherUrl(cen.getCircleLogo());
        intent.putExtra("userId", cen.getGroupId());
        intent.putExtra("chatType",2);
        intent.putExtra("CIRCLE_ID",cen.getId());
        intent.putExtra("SEND_ENTITY",sendEntity);
        intent.setClass(getContext(), ChatActivity.class);
        startActivity(intent);
    }

    private void showDialogContext(final int code) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_layout, null);
        TextView tvDialogContext= (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel= (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData= (TextView) view.findViewById(R.id.rtv_dialog_go_data);
        // Code -1 leaves the confirm button with its layout text, and -2 relabels it "去升级". The
        // button opens profile editing with the user id for -1, or the membership screen for -2,
        // then closes the dialog.
        rtvDialogGoData.setPadding(20, ScreenUtil.getInstance(getContext()).dip2px(5),20, ScreenUtil.getInstance(getContext()).dip2px(5));
        if(code==-1){
            tvDialogContext.setText("       请完善您的资料后再加入圈子       ");
        }else if(code==-2){//跳到升级主页
            tvDialogContext.setText("提示:\n    请升级您的会员，即可任意加入圈子，并享受高级人脉圈     ");
            rtvDialogGoData.setText("去升级");
        }
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(code==-1) {
                    Intent intent = new Intent(getActivity(), Comment_EditCardActivity.class);
                    intent.putExtra("userId",uid);
                    startActivity(intent);
                }else if(code==-2){
                    IntentUtils.getIntent(getActivity(), CareerMemberAcitvity.class);
                }
                dialog.dismiss();
            }
        });
         // The dialog field is assigned after the listeners are set up, but they only read it on
         // click, when it is already set.
         dialog = new Dialog(getContext(), R.style.custom_dialog);
        dialog.show();
        dialog.setContentView(view);
    }

    private void setDataList(List<CircleEntity> list) {
        // Page 1 replaces the data, and later pages append. A page with fewer than 20 rows turns
        // load-more off. For example, 13 rows means the end has been reached. The empty layout
        // replaces the list only when the combined list is empty.
        if(page==1){
            circleList.clear();
        }
         pageSize = list.size();
        if (pageSize < 20) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        circleList.addAll(list);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        if (circleList.size() == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        stopLoad();
    }

    public void stopLoad() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    //---------------------------接口回调-----------------------------------------------------
    @Override
    public void check(int position) {
        // Handles a popup tag choice: it marks the tag, closes the popup, sets industry and
        // reloads from page 1. Choosing "全部" in the popup filters by the parent tag fId, and any
        // other entry filters by its own id.
        twoadapter.selectPosition(position);
        twoadapter.notifyDataSetChanged();
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
        if(twoHys.get(position).getName().equals("全部")){
            industry=fId;
        }else{
            industry=twoHys.get(position).getId();
        }
          page = 1;
          getAdressNet(page);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying a non-empty "success" extra counts. Request code 10 matches the
        // login started from mCallBack, and it retries opening the join screen for the remembered
        // row Pos.
        if(data!=null&&!TextUtils.isEmpty(data.getStringExtra("success"))){
            switch (requestCode){
                case 10:
                    jrquanzi();
                    break;
            }
        }
    }

    private void jrquanzi() {
        // Uses the row last tapped in the list, or whose join sent the user to login; does
        // nothing when the list is empty.
        if(circleList!=null&&circleList.size()>0){
           Bundle mbundle=new Bundle();
            mbundle.putInt("CIRCLE_ID",circleList.get(Pos).getId());
            IntentUtils.getIntentBundle(getActivity(), AddCircleActivity.class,mbundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        uid = PreferencesUtil.getInt("user_id", 0);
        // Each resume reloads page 1, so returning from login, chat or the join screen refreshes
        // the list. The user id is refreshed first so the query uses it.
        page = 1;
        getAdressNet(page);
    }

    @Override
    public void mCallBack(int postion, View view) {
        // Called for a row at postion. With no login, it remembers the row and starts
        // LoginActivity with request code 10. A circle whose isExit is 1 opens its chat directly;
        // any other circle sends a join request first.
        if(uid==0){
            Pos=postion;
            IntentUtils.getIntentForResult(getActivity(), LoginActivity.class,10,10);
        }else{
            cen = circleList.get(postion);
            if(circleList.get(postion).getIsExit()==1){
                enterChat();
            }else{
                setApplyCircle(circleList.get(postion).getId());
            }
        }
    }

    //申请加入圈子
    private void setApplyCircle(int id) {
        // Sends a join request as type 2 for the user and circle. getData then enters the chat or
        // reports the failure code.
        ControlModel modle = new ControlModel(getContext(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADDCIRCLEMEMBER));
        modle.ControlParameterForString(FragmentAll.this, MapUtils.setCircleState(uid,id), 2, true);
    }

 
}
