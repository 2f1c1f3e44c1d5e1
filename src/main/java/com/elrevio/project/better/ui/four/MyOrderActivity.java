/*
 * Shows the user's orders as a paged, pull-to-refresh list filtered by order status. init
 * configures the title bar, list and refresh widget and issues the first request. Pull-down and
 * load-more post messages 0 and 1, which onMessage turns into a page reset or increment before
 * calling RequestNet again. Responses arrive in getData, which switches between the loading
 * overlay, the list and the empty panel and hands parsed orders to setData to replace or append.
 * The shared page, orderstatus and list fields tie these steps together, and choosing a status in
 * the popup restarts at page one.
 */
package com.elrevio.project.better.ui.four;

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
import com.elrevio.project.better.adapter.OrderAdapter;
import com.elrevio.project.better.entity.BaseUserOrdersEntivity;
import com.elrevio.project.better.entity.OrderVo;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener, IReturnData {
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
    private OrderAdapter adapter;
    /**
     * User id read from preferences in onCreate, 0 when none is stored; it is sent with every
     * order request.
     */
    private int uid;
    /**
     * 1-based page index. It is reset to 1 on refresh, retry and filter change, and incremented on
     * load-more; getData steps it back when a later page fails.
     */
    private int page = 1;
    /**
     * Size of the last non-empty page, compared against the page size of 10 that RequestNet asks
     * for.
     */
    private int listsize;
    /**
     * Passed to the adapter in init and only mutated in place with clear and addAll, each change
     * followed by notifyDataSetChanged.
     */
    private List<OrderVo> list = new ArrayList<OrderVo>();
    /**
     * Position of the last tapped row, read in onActivityResult to find which order to update; it
     * is -1 until a row is tapped.
     */
    private int mposition = -1;
    /**
     * Status filter sent with each request: 0 from the first popup item, and 1, 2 and 3 from the
     * "unpaid", "paid" and "cancelled" items.
     */
    private int orderstatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_myorder);
        ButterKnife.bind(this);
        uid = PreferencesUtil.getInt("user_id", 0);
    }

    @Override
    protected void init() {

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.myorder));
        commentFreamentRight.setText(getResources().getString(R.string.zhiweidd1));
        Drawable mDrawable = getResources().getDrawable(R.mipmap.resume1_arrow_drop);
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        commentFreamentRight.setPadding(10, 0, 10, 0);
        commentFreamentRight.setCompoundDrawablePadding(10);
        // The list stays hidden behind the loading overlay until getData handles the first
        // response.
        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(R.color.main_color);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        adapter = new OrderAdapter(this, list);
        listview.setAdapter(adapter);
        commentNodataTextview.setText("未获取到订单数据");
        commentNodataButton.setText("立即刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        // Both listeners only post a message through handler; onMessage handles what 0 (pull-down)
        // and 1 (load-more) mean.
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                handler.obtainMessage(0).sendToTarget();
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.obtainMessage(1).sendToTarget();

            }
        });
        listview.setOnItemClickListener(this);
        commentLoadingview.setVisibility(View.VISIBLE);
        RequestNet();
    }

    @Override
    public void onMessage(Message msg) {
        // Example: on page 3, a pull-down sets page to 1 and refetches, while a load-more sets it
        // to 4 before the request.
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet();
                break;
            case 1:
                page++;
                RequestNet();
                break;
            default:
                break;
        }
    }


    /**
     * 请求订单
     */
    private void RequestNet() {
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GET_USER_ORDERS);
        LogUtils.i("inff", url);
        ControlModel model = new ControlModel(this, url);
        // Passes this activity as the IReturnData receiver, so the response comes back through
        // getData. The page size of 10 here must match the check against 10 in setData.
        model.ControlParameterForString(this, MapUtils.getUserOrders(uid, page, 10, orderstatus), 1, false);
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.comment_nodata_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // The right title text toggles the filter popup: a second tap dismisses it while
                // it is still showing.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {

                    showPopWindow(test);
                }


                break;
            // Retry from the empty state shows the overlay again and restarts at page one, keeping
            // the current filter.
            case R.id.comment_nodata_button:
                commentLoadingview.setVisibility(View.VISIBLE);
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.GONE);
                page = 1;
                RequestNet();
                break;
            default:
                break;
        }
    }


    /**
     * Recreated on every showPopWindow call; it is kept as a field so onClick and the popup items
     * can dismiss it.
     */
    PopupWindow popupWindow;

    /**
     * 显示PopupWindow窗口
     */

    private void showPopWindow(View view) {
        int top = 0;
        View contentView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.better_ui_popwindow,
                        null);

        // The last argument makes the popup focusable; together with outside-touchable and the
        // background set below, a tap outside it closes it.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,


                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initpop(contentView);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        //设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.pop);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 这里如果返回true的话，touch事件将被拦截

                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss

                return false;

            }

        });
        // A background drawable is set so that the outside-touch dismissal takes effect.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // The popup goes below the test container at the top end, 10 px in from the edge. Example:
        // if test measures 48 px and frame.top is 25, the y offset is 48 on API 19 and later and
        // 73 below 19.
        if (Build.VERSION.SDK_INT >= 19) {
            top = test.getMeasuredHeight();
        } else {
            top = test.getMeasuredHeight() + statusBarHeight;

        }

        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.END, 10, top);
    }

    /**
     * Each item updates the title text, closes the popup, sets orderstatus and restarts at page
     * one, so setData clears the list before adding the filtered results.
     */
    private void initpop(View v) {
        TextView textViewall = (TextView) v.findViewById(R.id.dingyuezhiwei1);
        TextView textView1 = (TextView) v.findViewById(R.id.dingyuezhiwei2);
        TextView textView2 = (TextView) v.findViewById(R.id.dingyuezhiwei3);
        TextView textView3 = (TextView) v.findViewById(R.id.dingyuezhiwei4);
        textView1.setText("未支付");
        textView2.setText("已支付");
        textView3.setText("已取消");
        textViewall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first item restores the default title string instead of a fixed label.
                commentFreamentRight.setText(getResources().getString(R.string.zhiweidd1));
                popupWindow.dismiss();
                orderstatus = 0;
                page = 1;
                RequestNet();
            }
        });
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commentFreamentRight.setText("未支付");
                popupWindow.dismiss();
                orderstatus = 1;
                page = 1;
                RequestNet();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commentFreamentRight.setText("已支付");
                popupWindow.dismiss();
                orderstatus = 2;
                page = 1;
                RequestNet();
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commentFreamentRight.setText("已取消");
                popupWindow.dismiss();
                orderstatus = 3;
                page = 1;
                RequestNet();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is stored and also used as the request code; only mposition is read
        // back later.
        mposition = position;
        OrderVo orderVo = list.get(position);
        Intent intent = new Intent(this, OrderDatilsActivity.class);
        intent.putExtra("Ordertype", orderVo.getOrderType());
        intent.putExtra("OrderStatus", orderVo.getOrderStatus());
        intent.putExtra("OrderId", orderVo.getId());
        startActivityForResult(intent, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with data updates the row: the returned "status" (0 if absent) is written
        // into the order at mposition and the list is redrawn without a refetch.
        if (resultCode == RESULT_OK && data != null) {
            int status = data.getIntExtra("status", 0);
            OrderVo orderVo = list.get(mposition);
            orderVo.setOrderStatus(status);
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Title:getData
     * Description:获取数据
     *
     * @param data
     * @param isError
     * @param type
     * @see IReturnData#getData(String, Boolean, int)
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff", "我得订单" + data);
        // Every response first hides the overlay and shows the list; the branches below may switch
        // to the empty panel instead.
        commentLoadingview.setVisibility(View.GONE);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentNodataLinear.setVisibility(View.GONE);
        // On a failed request, an empty list shows the empty panel. Otherwise the rows stay and a
        // failed load-more is undone: if page 2 fails, page goes back to 1, so the next load-more
        // asks for page 2 again.
        if (isError) {

            if (list.size() == 0) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);

            } else {
                if (page > 1) {
                    page--;
                }
                ToastUtils.show("未获取更多数据");
            }

        } else {

            // A non-zero code is handled like a failure: on page 1 the empty panel replaces the
            // list, and on later pages page is stepped back with a toast.
            BaseUserOrdersEntivity person = ParseJson.getPerson(BaseUserOrdersEntivity.class, data);
            int code = person.getCode();
            if (code == 0) {
                List<OrderVo> result = person.getResult();

                setData(result);
            } else {
                if (page == 1) {
                    swiperefreshlayou.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                } else {
                    page--;
                    ToastUtils.show("未获取更多数据");
                }

            }
        }
        // stopPull runs here and again at the end of setData, so both indicators end after any
        // response.
        stopPull();

    }

    /**
     * 刷新
     */
    public void setData(List<OrderVo> mList) {


        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            list.clear();
        }
        if (mList != null && mList.size() > 0) {
            listsize = mList.size();
            list.addAll(mList);

            // A page shorter than the requested 10 turns load-more off, and a full page keeps it
            // on. With exactly 20 orders, page 3 comes back empty and ends in the "no more data"
            // toast.
            if (listsize < 10) {
                swiperefreshlayou.setMoreData(false);

            } else {
                swiperefreshlayou.setMoreData(true);
            }
        } else {
            // An empty page 1 (the list was cleared above) shows the empty panel; an empty later
            // page only shows a toast.
            if (page == 1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
            }
        }

        adapter.notifyDataSetChanged();
        stopPull();
    }

    /**
     * Clears both the load-more and the pull-down indicators, since either gesture may have
     * started the request.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

}
