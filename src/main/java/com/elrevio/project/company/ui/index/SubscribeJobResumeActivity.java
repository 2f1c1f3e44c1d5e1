/*
 * Shows a paged list of resumes that match one job subscription, and lets the user switch
 * subscriptions from a drop-down under the title. init reads the subscription id, name and list
 * from the launching Intent, sets up the pull-to-refresh view and requests the first page.
 * RequestNet sends uid, page, a page size of 10 and rssId through ControlModel, and the reply is
 * read in getData. Pull and load-more gestures post delayed messages that onMessage turns into a
 * reset or an advance of the shared page counter. setDataList replaces or appends rows in manags,
 * the list the adapter shows, and switches between the list and the empty view.
 */
package com.elrevio.project.company.ui.index;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.elrevio.project.better.entity.BaseResumeEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.better.entity.SubsciberEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.adapter.JobresumeAdapter;
import com.elrevio.project.company.adapter.SubscribeJobResumeAdapter;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅简历
 */
public class SubscribeJobResumeActivity extends BaseActivity implements IReturnData,JobresumeAdapter.ClickPosition{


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
    @Bind(R.id.test)
    LinearLayout test;

    private SubscribeJobResumeAdapter adapter;


    /**
     * page is 1-based. Refresh, retry and a change of subscription reset it to 1, and load-more
     * increments it. getData and setDataList step it back when a later page fails or comes back
     * empty, so the next load-more asks for the same page again.
     */
    private int page = 1;

