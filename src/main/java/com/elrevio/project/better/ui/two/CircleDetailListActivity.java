/*
 * Shows one category of circles: a small header grid of circles fetched from the server, plus a
 * content area that holds either a hot list fragment or a new list fragment, chosen by tabs.
 * onCreate binds views and reads the title and circle type from the intent. init, a BaseActivity
 * hook, then shows the hot tab and installs the listeners. onResume refreshes the login state and
 * requests the header grid, and the server reply comes back through getData. Paging works like
 * this: a touch release at the bottom of the scroll view bumps page and asks the selected fragment
 * for it. isLoading blocks further requests until stop() is called.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CircleTitleAdapter;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.fragment.Fragment_CircleHot;
import com.elrevio.project.better.fragment.Fragment_CircleNew;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.chat.SendEntity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.ObservableScrollView;
import com.elrevio.project.commonpart.myview.ScrollViewListener;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailListActivity extends BaseActivity implements IReturnData, ScrollViewListener{

    @Bind(R.id.ll_footer_comment)
    public LinearLayout llFooterComment;
    @Bind(R.id.iv_add_data)
    public ImageView ivAddData;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.ngv_circle_image)
    NoScrollGridView ngvCircleImage;
    @Bind(R.id.tv_circle_title)
    TextView tvCircleTitle;
    @Bind(R.id.sv_circle_list)
    ObservableScrollView svCircleList;
    @Bind(R.id.rtv_hot_circle)
    RoundTextView rtvHotCircle;
    @Bind(R.id.rtv_new_circle)
    RoundTextView rtvNewCircle;
    @Bind(R.id.tv_more_circle)
    TextView tvMoreCircle;
    @Bind(R.id.ll_my_circle)
    LinearLayout llMyCircle;


    /**
     * Values for setTabSelection and selectType. FRAGMENT_MORE opens another screen instead of
     * showing a fragment, so selectType only ever holds HOT or NEW.
     */
    public static final int FRAGMENT_HOT=0;
    public static final int FRAGMENT_NEW=1;
    public static final int FRAGMENT_MORE=2;
    /**
     * Created on first selection, then kept and toggled with hide/show, so each fragment is added
     * to the container at most once.
     */
    private Fragment_CircleHot fragment_CirCleHot;
    private Fragment_CircleNew fragment_CircleNew;
    /**
     * True from the moment a next page is requested until stop() runs. While true, later bottom
     * touches request nothing.
     */
    boolean isLoading;

    @Bind(R.id.ll_footer)
    LinearLayout llFooter;
    @Bind(R.id.tv_prompt_context)
    TextView tvPromptContext;
    @Bind(R.id.ll_comment_prompt)
    LinearLayout llCommentPrompt;
    private  FragmentManager mFragmentMan;
    /**
     * Reset to 1 on every tab selection and incremented before each load-more, so the first
     * pull-up after selecting a tab asks for page 2.
     */
    private  int page;
    private  int selectType;
    /**
     * 0 means not logged in, because that is the default passed to PreferencesUtil in onResume.
     */
    private int uid;
    /**
     * The last header result. Grid item clicks index into it by position.
     */
    private List<CircleEntity> list;
    private CircleTitleAdapter adapter;
    private String titleName;
    private int circleType;
    private Bundle bundle;
    /**
     * Set through setLoading. Load-more fires only while this is true, and the footer spinner's
     * visibility follows it.
     */
    private boolean isOpenLoading = false;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * True between ACTION_DOWN and ACTION_UP on the scroll view. While it is true, onScrollChanged
     * keeps image loading paused.
     */
    private boolean isTouching;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_circle_detail_list);
        mFragmentMan=getSupportFragmentManager();
        ButterKnife.bind(this);
        // The starting intent must carry extras. "title" becomes the header text, and
        // "CIRCLE_TYPE" is passed to every request and every screen started from here
        // (Bundle.getInt gives 0 when it is absent).
        bundle = getIntent().getExtras();
        titleName = bundle.getString("title");
        circleType = bundle.getInt("CIRCLE_TYPE");
    }

    @Override
    protected void init() {
        // The title at the top of the scroll content takes the initial focus.
        tvCircleTitle.setFocusable(true);
        tvCircleTitle.setFocusableInTouchMode(true);
        tvCircleTitle.requestFocus();
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(titleName);
        commentFreamentRight.setVisibility(View.VISIBLE);
        Drawable mDrawable = getResources().getDrawable(R.mipmap.icon_search);
        // Puts the search icon at the right end of the header's right-hand text, which onClick
        // treats as the search button.
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable,null);
        // The footer spinner stays hidden until setLoading(true) is called.
        llFooter.setVisibility(View.GONE);
        svCircleList.setScrollViewListener(this);
        // Adds or shows the hot fragment and loads its page 1 before the touch listener that
        // drives paging is installed.
        setTabSelection(FRAGMENT_HOT);
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a login done on another screen changes the prompt and the
        // "my circles" branch of onClick.
        uid = PreferencesUtil.getInt("user_id", 0);
        if(uid == 0){
            tvPromptContext.setText("您还没有登录，只有登录后才能查看自己的圈子~");
        }else{
            tvPromptContext.setText("您还没有加入任何圈子~");
        }
        // With no network, the prompt replaces the grid and no request is made. Otherwise getData
        // later decides which of the two is shown.
        if (!HttpUtils.isNetworkAvailable(this)) {
            tvPromptContext.setText("网络异常！请您检查网络后才可显示");
            llCommentPrompt.setVisibility(View.VISIBLE);
            ngvCircleImage.setVisibility(View.GONE);
        }else{
            setTitleData();
        }
    }

    private void setListeners() {
        // Captured once. The bottom check below measures this first child of the scroll view.
        final View childView = svCircleList.getChildAt(0);
        svCircleList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtils.i("inff_event", event.getAction() + "");
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // The bottom is reached when the content height is no more than the scroll
                        // offset plus the visible height. Example: content 2000, view 800, scrollY
                        // 1200 gives 2000 <= 2000, so a page loads.
                        if (childView != null && childView.getMeasuredHeight() <= svCircleList.getScrollY()
                                + svCircleList.getHeight()) {
                            // Both flags are needed: the fragment side has to have enabled loading
                            // through setLoading(true), and no earlier request may still be
                            // pending.
                            if (!isLoading&&isOpenLoading) {
                                isLoading = true;
                                ivAddData.setVisibility(View.GONE);
                                llFooterComment.setVisibility(View.VISIBLE);
                                //执行加载更多
                                setLoadData(selectType);
                            }
                        } else if (svCircleList.getScrollY() == 0) {
                        }
                        // Image loading pauses on ACTION_DOWN and on scroll changes while touched,
                        // and resumes only here.
                        isTouching = false;
                        imageLoader.resume();
                        break;
                    // Pausing and clearing the loader's memory cache at touch start frees image
                    // memory while the list is being dragged.
                    case MotionEvent.ACTION_DOWN:
                        isTouching = true;
                        imageLoader.pause();
                        imageLoader.clearMemoryCache();
                        break;
                }
                // Returning false leaves the event to the scroll view, so normal scrolling still
                // works.
                return false;
            }
        });
        // 点击事件
        ngvCircleImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // list comes from the latest successful getData. The grid only gets an adapter
                // there, so clicks cannot happen before list is set.
                CircleEntity cen = list.get(position);
                if(cen != null){
                    SendEntity se = new SendEntity();
                    se.setOtherId(cen.getId());
                    se.setOtherName(cen.getCircleName());
                    se.setOtherUrl(cen.getCircleLogo());
                    Intent intent = new Intent();
                    // The group id travels as "userId", and chatType 2 marks a circle chat. The
                    // circle's id, name and logo go along in the SendEntity.
                    intent.putExtra("userId", cen.getGroupId());
                    intent.putExtra("chatType",2);
                    intent.putExtra("CIRCLE_ID",cen.getId());
                    intent.putExtra("SEND_ENTITY",se);
                    intent.setClass(CircleDetailListActivity.this, ChatActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void setLoadData(int selectType) {
        // Incremented before the call, so the fragment receives the page it should fetch, not the
        // last one it loaded.
        page++;
        if(selectType == FRAGMENT_HOT){
            fragment_CirCleHot.setData(page,circleType);
        }else if(selectType == FRAGMENT_NEW){
            fragment_CircleNew.setData(page,circleType);
        }
    }
    public void stop(){
        // Undoes what the touch listener did when loading started: the add icon comes back, the
        // footer spinner hides and isLoading clears, so the next bottom release can load again.
        ivAddData.setVisibility(View.VISIBLE);
        llFooterComment.setVisibility(View.GONE);
        isLoading =false;
    }
    /* 请求标题数据 */
    private void setTitleData(){
        // Requests the header circles for the current uid and circleType. This activity is passed
        // as the callback, and the reply arrives in getData.
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircle));
        modle.ControlParameterForString(this, MapUtils.GetAllCircleSelectList(1,4,
                "desc",uid,circleType),1,false);
    }
    @OnClick({R.id.rtv_hot_circle, R.id.rtv_new_circle, R.id.tv_more_circle, R.id.comment_freament_back,
            R.id.comment_freament_right,R.id.ll_my_circle,R.id.ll_comment_prompt})
    @Override
    public void onClick(View v) {
        // One handler for every click wired by the binder. Tab ids switch fragments, and the
        // others start screens or finish.
        switch (v.getId()) {
            case R.id.rtv_hot_circle:
                setTabSelection(FRAGMENT_HOT);
                break;
            case R.id.rtv_new_circle:
                setTabSelection(FRAGMENT_NEW);
                break;
            case R.id.tv_more_circle:
                setTabSelection(FRAGMENT_MORE);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right://搜索
                Bundle mBundle = new Bundle();
                mBundle.putInt("CIRCLE_TYPE",circleType);
                IntentUtils.getIntentBundle(this,SearchCircleListActivity.class,mBundle);
                break;
            case R.id.ll_my_circle://查看我的圈子
                // When not logged in, opens login with request code 3000. onActivityResult then
                // continues to the "my circles" screen once the login succeeds.
                if (uid == 0) {
                   IntentUtils.getIntentForResult(this, LoginActivity.class,3000,
                           3000);
                    return;
                }
                Bundle bundle = new Bundle();
                // MORE_CIRCLE 1 with the name "我的圈子" opens the user's own circles. FRAGMENT_MORE
                // passes 0 with "全部圈子" for all circles.
                bundle.putInt("MORE_CIRCLE",1);
                bundle.putString("CIRCLE_NAME","我的圈子");
                bundle.putInt("CIRCLE_TYPE",circleType);
                IntentUtils.getIntentBundle(this, CircleListMoreActivity.class, bundle);
                break;

            default:
                break;
        }

    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {

        }
    }

    //加载时显示圆圈
    public void setLoading(boolean is){
        // Both turns footer loading on or off and shows or hides its spinner. A false value also
        // stops touch-driven paging.
        isOpenLoading = is;
        if(is){
            llFooter.setVisibility(View.VISIBLE);
        }else{
            llFooter.setVisibility(View.GONE);
        }
    }

    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = mFragmentMan.beginTransaction();
        switch (index) {
            case FRAGMENT_HOT:
                hideFragments(transaction);
                rtvHotCircle.setTextColor(getResources().getColor(R.color.main_color));
                if (fragment_CirCleHot == null) {
                    fragment_CirCleHot = new Fragment_CircleHot();
                    transaction.add(R.id.circle_layoutparent, fragment_CirCleHot);
                } else {
                    transaction.show(fragment_CirCleHot);
                }
                page = 1;
                // Even when the fragment was only re-shown, selecting its tab resets page to 1 and
                // reloads it.
                fragment_CirCleHot.setData(page,circleType);
                selectType = FRAGMENT_HOT;
                break;
            case FRAGMENT_NEW:
                hideFragments(transaction);
                rtvNewCircle.setTextColor(getResources().getColor(R.color.main_color));
                if (fragment_CircleNew == null) {
                    fragment_CircleNew = new Fragment_CircleNew();
                    transaction.add(R.id.circle_layoutparent, fragment_CircleNew);
                } else {
                    transaction.show(fragment_CircleNew);
                }
                page = 1;
                fragment_CircleNew.setData(page,circleType);
                selectType = FRAGMENT_NEW;
                break;
            case FRAGMENT_MORE://跳转页面
                Bundle bundle = new Bundle();
                bundle.putInt("MORE_CIRCLE",0);
                bundle.putInt("CIRCLE_TYPE",circleType);
                bundle.putString("CIRCLE_NAME","全部圈子");
                // This branch touches no fragment, so an empty transaction is committed and the
                // current tab stays as it was.
                IntentUtils.getIntentBundle(this, CircleListMoreActivity.class, bundle);
                break;

        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (fragment_CirCleHot != null) {
            transaction.hide(fragment_CirCleHot);
        }
        if (fragment_CircleNew != null) {
            transaction.hide(fragment_CircleNew);
        }

        //font color
        rtvHotCircle.setTextColor(getResources().getColor(R.color.hint_default));
        rtvNewCircle.setTextColor(getResources().getColor(R.color.hint_default));
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // On success, the grid and the "my circles" entry are shown and the prompt hidden before
        // parsing. If parsing yields null, that state and the previous adapter remain.
        if (!isError) {
            llMyCircle.setVisibility(View.VISIBLE);
            ngvCircleImage.setVisibility(View.VISIBLE);
            llCommentPrompt.setVisibility(View.GONE);
            BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
            if (person != null) {
                list = person.getResult();
                if (list != null) {
                    if(list.size() != 0){
                        llMyCircle.setVisibility(View.VISIBLE);
                        ngvCircleImage.setVisibility(View.VISIBLE);
                        adapter = new CircleTitleAdapter(this, list);
                        ngvCircleImage.setAdapter(adapter);
                    }else{
                        // An empty result still sets a fresh empty adapter, so circles from an
                        // earlier response do not stay in the grid behind the prompt.
                        adapter = new CircleTitleAdapter(this, new ArrayList<CircleEntity>());
                        ngvCircleImage.setAdapter(adapter);
                        llCommentPrompt.setVisibility(View.VISIBLE);
                        ngvCircleImage.setVisibility(View.GONE);
                    }
                } else {
                    llCommentPrompt.setVisibility(View.VISIBLE);
                    ngvCircleImage.setVisibility(View.GONE);
                }
            }

        } else {
            // On error, the grid and the "my circles" entry are hidden, but the prompt's
            // visibility and text stay as they were.
            llMyCircle.setVisibility(View.GONE);
            ngvCircleImage.setVisibility(View.GONE);
            //加载失败
        }

    }

    public void setUpMyCircle() {
        // Public so code outside this class can re-request the header grid, for example after the
        // user's circles change.
        setTitleData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the returned intent has a non-empty "success" extra. 3000 matches the
        // login request started in onClick. uid is not updated here, but onResume reads it again
        // afterwards.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("success"))) {
            switch (requestCode) {
                case 3000://登录成功
                    Bundle bundle = new Bundle();
                    bundle.putInt("MORE_CIRCLE",1);
                    bundle.putString("CIRCLE_NAME","我的圈子");
                    bundle.putInt("CIRCLE_TYPE",circleType);
                    IntentUtils.getIntentBundle(this, CircleListMoreActivity.class, bundle);
                    break;
            }
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Pauses image loading while scrolling under the finger. The touch listener resumes it on ACTION_UP.
        if (isTouching) {
            imageLoader.pause();
        }
    }
}
