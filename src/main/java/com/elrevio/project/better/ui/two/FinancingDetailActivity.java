/*
 * Shows the detail page of one financing project: it requests the project record from the server
 * by the id in the starting Intent, fills a header with banner image, avatar, name, publisher and
 * date, and switches between introduction, display and contact fragments inside one scroll view.
 * onCreate binds the views and adds all three fragments to one container in a single transaction;
 * init sets the fixed texts, selects tab 0, requests the detail and attaches the scroll and touch
 * listeners. Server replies come back through getData, type 1 for the detail and type 2 for a
 * favourite toggle, and update bend, iscoll, the favourite button and the share fields. A scroll
 * listener moves the tab bar between two parents so it sticks to the top once the header has
 * scrolled away.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseBussinessDetailEntity;
import com.elrevio.project.better.entity.BusinessDetailEntity;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.fragment.Fragment_Project_Contact;
import com.elrevio.project.better.fragment.Fragment_Project_Introduce;
import com.elrevio.project.better.fragment.Fragment_Project_Show_Web;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MyScrollView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.ShapeLoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 融资详情
 */

public class FinancingDetailActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @Bind(R.id.iv_default)
    ImageView ivDefault;
    @Bind(R.id.rniv_business_person)
    RoundedImageView rnivBusinessPerson;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.tv_publish_person)
    TextView tvPublishPerson;
    @Bind(R.id.tv_publish_time)
    TextView tvPublishTime;
    @Bind(R.id.tiaozj)
    LinearLayout tiaozj;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.vOne)
    View vOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.vTwo)
    View vTwo;
    @Bind(R.id.radioThree)
    RadioButton radioThree;
    @Bind(R.id.vThree)
    View vThree;
    @Bind(R.id.radioFour)
    RadioButton radioFour;

    @Bind(R.id.sv_circle)
    MyScrollView svCircle;
    @Bind(R.id.rtv_collection_fac)
    TextView rtvCollectionFac;
    @Bind(R.id.rtv_phone_fac)
    TextView rtvPhoneFac;
    @Bind(R.id.circle_layoutparent)
    LinearLayout circleLayoutparent;
    @Bind(R.id.qucoll)
    LinearLayout qucoll;
    @Bind(R.id.quphone)
    LinearLayout quphone;
    @Bind(R.id.indication)
    ImageView indication;
    @Bind(R.id.promptTV)
    TextView promptTV;
    @Bind(R.id.shapeLoadingView)
    ShapeLoadingView shapeLoadingView;
    @Bind(R.id.rl_loading)
    RelativeLayout rlLoading;
    @Bind(R.id.comment_detial_nodata_imageview)
    ImageView commentDetialNodataImageview;
    @Bind(R.id.comment_detial_nodata_textview)
    TextView commentDetialNodataTextview;
    @Bind(R.id.comment_detial_nodata_button)
    RoundTextView commentDetialNodataButton;
    @Bind(R.id.comment_detial_nodata_linear)
    LinearLayout commentDetialNodataLinear;
    @Bind(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @Bind(R.id.ll_btn_cp)
    LinearLayout llBtnCp;
    @Bind(R.id.ll_sv_context)
    LinearLayout llSvContext;
    @Bind(R.id.toplayout)
    LinearLayout toplayout;
    @Bind(R.id.layout01)
    LinearLayout layout01;
    @Bind(R.id.ll_top_tab)
    LinearLayout llTopTab;
    @Bind(R.id.layout02)
    LinearLayout layout02;
    @Bind(R.id.gotopImageView)
    ImageView gotopImageView;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.ll_top_selection)
    LinearLayout llTopSelection;


    /**
     * Project id from the BUSINESS_ID extra; sent with the detail and favourite requests, given to
     * the display fragment and appended to the share link.
     */
    private int cid;
    /**
     * Logged-in user id read from preferences, 0 when none is stored; a 0 sends the favourite tap
     * to the login screen instead of the server.
     */
    private int uid;
    /**
     * Picks the cancel or the add endpoint in ReNetColl; set from the detail reply code and
     * flipped only when a type 2 reply reports code 0.
     */
    private boolean iscoll = false;
    private FragmentManager mFragmentMan;
    /**
     * The three indexes accepted by setTabSelection; they match the values it writes to
     * selectType.
     */
    private static final int FRAGMENT_INTRODUCE = 0;
    private static final int FRAGMENT_SHOW = 1;
    private static final int FRAGMENT_CONTACT = 2;
    /**
     * Last detail received, null until a type 1 reply with code 0 or 1 arrives; the publisher,
     * dial and activity-result paths check it before use.
     */
    private BusinessDetailEntity bend;
    private Fragment_Project_Introduce fpi;
    private Fragment_Project_Show_Web fps;
    private Fragment_Project_Contact fpc;
    private int page;
    /**
     * Replaced by each setTabSelection call and committed there at once.
     */
    private FragmentTransaction transaction;
    /**
     * Paging flags read by the touch listener: more introduction items are requested only when
     * OpenLoading is true and Loading is false, and Loading is set at once so a second release
     * does not ask again.
     */
    private boolean isIntroduceLoading = false;
    private boolean isIntroduceOpenLoading = false;
    private boolean isShowLoading = false;
    private boolean isShowOpenLoading = false;
    private int selectType; // 0 项目介绍，1 项目展示，2 联系方式

    /**
     * Stays 0 until the window first gains focus or the detail arrives. Until then, every scroll offset satisfies
     * scrollY >= searchLayoutTop in the scroll listener.
     */
    private int searchLayoutTop;
    /**
     * Screen width and half of it, set in setDetailData; height is 0 until then, which
     * onWindowFocusChanged also reads.
     */
    private int widht;
    private int height;
    private ImageLoader imageLoader;
    /**
     * mD is shown on the favourite button after a successful add or a code 1 detail reply, mCan
     * after a successful cancel.
     */
    Drawable mCan, mD;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_financingdetail);
        // uid is read before the views are bound so it is ready for init's detail request.
        uid = PreferencesUtil.getInt("user_id", 0);
        mFragmentMan = getSupportFragmentManager();
        ButterKnife.bind(this);
        // Needs extras on the starting Intent; a missing BUSINESS_ID key yields 0.
        cid = getIntent().getExtras().getInt("BUSINESS_ID");
        imageLoader = ImageLoader.getInstance();
        // All three fragments go into circle_layoutparent in one transaction, so all of them are
        // present and setTabSelection only has to hide and show.
        transaction = mFragmentMan.beginTransaction();
        fpi = new Fragment_Project_Introduce();
        fpi.setActivity(this);
        transaction.add(R.id.circle_layoutparent, fpi);
        fps = new Fragment_Project_Show_Web();
        // The display fragment gets the project id before it is added, as it receives no detail
        // object later.
        fps.setId(cid);
        transaction.add(R.id.circle_layoutparent, fps);
        fpc = new Fragment_Project_Contact();
        transaction.add(R.id.circle_layoutparent, fpc);
        transaction.commit();
    }


    @Override
    protected void init() {
        // Both favourite icons are loaded once here and reused on every toggle in getData.
        mD = getResources().getDrawable(R.mipmap.collection_check);
        mCan = getResources().getDrawable(R.mipmap.collection);

        // Focus is requested on the top image so initial focus sits at the head of the page rather
        // than in a child further down.
        ivDefault.setFocusable(true);
        ivDefault.setFocusableInTouchMode(true);
        ivDefault.requestFocus();

        commentDetialNodataImageview.setImageResource(R.mipmap.m2);
        commentDetialNodataTextview.setText("暂无数据");
        commentDetialNodataButton.setText("点击刷新");
        // The refresh button stays hidden; the empty panel only shows text and an image.
        commentDetialNodataButton.setVisibility(View.GONE);


        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("详情");
        Drawable mDrawable = getResources().getDrawable(R.mipmap.position_share);
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        commentFreamentRight.setVisibility(View.VISIBLE);

        radioOne.setText("项目介绍");
        radioTwo.setText("项目展示");
        radioThree.setText("联系方式");
        // Only three tabs are used, so the fourth radio and the third divider are hidden.
        vThree.setVisibility(View.GONE);
        radioFour.setVisibility(View.GONE);


        // Measuring with UNSPECIFIED specs lets each view report its natural size through its
        // measured width and height before layout has run.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        ivDefault.measure(w, h);
        tiaozj.measure(w, h);


        // Tab 0 is selected before data arrives so only the introduction fragment is visible while
        // loading.
        setTabSelection(0);
        getFinancingDetailData(cid, true);
        setListeners();
    }

    private void setListeners() {
        // The scroll view's single content child; its measured height is compared with the visible
        // bottom to detect reaching the end.
        final View childView = svCircle.getChildAt(0);

        svCircle.setOnScrollListenermy(new MyScrollView.OnScrollListenermy() {
            @Override
            public void onScroll(int scrollY) {
                // The back-to-top control appears only after more than 1000 px of scroll.
                if (scrollY > 1000) {
                    toplayout.setVisibility(View.VISIBLE);
                } else {
                    toplayout.setVisibility(View.GONE);
                }

                // Pin the tab bar to the top once the header has scrolled past
                if (scrollY >= searchLayoutTop) {
                    // The parent checks make the move happen only when the threshold is crossed;
                    // adding a view that still has a parent throws, and moving it on every scroll
                    // event would relayout each time. With searchLayoutTop 660, scrollY 659 keeps
                    // the bar in layout02 and 660 moves it to layout01.
                    if (llTopSelection.getParent() != layout01) {
                        layout02.removeView(llTopSelection);
                        layout01.addView(llTopSelection);
                    }
                } else {
                    if (llTopSelection.getParent() != layout02) {
                        layout01.removeView(llTopSelection);
                        layout02.addView(llTopSelection);
                    }
                }
            }
        });

        // Returns false so the scroll view still receives and handles the touch itself.
        svCircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Bottom reached when content height is no more than scroll offset plus
                        // view height: content 3000, scrollY 2200 and view height 800 give 3000 <=
                        // 3000, so a release there requests the next page.
                        if (childView != null && childView.getMeasuredHeight() <= svCircle.getScrollY() + svCircle.getHeight()) {
                            if (selectType == 0) {
                                if (!isIntroduceLoading && isIntroduceOpenLoading) {
                                    isIntroduceLoading = true;
                                    // The introduction fragment does the actual loading.
                                    fpi.setLoader();
                                }
                            }
                            if (selectType == 1) {
                                if (!isShowLoading && isShowOpenLoading) {
                                    isShowLoading = true;
                                }
                            }
                        } else if (svCircle.getScrollY() == 0) {
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onMessage(Message message) {

    }

    @Override
    @OnClick({R.id.tiaozj, R.id.radioOne, R.id.radioTwo, R.id.radioThree, R.id.qucoll, R.id.quphone, R.id.toplayout, R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                // finish closes only this screen.
                finish();
                break;
            case R.id.comment_freament_right:
                // Shares the fields filled in setDetailData; before the detail arrives they hold
                // empty strings and a shareUrl without the project id.
                SharedUtils.getIntenct(this).openShared(shareUrl, content, userName, imageUrl);
                break;
            case R.id.toplayout:
                // FOCUS_UP scrolls the scroll view all the way to its top.
                svCircle.fullScroll(View.FOCUS_UP);

                break;
            case R.id.tiaozj:
                // Before the detail loads there is no publisher id, so the tap does nothing.
                if (bend == null) {
                    break;
                }
                Intent intente = new Intent(FinancingDetailActivity.this, PersonDetailActivity.class);
                intente.putExtra("uid", bend.getUid());
                intente.putExtra("DETAIL_PERSON_TYPE", 1);
                startActivity(intente);
                break;
            case R.id.radioOne:
                setTabSelection(FRAGMENT_INTRODUCE);
                break;
            case R.id.radioTwo:
                setTabSelection(FRAGMENT_SHOW);
                break;
            case R.id.radioThree:
                setTabSelection(FRAGMENT_CONTACT);
                break;
            case R.id.qucoll:
                if (uid == 0) {
                    // Without a user the tap goes to LoginActivity for a result; onActivityResult
                    // then rereads uid and reloads the detail.
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 55, 55);
                } else {
                    ReNetColl(iscoll);
                }

                break;
            case R.id.quphone:
                // Dials only when the detail and its contact field are present; ACTION_DIAL opens
                // the dialer with the number filled in and does not place the call.
                if (bend != null && bend.getContent() != null && bend.getContent().getProjectContact() != null) {//联系方式
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + bend.getContent().getProjectContact());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Chooses the cancel endpoint when the project is favourited and the add endpoint otherwise,
     * sending the same parameters to either. The reply comes back through getData as type 2, where
     * iscoll changes only if the server reports code 0.
     */
    private void ReNetColl(boolean iscollege) {
        String url;
        if (iscollege) {
            url = NetAdress.CacelCollBuss;
        } else {
            url = NetAdress.CollBuss;
        }
        ControlModel model = new ControlModel(FinancingDetailActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        model.ControlParameterForString(this, MapUtils.collegeAdd(uid, cid, 1), 2, true);

    }

    private void setTabSelection(int index) {
        // A fresh transaction is needed on each call, because a committed one cannot be committed
        // again.
        transaction = mFragmentMan.beginTransaction();
        // Hides all fragments, shows one and records selectType for the touch listener; an index
        // outside 0 to 2 commits an empty transaction and leaves selectType as it was.
        switch (index) {
            case FRAGMENT_INTRODUCE:
                hideFragments(transaction);
                transaction.show(fpi);
                selectType = 0;
                break;
            case FRAGMENT_SHOW:
                hideFragments(transaction);
                transaction.show(fps);
                selectType = 1;
                break;
            case FRAGMENT_CONTACT:
                hideFragments(transaction);
                transaction.show(fpc);
                selectType = 2;
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * The null checks allow a call before onCreate has created the fragments; after onCreate all
     * three are set.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (null != fpi) {
            transaction.hide(fpi);
        }
        if (null != fps) {
            transaction.hide(fps);
        }
        if (null != fpc) {
            transaction.hide(fpc);
        }
    }

    private void getFinancingDetailData(int id, boolean isShow) {
        // With a network the reply arrives in getData as type 1; without one, the content is
        // hidden and the empty panel shows a network error message.
        if (HttpUtils.isNetworkAvailable(this)) {
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.CIRCLECONTENTDETAIL));
            model.ControlParameterForString(this, MapUtils.GetSelectContentDetail(id, uid), 1, isShow);
        } else {
            svCircle.setVisibility(View.GONE);
            llLoadingData.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            commentDetialNodataLinear.setVisibility(View.VISIBLE);
            commentDetialNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");

        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // The loading layer is cleared first; the failure branches below bring it back with the
        // empty panel.
        llLoadingData.setVisibility(View.GONE);
        svCircle.setVisibility(View.VISIBLE);
        if (type == 1) {
            LogUtils.i("inff_fac", "" + data);
            if (!isError) {
                BaseBussinessDetailEntity person = ParseJson.getPerson(BaseBussinessDetailEntity.class, data);
                int code = person.getCode();
                // Both 0 and 1 count as success: 0 marks the project as not favourited, 1 as
                // favourited, which also puts the mD icon on the favourite button.
                if (code == 0 || code == 1) {
                    if (code == 0) {
                        iscoll = false;

                    } else {
                        rtvCollectionFac.setCompoundDrawablesRelativeWithIntrinsicBounds(mD, null, null, null);
                        rtvCollectionFac.setText("收藏");
                        iscoll = true;
                    }
                    bend = person.getResult();

                    if (bend != null && bend.getContent() != null) {
                        // isDelete 0 means the project still exists; any other value shows the
                        // deleted message and hides the share control.
                        if (bend.getContent().getIsDelete() == 0) {
                            setDetailData(bend);
                        } else {
                            svCircle.setVisibility(View.GONE);
                            llLoadingData.setVisibility(View.VISIBLE);
                            commentDetialNodataLinear.setVisibility(View.VISIBLE);
                            commentDetialNodataTextview.setText("该商机已被删除~");
                            commentDetialNodataButton.setVisibility(View.GONE);
                            commentFreamentRight.setVisibility(View.GONE);

                        }

                    } else {
                        // A reply without a detail or its content shows the empty panel instead.
                        llLoadingData.setVisibility(View.VISIBLE);
                        commentDetialNodataLinear.setVisibility(View.VISIBLE);
                    }


                } else {
                    llLoadingData.setVisibility(View.VISIBLE);
                    commentDetialNodataLinear.setVisibility(View.VISIBLE);
                }

            } else {
                llLoadingData.setVisibility(View.VISIBLE);
                commentDetialNodataLinear.setVisibility(View.VISIBLE);

            }

        } else if (type == 2) {
            LogUtils.i("inff", "data=" + data);
            if (!isError) {
                CommentEntity comment = ParseJson.getPerson(CommentEntity.class, data);
                // A reply that does not parse is ignored, with no toast and no state change.
                if (comment != null) {
                    // Code 0 flips the favourite state, icon and toast text; any other code shows
                    // the server message and leaves iscoll unchanged.
                    if (comment.getCode() == 0) {
                        if (iscoll) {
                            ToastUtils.showShort("取消收藏成功");
                            rtvCollectionFac.setCompoundDrawablesRelativeWithIntrinsicBounds(mCan, null, null, null);
                            rtvCollectionFac.setText("收藏");
                            iscoll = false;
                        } else {
                            ToastUtils.showShort("收藏成功");
                            rtvCollectionFac.setCompoundDrawablesRelativeWithIntrinsicBounds(mD, null, null, null);
                            rtvCollectionFac.setText("收藏");
                            iscoll = true;
                        }
                    } else {
                        ToastUtils.showShort(comment.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Share fields start empty and are filled from the detail in setDetailData before any share
     * that follows loading.
     */
    private String content = "", userName = "";
    private String imageUrl = "";
    private String shareUrl = NetAdress.WEbHOME_URL + NetAdress.BussinessShareUrl;

    private void setDetailData(BusinessDetailEntity bend) {
        String imgStr = "";
        if (bend.getContent() != null) {
            imgStr = bend.getContent().getProjectPhoto();
        }
        // The project id is appended here, so the share link names this project only once the
        // detail has loaded.
        shareUrl = NetAdress.WEbHOME_URL + NetAdress.BussinessShareUrl + cid;
        // userName takes the project name, content the publisher's real name and imageUrl the head
        // image, in that order for the share call.
        userName = bend.getProjectName();
        content = bend.getRealName();
        imageUrl = bend.getHead();

        // Banner is screen wide and half as tall: a 1080 px wide screen gives a 1080 by 540
        // banner.
        widht = ScreenUtil.getInstance(this).getScreenWidth();
        height = ScreenUtil.getInstance(this).getScreenWidth() / 2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.width = widht;
        lp.height = height;
        ivDefault.setLayoutParams(lp);
        // Tab bar pin point is banner height plus tiaozj height, for example 540 + 120 = 660;
        // tiaozj reports 0 if not yet laid out, so onWindowFocusChanged computes it again.
        searchLayoutTop = height + tiaozj.getHeight();
        imageLoader.displayImage(imgStr, ivDefault, ImageLoaderOption.DisplayImageOptionsForBanner());
        imageLoader.displayImage(bend.getProjectHead(), rnivBusinessPerson, ImageLoaderOption.DisplayImageOptionsForPeople());
        // Null names print as empty text rather than as the word null.
        tvProjectName.setText("项目：      " + (bend.getProjectName() == null ? "" : bend.getProjectName()));
        tvPublishPerson.setText("发布人：  " + (bend.getRealName() == null ? "" : bend.getRealName()));
        String benCreateTime = "未知";
        if (bend.getContent() != null) {
            // The create date is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown in the
            // pattern yyyy.MM.dd; without content the text stays at its default.
            benCreateTime = "" + Utils.dateToStr("yyyy.MM.dd", Utils.strToDate("yyyy-MM-dd HH:mm:ss", bend.getContent().getCreateDate()));
        }
        tvPublishTime.setText("时间：      " + benCreateTime);
        // The introduction and contact fragments get the whole detail; the display fragment got
        // only cid in onCreate.
        fpi.setData(bend);
        fpc.setData(bend);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result carrying a non-empty success extra counts; uid is read again since a login
        // may have changed it.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("success"))) {
            uid = PreferencesUtil.getInt("user_id", 0);
            switch (requestCode) {
                case 6000:
                    // Evaluating needs a loaded detail whose publisher differs from the current
                    // user; with bend still null the else branch shows the same toast.
                    if (bend != null && bend.getUid() != uid) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CID", cid);
                        IntentUtils.getIntentBundle(this, PublishEvaActivity.class, bundle);
                    } else {
                        ToastUtils.showShort("自己不能给自己评价！");
                    }
                    break;
                case 7000:
                    // Liking follows the same check and is carried out by the introduction
                    // fragment.
                    if (bend != null && bend.getUid() != uid) {
                        fpi.setAddGood(cid, true);
                    } else {
                        ToastUtils.showShort("自己不能给自己点赞！");
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs for every result, even ones without success: comments restart from page 1 and the
        // detail is fetched again so the favourite state matches the current uid.
        page = 1;
        fpi.getCommentPage(cid, page, false);
        getFinancingDetailData(cid, true);
    }

    /**
     * Lets the introduction fragment report its paging state, which the touch listener reads on
     * each finger release.
     */
    public void setIntroduceLoading(boolean isLoading, boolean isOpenLoading) {
        this.isIntroduceLoading = isLoading;
        this.isIntroduceOpenLoading = isOpenLoading;
    }

    /**
     * Same for the display tab; the touch listener only sets the in-flight flag for this tab.
     */
    public void setShowLoading(boolean isLoading, boolean isOpenLoading) {
        this.isShowLoading = isLoading;
        this.isShowOpenLoading = isOpenLoading;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // By the time the window has focus tiaozj has been laid out, so its real height is
            // used; height is still 0 if the detail has not arrived, giving only tiaozj's height
            // until setDetailData runs.
            searchLayoutTop = height + tiaozj.getHeight();
        }
    }
}