    /**
     * Backs the list adapter and is changed in place, so the adapter must be notified after each
     * change. Item clicks index into it by position.
     */
    private ArrayList<ResumeEntity> manags = new ArrayList<>();
    /**
     * Holds the subscriptions shown in the popup. setPosition reads the chosen one by index.
     */
    private ArrayList<SubsciberEntity> subentity = new ArrayList<>();
    private int uid;
    private int rssId;//订阅id；
    private String rssName;//订阅职位名称
    private PopupWindow popupWindow;
    /**
     * The screen width in pixels, used to size the popup: on a 1080-pixel display the popup is
     * 1080 / 3 + 100 = 460 pixels wide.
     */
    private int w;
    private JobresumeAdapter jAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_subscribejob);
        ButterKnife.bind(this);

    }

    @SuppressWarnings("deprecation")
    @Override
    protected void init() {
        // A missing extra leaves rssId at 0. uid comes from stored preferences and is 0 when
        // absent.
        rssId = getIntent().getIntExtra("rssId",0);
        uid = PreferencesUtil.getInt("user_id", 0);
        rssName = getIntent().getStringExtra("rssName");
        subentity = (ArrayList<SubsciberEntity>) getIntent().getSerializableExtra("subentity");
        commentFreamentBack.setVisibility(View.VISIBLE);
        w = getWindowManager().getDefaultDisplay().getWidth();
        commentFreamentText.setText(rssName);
        Drawable mDrawable = getResources().getDrawable(R.mipmap.arrow_white_top);
        commentFreamentText.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        commentFreamentText.setCompoundDrawablePadding(8);
        // The list stays hidden and the loading overlay covers the screen until the first reply
        // posts message 2.
        swiperefreshlayou.setVisibility(View.GONE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        // The refresh layout is given the ListView so it can detect scrolling to the end.
        // Load-more stays enabled until a short page turns it off.
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // After a 1000 ms delay, message 0 resets page to 1 and reloads.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 advances page before requesting.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        adapter = new SubscribeJobResumeAdapter(SubscribeJobResumeActivity.this,manags);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent();
                int rid = manags.get(position).getId();
                // The user's own resume opens in the web screen with rid and uid appended to the
                // URL. Any other resume opens the native detail screen with only rid.
                if(uid == manags.get(position).getUid()){//如果是自己的简历
                    intent.setClass(SubscribeJobResumeActivity.this,
                            Comment_WebActivity.class);
                    intent.putExtra("title","简历详情");
                    intent.putExtra("url", NetAdress.ResumeDatils_WebPage
                            + rid+ "&uid="+uid);
                }else {
                    intent.setClass(SubscribeJobResumeActivity.this, PersonalResumeActivity.class);
                    intent.putExtra("rid",rid);
                }
                startActivity(intent);
            }
        });

        // The first load shows no dialog, because the loading overlay is already visible.
        RequestNet(false);

        }

    private void RequestNet(boolean isShowDialog) {
        // When offline, no request is sent. The empty view shows the loading-error text, the
        // overlay is hidden, and the no-data button lets the user retry.
        if (HttpUtils.isNetworkAvailable(this)) {
            commentNodataLinear.setVisibility(View.GONE);
            // Restores the default empty text, which the offline branch may have replaced.
            commentNodataTextview.setText("暂无数据");
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTUSERSUBSCRIBEJOBRESUMEBYPAGE));
            // The page size of 10 must match the short-page threshold in setDataList.
            model.ControlParameterForString(SubscribeJobResumeActivity.this, MapUtils.selectUserSubscribeJobResumeByPage(uid, page, 10, rssId), 1, isShowDialog);
        }else{
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }
    /**
     * Messages 0 and 1 start loads. Message 2 hides the overlay and stops both spinners after any
     * reply. Messages 3 and 4 stop only the refresh spinner or only the load-more spinner.
     */
    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0://下拉刷新
                page = 1;
                RequestNet(false);
                break;
            case 1://上拉加载
                page++;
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

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_text, R.id.comment_nodata_button})
    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.comment_freament_back://返回
               finish();
              break;
           case R.id.comment_freament_text://选择订阅
               // Tapping the title while the popup is open closes it instead of opening a second
               // one.
               if (popupWindow != null && popupWindow.isShowing()) {
                   popupWindow.dismiss();
               }else{
                   showPopWindow(test);
               }
              break;
           case R.id.comment_nodata_button://刷新
               page = 1;
               RequestNet(true);
               break;
       }
    }

    private void showPopWindow(View view) {
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.jobresume_popwindow, null);
        // The final true makes the popup focusable, so it receives touches and the back key.
        popupWindow = new PopupWindow(contentView, w / 3 + 100, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lView = (ListView) contentView.findViewById(R.id.listview);
        jAdapter = new JobresumeAdapter(SubscribeJobResumeActivity.this, this,subentity);
        lView.setAdapter(jAdapter);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.pop);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.color.transparent));
        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // The vertical offset depends on the platform. On KitKat and later only the height of test
        // is used; on older versions that height is added to the visible frame's top. For example,
        // with a frame top of 50 and a test height of 120, the offset is 170 before KitKat and 120
        // otherwise.
        int top = outRect.top;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            top = test.getMeasuredHeight();
        }else{
            top += test.getMeasuredHeight();
        }
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, top);
    }

    @Override
    public void getData(String result, Boolean isError, int whit) {
        LogUtils.i("inff",result);
        // Posted for every reply, success or failure, so the overlay and spinners always stop.
        handler.obtainMessage(2).sendToTarget();
        if (!isError) {
            BaseResumeEntity person = ParseJson.getPerson(BaseResumeEntity.class,
                    result);
            if (person != null) {
                List<ResumeEntity> infoList = person.getResult();
                if (infoList != null) {
                    setDataList(infoList);
                    // Returning here skips the page rollback below, which only applies to
                    // failures.
                    return;
                }
            }
        }
        // A failed load-more steps page back, so the next pull requests the same page. Page 1
        // never drops below 1.
        if (page > 1) {
            page--;
        }
        // After an error or an unreadable reply, the empty view appears only if nothing is loaded
        // yet. Rows already shown stay visible.
        setVisible(manags.size());
    }
    private void setDataList(List<ResumeEntity> dataList) {
        int size = dataList.size();
        // On page 1 the rows are replaced. manags is cleared before addAll, and the visibility
        // follows the new row count.
        if (page == 1) {
            manags.clear();
            handler.obtainMessage(3).sendToTarget();
            setVisible(size);
        } else {
            handler.obtainMessage(4).sendToTarget();
            // An empty later page undoes the increment: if page 3 is empty, page goes back to 2.
            if (size == 0) {
                page--;
            }
        }
        // Fewer than 10 rows marks the last page. For example, 7 rows turn load-more off, while
        // exactly 10 keep it on, even when the next page turns out to be empty.
        if (size < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        manags.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * A size of 0 shows the empty view and hides the list. Any other size does the reverse.
     */
    private void setVisible(int size) {
        if(size == 0){
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        }else{
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择订阅
     * @param postion
     */
    @Override
    public void setPosition(int postion) {
        // Called by JobresumeAdapter with the tapped row. It switches rssId and the title, reloads
        // from page 1 with a dialog, then closes the popup.
        rssId = subentity.get(postion).getId();
        commentFreamentText.setText(subentity.get(postion).getRssName());
        page = 1;
        RequestNet(true);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
