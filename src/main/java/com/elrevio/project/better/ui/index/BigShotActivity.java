/*
 * Shows a pull-to-refresh list screen. init sets up the header, the VRefresh around the list, a
 * hidden empty-data panel and the item-click handler, then posts a request for dictionary list
 * data whose reply is only logged. onMessage turns messages 0 and 1 into delayed messages 3 and 4,
 * which end the refresh and load-more spinners after three seconds. Tapping an item opens a share
 * panel, a payment screen or a chat screen, chosen by position.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.BigShotAdapter;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.http.SendNetRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.flyco.roundview.RoundTextView;

import java.util.Timer;
import java.util.TimerTask;

public class BigShotActivity extends BaseActivity implements AdapterView.OnItemClickListener,IGetData{
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;
    private BigShotAdapter mBigShotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_bigshotactivitylayout);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(R.string.better_img5);
        Drawable nDrawable = getResources().getDrawable(R.mipmap.arrow_down_shop);
        // The arrow is drawn at its intrinsic size, to the left of the right-hand label's text.
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(nDrawable, null, null, null);
        mBigShotAdapter = new BigShotAdapter();
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        // Loading starts as false, and message 4 sets it back to false after a load.
        swiperefreshlayou.setLoading(false);
        listview.setAdapter(mBigShotAdapter);
        // The empty-state panel starts hidden. Its texts are set now, so it is ready whenever it
        // is shown.
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("下拉刷新试试吧");
        // Both callbacks are empty, so a pull or a scroll to the end sends no request. Only
        // message 3, which onMessage posts three seconds after message 0, stops the refresh
        // spinner.
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
            }
        });
        listview.setOnItemClickListener(this);
        SendNetRequest sendNetRequest = new SendNetRequest(this, this);
        // The request is sent with null parameters. The reply arrives in getSuccessData or
        // getFailureData, because this activity is passed as the IGetData callback.
        sendNetRequest.sendPost(NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.dictionaryListData), null, this);
    }

    @Override
    public void onMessage(Message msg) {
        // A new Timer is made for each message. Its TimerTask runs on the Timer's own thread, so
        // it only posts a message, and the spinner change happens back in onMessage.
        final Timer timer = new Timer();
        switch (msg.what) {
            case 0:
                TimerTask timerTask1 = new TimerTask() {
                    @Override
                    public void run() {
                        handler.obtainMessage(3).sendToTarget();
                    }
                };
                // For example, message 0 at t=0 posts message 3 at about t=3000 ms, and message 3
                // stops the refresh spinner.
                timer.schedule(timerTask1, 3000);
                break;
            case 1:
                TimerTask timerTask2 = new TimerTask() {
                    @Override
                    public void run() {
                        handler.obtainMessage(4).sendToTarget();
                    }
                };
                timer.schedule(timerTask2, 3000);
                break;
            case 3:
                swiperefreshlayou.setRefreshing(false);
                break;
            case 4:
                swiperefreshlayou.setLoading(false);
                break;
            default:
                break;
        }
    }

    /*---Activity控件的点击事件---*/
    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // Position 0 opens sharing and starts no activity. Position 1 opens payment with a fixed
        // order number, pay type 2 and price 300. Any other position opens a chat with a fixed
        // user id.
        if (position==0){
            SharedUtils.getIntenct(this).openShared("http://www.umeng.com","测试", "测试1", "http://www.umeng.com/images/pic/social/integrated_3.png");
        }else{
            if(position==1){
                intent.setClass(this, Comment_Pay_Activity.class);
                intent.putExtra("orderNumber", "123333");
                intent.putExtra("pay",2);
                intent.putExtra("pricenumber", "300");
            }else{
                intent.putExtra("userId","user01");
                intent.putExtra("chatType",1);
                intent.setClass(this, ChatActivity.class);
            }
            // This is reached only for positions above 0, after the branch has set the target
            // class.
            startActivity(intent);
        }
    }

    @Override
    public void getSuccessData(String data) {
        // Both outcomes are only logged, under the same tag, and nothing here fills the adapter.
        LogUtils.i("inff", data);
    }

    @Override
    public void getFailureData(String data) {
        LogUtils.i("inff", data);
    }
}
