/*
 * Shows a paged list of business entries of one selectable kind, loaded from the server ten at a
 * time, and opens detail, person or publishing screens from it. RequestNet sends a request through
 * ControlModel, and the reply arrives in getData. getData fills bnList through setListData, then
 * posts message 2 so that onMessage hides the loading overlay and the pull indicators.
 * Pull-to-refresh and load-more post delayed messages 0 and 1, which onMessage turns into page-1
 * or next-page requests. The fields page, publicType, loadtype and bnList are shared by all of
 * these steps, and the adapter displays bnList.
 */
package com.elrevio.project.better.ui.two;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.BusinessPersonAdapter;
import com.elrevio.project.better.entity.BaseBussinessListEntity;
import com.elrevio.project.better.entity.BussinessEntity;
import com.elrevio.project.better.ui.four.Comment_EditCardActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商机
 */

public class BusinessActivity extends BaseActivity implements IReturnData, BusinessPersonAdapter.IcallBack {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.better_etsearch)
    EditText betterEtsearch;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.radioThree)
    RadioButton radioThree;
    @Bind(R.id.radioFour)
    RadioButton radioFour;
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
    @Bind(R.id.commentimgsearch)
    ImageView commentimgsearch;
    @Bind(R.id.ll_search_list)
    LinearLayout llSearchList;
    @Bind(R.id.view_line_gray)
    View viewLineGray;
    @Bind(R.id.vThree)
    View vThree;
    /**
     * Kind of entry requested. Values 1 to 3 come from the visible tabs and 4 from the hidden
     * fourth radio button. Value 2 routes clicks to the financing detail screen.
     */
    private int publicType = 1;
    /**
     * Stays -1 until the first pull gesture, then 0 after a refresh or 1 after a load-more.
     * getData reads it on failure to decide whether to undo a page increment.
     */
    private int loadtype = -1;
    /**
     * 1-based page number. It is reset to 1 for each fresh load and incremented for load-more.
     */
    private int page;
    /**
     * Accumulates the rows of every loaded page. List positions index it directly for clicks and
     * jumps.
     */
    private List<BussinessEntity> bnList = new ArrayList<>();
    private BusinessPersonAdapter adapter;
    /**
     * Read from preferences. When false, the publish button shows a dialog pointing to the profile
     * editor instead of opening the publish screen.
     */
    private boolean isFinish = false;
    /**
     * A value of 0, the preference default, is treated as having no logged-in user.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks its ids up in the
        // inflated content view.
        setContentView(R.layout.better_ui_business_layout);
        ButterKnife.bind(this);
    }

    /**
     * Reads the bound fields, so it must run after ButterKnife.bind.
     */
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("商机");
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("发布");
        Drawable mDrawable = getResources().getDrawable(R.mipmap.release_one);
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
        // The padding value is in pixels, not dp.
        commentFreamentRight.setCompoundDrawablePadding(5);
        radioOne.setText("投资");
        radioTwo.setText("融资");
        radioThree.setText("资源");
        // Hides vThree and the fourth radio button, so only three tabs can be chosen.
        vThree.setVisibility(View.GONE);
        radioFour.setVisibility(View.GONE);

        listview.setDivider(null);
        betterEtsearch.setHint("关键词：发布人、项目名称、项目内容");
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(BusinessActivity.this, listview);
        swiperefreshlayou.setMoreData(true);

        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("刷新");
        // Neither gesture requests at once. Each posts message 0 or 1 with a one-second delay, and
        // onMessage then issues the request.
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a login or profile change made on another screen takes
        // effect on return.
        uid = PreferencesUtil.getInt("user_id", 0);
        isFinish = PreferencesUtil.getBoolean("wanshziliao", false);
        // Fetches only while the list is empty, so returning from a detail screen keeps the rows
        // already loaded.
        if (bnList.size() == 0) {
            page = 1;
            RequestNet(page, publicType, true);
        }
    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes bnList directly. Type 2 rows open the financing
                // detail screen and all other rows open the business detail screen.
                if (bnList.get(position) != null) {
                    if (publicType != 2){
                        setarActivity(position, BusinessDetailActivity.class);
                    } else {
                        setarActivity(position, FinancingDetailActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Refresh reloads from page 1; setListData then replaces the rows instead of
                // appending to them.
                loadtype = 0;
                page = 1;
                RequestNet(page, publicType, false);
                break;
            case 1:
                loadtype = 1;
                // The page is advanced before the request. If the request fails, getData steps it
                // back.
                page++;
                RequestNet(page, publicType, false);
                break;
            case 2:
                // Sent at the end of every type-1 reply, whether it succeeded or failed, so the
                // overlay and both pull indicators are cleared either way.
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

    @OnClick({R.id.radioOne, R.id.radioTwo, R.id.radioThree, R.id.radioFour, R.id.comment_freament_back,
            R.id.commentimgsearch, R.id.comment_freament_right, R.id.comment_nodata_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab switches the kind and reloads from page 1. RequestNet clears the previous
            // tab's rows first.
            case R.id.radioOne:
                publicType = 1;
                page = 1;
                RequestNet(page, publicType, true);
                break;
            case R.id.radioTwo:
                publicType = 2;
                page = 1;
                RequestNet(page, publicType, true);
                break;
            case R.id.radioThree:
                publicType = 3;
                page = 1;
                RequestNet(page, publicType, true);
                break;
            case R.id.radioFour:
                publicType = 4;
                page = 1;
                RequestNet(page, publicType, true);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.commentimgsearch:
                setSearchList();
                break;
            case R.id.comment_freament_right:
                // A uid of 0 sends the user to login with request code 10. onActivityResult
                // continues the publish flow after a successful login.
                if (uid == 0) {
                    IntentUtils.getIntentForResult(BusinessActivity.this, LoginActivity.class, 10, 10);
                } else {
                    if (isFinish) {
                        IntentUtils.getIntent(BusinessActivity.this, BusinessPublishActivity.class);
                    } else {
                        showDialogContext();
                    }
                }
                break;
            case R.id.comment_nodata_button:
                page = 1;
                RequestNet(page, publicType, true);
                break;
        }
    }

    private void setSearchList() {
        String searchContext = betterEtsearch.getText().toString();
        // Empty input only shows a toast. Otherwise the raw text is handed to the search results
        // screen under SEARCH_CONTEXT.
        if (TextUtils.isEmpty(searchContext)) {
            ToastUtils.showShort("请输入关键字");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_CONTEXT", searchContext);
            IntentUtils.getIntentBundle(this, SearchResultListActivity.class, bundle);
        }
    }

    /**
     * The parameters shadow the fields of the same name. Every caller passes the current field
     * values.
     */
    private void RequestNet(int page, int publicType, boolean isShow) {
        // On page 1, rows already shown are removed and redrawn immediately, so an old tab's rows
        // vanish before the reply arrives. Before the first reply the adapter is null and nothing
        // is cleared.
        if (page == 1 && adapter != null) {
            bnList.clear();
            adapter.notifyDataSetChanged();
        }
        // With nothing shown, the full loading overlay is displayed and isShow is forced to false.
        // A tab switch, for example, clears the list, shows the overlay, and passes false to
        // ControlModel even though onClick supplied true.
        if (bnList.size() == 0) {
            if (commentLoadingview != null) {
                commentLoadingview.setVisibility(View.VISIBLE);
                isShow = false;
            }
        }
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTCONTENTPAGE));
        // The 1 passed here is the type that getData checks for. The page size of 10 matches the
        // fewer-than-10 test in setListData.
        model.ControlParameterForString(this, MapUtils.GetSelectType(page, 10, publicType), 1, isShow);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Only replies of type 1, the type RequestNet uses, are handled.
        if (type == 1) {
            swiperefreshlayou.setVisibility(View.VISIBLE);
            viewLineGray.setVisibility(View.VISIBLE);
            if (!isError) {
                BaseBussinessListEntity person = ParseJson.getPerson(BaseBussinessListEntity.class, data);
                int code = person.getCode();
                // Rows are added only when the reply has code 0 and a non-null result. Any other
                // code changes nothing except the cleanup message posted below.
                if (code == 0) {
                    if (person.getResult() != null) {
                        List<BussinessEntity> list = person.getResult();
                        if (list != null) {
                            setListData(list);
                        } else {
                            if (bnList.size() == 0) {
                                commentNodataLinear.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                // This undoes a failed load-more. For example, page 3 fails and page goes back to
                // 2, so the next load-more requests page 3 again. A failed refresh stays at page
                // 1.
                if (loadtype == 1 && page > 1) {
                    page--;
                }
                // The error screen appears only when no rows are shown. If earlier pages are
                // loaded, a failure leaves them visible.
                if (bnList.size() == 0) {
                    swiperefreshlayou.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                    if (!HttpUtils.isNetworkAvailable(BusinessActivity.this)) {
                        commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                    } else {
                        commentNodataTextview.setText("暂无数据");
                    }
                }
            }
            handler.obtainMessage(2).sendToTarget();
        }
    }

    private void setListData(List<BussinessEntity> list) {
        // Page 1 replaces the rows and later pages append to them.
        if (page == 1) {
            bnList.clear();
        }
        // Worked example: 7 rows disable load-more. Exactly 10 keep it enabled, even if the next
        // page then comes back empty.
        if (list.size() < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        bnList.addAll(list);
        // The list can be empty here only when page 1 returned zero rows.
        if (bnList.size() == 0) {
            viewLineGray.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            viewLineGray.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);
            // The adapter is created once from bnList. Later pages only call notifyDataSetChanged
            // after bnList has changed.
            if (adapter == null) {
                adapter = new BusinessPersonAdapter(this, bnList);
                adapter.setIcallBack(this);
                listview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears both the load-more and the refresh indicators, whichever gesture started the request.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry a non-empty "success" extra are acted on. A result with no data
        // does nothing.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("success"))) {
                switch (requestCode) {
                    case 10:
                        // Request 10 is the login started from the publish button. The flag is
                        // re-read for the user who just logged in, then the same publish decision
                        // is made as in onClick.
                        isFinish = PreferencesUtil.getBoolean("wanshziliao", false);
                        if (isFinish) {
                            IntentUtils.getIntent(BusinessActivity.this, BusinessPublishActivity.class);
                        } else {
                            showDialogContext();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void showDialogContext() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_layout, null);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel = (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData = (TextView) view.findViewById(R.id.rtv_dialog_go_data);
        // Horizontal padding is 20 pixels and vertical padding is 5 dp converted to pixels.
        rtvDialogGoData.setPadding(20, ScreenUtil.getInstance(this).dip2px(5.0F), 20, ScreenUtil.getInstance(this).dip2px(5.0F));
        tvDialogContext.setText("       请完善您的资料后再发布商机       ");
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners dismiss the dialog held by the field at click time, which is the
                // one created below.
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessActivity.this, Comment_EditCardActivity.class);
                // The profile editor receives the current uid under "userId".
                intent.putExtra("userId", uid);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(BusinessActivity.this, R.style.custom_dialog);
        // The dialog is shown before its content view is set.
        dialog.show();
        dialog.setContentView(view);
    }

    /**
     * Callback from the adapter. For type 1 it opens the person page with the row's uid, unlike a
     * plain item click, which opens business detail for the same type.
     */
    @Override
    public void jump(int position) {
        if (publicType == 1) {
            Intent intent = new Intent(BusinessActivity.this, PersonDetailActivity.class);
            intent.putExtra("uid", bnList.get(position).getUid());
            intent.putExtra("DETAIL_PERSON_TYPE", 1);
            startActivity(intent);
        } else if (publicType == 2){
            setarActivity(position, FinancingDetailActivity.class);
        } else {
            setarActivity(position, BusinessDetailActivity.class);
        }
    }

    /**
     * Passes only the row's id under BUSINESS_ID. The target screen is chosen by the caller.
     */
    private void setarActivity(int position, Class<?> clazz) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUSINESS_ID", bnList.get(position).getId());
        IntentUtils.getIntentBundle(this, clazz, bundle);
    }
}
