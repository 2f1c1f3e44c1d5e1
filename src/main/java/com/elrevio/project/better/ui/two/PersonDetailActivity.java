/*
 * Shows one person's profile card. If the viewed uid is the signed-in user, it offers card editing
 * and a banner change; otherwise it offers messaging, friend requests and a delete-contact menu.
 * onCreate reads the ids and extras and binds the views, init sizes the banner and sets up the tag
 * adapters, and onResume calls getNetData. getNetData sends the profile or contact request along
 * with the circle and photo requests. Each request is tagged with an int type, and getData
 * switches on it to fill fields and adapters and to set the relation code and the action button.
 * The banner change starts in showPop. The picked file is kept in path, uploaded by setUpImage
 * when request code 12 returns, and saved through saveBanner once getSuccessData parses a file id.
 */
package com.elrevio.project.better.ui.two;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CircleTitleAdapter;
import com.elrevio.project.better.adapter.ImageShowAdapter;
import com.elrevio.project.better.adapter.LabelsAdapter;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BasePhotoImageListEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.entity.PhotoImageEntity;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.better.entity.UserBaseEntity;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.better.ui.four.Comment_EditCardActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.chat.SendEntity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MorePopWindow;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.commonpart.myview.photopicker.PhotoPickerActivity;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.BitmapUtils;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.TagEntity;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * Description:个人详情
 */
public class PersonDetailActivity extends BaseActivity implements IReturnData, IGetData {

    /**
     * These fields are assigned directly by PersonDetailActivity$$ViewBinder. Each must stay
     * non-private and keep its type, and all of them are null until ButterKnife.bind runs in
     * onCreate.
     */
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.rniv_person)
    RoundedImageView rnivPerson;
    @Bind(R.id.tv_circle_person_name)
    TextView tvCirclePersonName;
    @Bind(R.id.tv_circle_person_introduction)
    TextView tvCirclePersonIntroduction;
    @Bind(R.id.rl_background_person)
    RelativeLayout rlBackgroundPerson;
    @Bind(R.id.tv_circle_person_company)
    TextView tvCirclePersonCompany;
    @Bind(R.id.tv_circle_person_duty)
    TextView tvCirclePersonDuty;
    @Bind(R.id.ncsg_person_image)
    NoScrollGridView ncsgPersonImage;
    @Bind(R.id.tv_person_industry)
    TextView tvPersonIndustry;
    @Bind(R.id.tv_person_company_detail)
    TextView tvPersonCompanyDetail;
    @Bind(R.id.tv_person_duty_detail)
    TextView tvPersonDutyDetail;
    @Bind(R.id.ll_person_tag)
    TextView llPersonTag;
    @Bind(R.id.gridView_interest)
    TagCloudLayout gvPersonInterest;
    @Bind(R.id.rl_more_circle)
    RelativeLayout rlMoreCircle;
    @Bind(R.id.ncsg_circle_image)
    NoScrollGridView ncsgCircleImage;
    @Bind(R.id.rtv_circle_detail)
    RoundTextView rtvCircleDetail;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.gridView)
    TagCloudLayout gridView;
    @Bind(R.id.imgSex)
    ImageView imgSex;
    @Bind(R.id.tv_circle_title)
    TextView tvCircleTitle;
    /**
     * Rebuilt on each type 3 reply from at most the first four circles.
     */
    private CircleTitleAdapter adapterCircle;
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
    private LabelsAdapter adapter;
    private LabelsAdapter adapterInterest;
    @Bind(R.id.fl_tab_context)
    FrameLayout flTabContext;
    /**
     * Null until a type 1 or type 2 reply parses a result. getNetData and the error branch of
     * getData treat null as nothing shown yet, and show the spinner or the error panel only then.
     */
    private UserInfoEntity user;
    private RequestQueue mQueue;
    /**
     * The signed-in user's id, read with a default of 0, and 0 is treated as not signed in. It is
     * re-read in onResume and compared with uid to choose between own-card and other-card
     * behaviour.
     */
    private int mUid;
    private com.android.volley.toolbox.ImageLoader imageLoader;
    private Bundle bundle;
    /**
     * The viewed person's id, taken from the intent extra uid with a default of 0. Every request
     * about the card is made for this id.
     */
    private int uid;
    ImageLoader imageLoader2 = ImageLoader.getInstance();
    /**
     * When this equals CONTACTS, getNetData sends the contact request (type 2); any other value
     * sends the plain profile request (type 1).
     */
    private int detailType = 0;
    private static int CONTACTS = 1;
    @Bind(R.id.deletebutton)
    RoundTextView deletebutton;
    private boolean isDelete;
    /**
     * The circle the member is removed from when deletePeople runs; it comes from the intent extra
     * CIRCLE_ID.
     */
    private int CIRCLE_ID;
    @Bind(R.id.backgroundImageView)
    ImageView backgroundImageView;
    /**
     * Heading of the circle section, also passed as CIRCLE_NAME to the more-circles screen.
     */
    private String circleTitle = "";
    /**
     * Assigned only in setData, for a signed-in viewer of someone else's card whose relation code
     * is 0. The right-button, tv_one and tv_two branches of onClick use it.
     */
    private MorePopWindow morePop;
    /**
     * Relation code from the type 2 reply, starting at -1. Before that reply arrives, neither the
     * message branch nor the add-friend branch of rtv_circle_detail runs; a reply of -4 is stored
     * as 1.
     */
    private int code = -1;
    /**
     * Entries of the popup menu inflated in setData. Their clicks reach onClick because setData
     * makes this activity their listener.
     */
    private TextView tv_one;
    private TextView tv_two;
    /**
     * The full circle list from the type 3 reply, kept even when the grid shows only four, so grid
     * item clicks can index into it.
     */
    private List<CircleEntity> list;
    /**
     * Backing lists handed to the two LabelsAdapters in init. setData clears and refills these
     * same objects, never replacing them, and then calls notifyDataSetChanged.
     */
    private ArrayList<TagEntity> tags = new ArrayList<>();
    private ArrayList<TagEntity> tagsInterest = new ArrayList<>();
    @Bind(R.id.toplayout)
    LinearLayout toplayout;
    /**
     * Photo URLs from the type 4 reply, in reply order. The list is never reassigned, so it stays
     * an ArrayList and can be passed as a Serializable extra.
     */
    private List<String> listPic = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_person_detail);
        // These ids and extras are read before binding, and they decide which requests getNetData
        // sends and which buttons init shows.
        mUid = PreferencesUtil.getInt("user_id", 0);
        uid = getIntent().getIntExtra("uid", 0);
        detailType = getIntent().getIntExtra("DETAIL_PERSON_TYPE", 0);
        CIRCLE_ID = getIntent().getIntExtra("CIRCLE_ID", 0);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        // init uses the bound views, so it only works after this.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // s is half of dip2px(70): if dip2px(70) returns 140, then s is 70.
        int s = ScreenUtil.getInstance(this).dip2px(70.0F) / 2;
        backgroundImageView.getLayoutParams().width = ScreenUtil.getInstance(this)
                .getScreenWidth();
        // The banner is as wide as the screen and a third as tall: a 1080 px wide screen gives a
        // 360 px high banner.
        backgroundImageView.getLayoutParams().height = ScreenUtil.getInstance(this)
                .getScreenWidth() / 3;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toplayout.getLayoutParams();
        // The top margin puts toplayout s pixels above the banner's bottom edge, so the two
        // overlap by s: with a 1080 px screen and s = 70, the margin is 360 - 70 = 290. The cast
        // needs toplayout's parent to be a RelativeLayout.
        lp.setMargins(0, ScreenUtil.getInstance(this).getScreenWidth() / 3 - s, 0, 0);
        toplayout.setLayoutParams(lp);
        isDelete = getIntent().getBooleanExtra("isDelete", false);
        deletebutton.setText("移除该成员");
        deletebutton.setVisibility(View.GONE);
        if (isDelete){

        }
        // The Volley loader with a BitmapCache is used for the avatar only; the banner is loaded
        // with imageLoader2 instead.
        mQueue = VollayUtil.getRequestQueue(this);
        imageLoader = new com.android.volley.toolbox.ImageLoader(mQueue, new BitmapCache());
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("详情");
        commentDetialNodataImageview.setImageResource(R.mipmap.m2);
        commentDetialNodataButton.setText("点击刷新");
        // On the user's own card, the right button becomes the edit-card entry and the message/add
        // button is hidden. On another person's card, the right button stays hidden until setData
        // decides from the relation code.
        if (uid == mUid) {
            commentFreamentRight.setText(getResources().getString(R.string.edit_card));
            rtvCircleDetail.setVisibility(View.GONE);
            circleTitle = "我的圈子";
        } else {
            rtvCircleDetail.setVisibility(View.VISIBLE);
            commentFreamentRight.setVisibility(View.GONE);
            circleTitle = "TA的圈子";
        }
        adapter = new LabelsAdapter(PersonDetailActivity.this, tags);
        gridView.setAdapter(adapter);
        adapterInterest = new LabelsAdapter(PersonDetailActivity.this, tagsInterest);
        gvPersonInterest.setAdapter(adapterInterest);
        tvCircleTitle.setText(circleTitle);
        setListeners();

    }

    @Override
    protected void onResume() {
        // Re-read before the fetch, so a login or logout done on another screen changes both the
        // own-card check and the mUid sent in requests.
        mUid = PreferencesUtil.getInt("user_id", 0);
        super.onResume();
        // Fetches again on every resume, including the return from the edit, login or photo-picker
        // screens.
        getNetData();
    }

    private void getNetData() {
        if (HttpUtils.isNetworkAvailable(PersonDetailActivity.this)) {
            llLoadingData.setVisibility(View.VISIBLE);
            // The spinner appears only for a first load; once user is set, a refresh keeps the
            // current content on screen.
            if (rlLoading != null && rlLoading.getVisibility() == View.GONE && user == null) {
                rlLoading.setVisibility(View.VISIBLE);
                commentDetialNodataLinear.setVisibility(View.GONE);
                commentDetialNodataTextview.setText("暂无个人信息");
            }
            if (detailType == CONTACTS) {
                // 通讯录详情
                requestContactNet(true);
            } else {
                requestNet(NetAdress.SELECTBYUIDDETAIL, MapUtils.selectByUidDetail(uid), true);
            }
            // The circle and photo requests go out on every online fetch, whichever profile
            // request was chosen. They pass false where the profile request passes true.
            requestCircleNet(false);
            requestPhotoImage(false);
        } else if (user == null) {
            llLoadingData.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            commentDetialNodataLinear.setVisibility(View.VISIBLE);
            commentDetialNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
        }
    }

    // 添加好友
    private void addFriend(int fid, boolean flag) {
        ControlModel model = new ControlModel(PersonDetailActivity.this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADDFIRENDS));
        model.ControlParameterForString(PersonDetailActivity.this,
                MapUtils.AddContacts(mUid, fid, 2), 6, flag);
    }

    // 删除好友
    private void deleteFriend(int fid, boolean flag) {
        // Called from the confirm button of the delete dialog. The reply comes back as type 5,
        // which on success closes any open chat, broadcasts fragment_first and fetches again.
        ControlModel model = new ControlModel(PersonDetailActivity.this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.DELETEFRIEND));
        model.ControlParameterForString(PersonDetailActivity.this,
                MapUtils.DeletedContacts(mUid, fid), 5, flag);
    }

    // 个人图片
    private void requestPhotoImage(boolean flag) {
        // Asks for the viewed uid's photos, and the reply is handled as type 4.
        ControlModel model = new ControlModel(PersonDetailActivity.this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTPHOTOIMAGE));
        model.ControlParameterForString(PersonDetailActivity.this,
                MapUtils.RecommendCircleParameter(uid, 1, 4), 4, flag);
    }

    @Override
    public void onMessage(Message msg) {

    }

    private void setListeners() {
        ncsgCircleImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index goes into the full list while the grid shows only its first four
                // items, so grid position i is list item i. A null list or an out-of-range
                // position does nothing.
                CircleEntity cen = list != null && position < list.size() ? list.get(position) : null;
                if (cen != null) {
                    // On the user's own card, tapping a circle opens its group chat (chatType 2,
                    // keyed by the circle's group id). On anyone else's card, it opens the circle
                    // screen with CODE -1.
                    if (mUid == uid) {
                        SendEntity se = new SendEntity();
                        se.setOtherId(cen.getId());
                        se.setOtherName(cen.getCircleName());
                        se.setOtherUrl(cen.getCircleLogo());
                        Intent intent = new Intent();
                        intent.putExtra("userId", cen.getGroupId());
                        intent.putExtra("chatType", 2);
                        intent.putExtra("SEND_ENTITY", se);
                        intent.putExtra("CIRCLE_ID", cen.getId());
                        intent.setClass(PersonDetailActivity.this, ChatActivity.class);
                        startActivity(intent);
                    } else {
                        // 圈子详情
                        Bundle bundle = new Bundle();
                        bundle.putInt("CIRCLE_ID", cen.getId());
                        bundle.putInt("CODE", -1);
                        IntentUtils.getIntentBundle(PersonDetailActivity.this,
                                AddCircleActivity.class, bundle);
                    }
                }
            }
        });

        ncsgPersonImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(PersonDetailActivity.this, Activity_ShowBigPhoto.class);
                // The whole photo list and the tapped position go to the viewer, so it can page
                // through every photo starting at the tapped one.
                intent.putExtra("plist", (Serializable) listPic);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    // 我的圈子
    private void requestCircleNet(boolean flag) {
        ControlModel model = new ControlModel(PersonDetailActivity.this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTMYCIRCLE));
        // Reuses the profile parameter map for the viewed uid, and the reply is handled as type 3.
        model.ControlParameterForString(PersonDetailActivity.this,
                MapUtils.selectByUidDetail(uid), 3, flag);
    }

    private void requestContactNet(boolean flag) {
        ControlModel model = new ControlModel(PersonDetailActivity.this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.CONTACTS_DETAIL));
        // Sends both the viewer's id and the viewed id. Its reply, type 2, is the only one that
        // sets code and the text of the action button.
        model.ControlParameterForString(PersonDetailActivity.this,
                MapUtils.GetSelectByDetail(mUid, uid), 2, flag);
    }

    // 更新数据
    private void setData() {
        // The avatar listener uses page_bkimage as its default and error image. The loader is only
        // called when a head URL exists, so a null head leaves the avatar view as it was.
        com.android.volley.toolbox.ImageLoader.ImageListener listener = com.android.volley.toolbox.ImageLoader
                .getImageListener(rnivPerson, R.mipmap.page_bkimage, R.mipmap.page_bkimage);
        if (user != null) {
            String bannerImg = user.getBannerImg();
            imageLoader2.displayImage(bannerImg, backgroundImageView,
                    ImageLoaderOption.DisplayImageOptionse());
            if (user.getHead() != null) {
                imageLoader.get(user.getHead(), listener);
            }
            // Three cases decide the right button. Someone else's card with relation code 0 while
            // signed in gets a menu button. The own card while signed in shows the edit button
            // only for a positive user id. Every other case hides it.
            if (mUid != uid && code == 0 && mUid != 0) {
                Drawable mDrawable = getResources().getDrawable(R.mipmap.explore_btns);
                commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable,
                        null);
                commentFreamentRight.setVisibility(View.VISIBLE);
                // 加载弹出菜单的布局文件
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                // The menu and morePop are built again on every setData call, so each profile
                // reply replaces the previous popup.
                View view = inflater.inflate(R.layout.pop_item_category_detail_frend, null);
                tv_one = (TextView) view.findViewById(R.id.tv_one);
                tv_two = (TextView) view.findViewById(R.id.tv_two);
                tv_one.setOnClickListener(this);
                tv_two.setOnClickListener(this);
                // 下拉菜单
                morePop = new MorePopWindow(PersonDetailActivity.this, view);
            } else if (mUid == uid && mUid != 0) {
                if (user.getId() > 0) {
                    commentFreamentRight.setVisibility(View.VISIBLE);
                } else {
                    commentFreamentRight.setVisibility(View.GONE);
                }
                rtvCircleDetail.setVisibility(View.GONE);
            } else {
                commentFreamentRight.setVisibility(View.GONE);
            }
            // Each text falls back to the word for not filled in when its value is null or empty,
            // since TextUtils.isEmpty is true for both.
            tvCirclePersonName.setText(
                    !TextUtils.isEmpty(user.getRealName()) ? user.getRealName() : "未填写");
            tvCirclePersonIntroduction.setText(
                    !TextUtils.isEmpty(user.getAutograph()) ? user.getAutograph() : "未填写");
            tvCirclePersonCompany.setText(
                    !TextUtils.isEmpty(user.getCompany()) ? user.getCompany() : "未填写");
            tvPersonCompanyDetail
                    .setText(!TextUtils.isEmpty(user.getCompany()) ? user.getCompany() : "未填写");
            tvCirclePersonDuty
                    .setText(!TextUtils.isEmpty(user.getPosition()) ? user.getPosition() : "未填写");
            tvPersonDutyDetail
                    .setText(!TextUtils.isEmpty(user.getPosition()) ? user.getPosition() : "未填写");
            // Commas in the industries string become two spaces: "a,b" is shown as "a  b".
            tvPersonIndustry.setText(
                    !TextUtils.isEmpty(user.getIndustries()) ? user.getIndustries().replaceAll(",", "  ") : "未填写");

            // Labels split on commas, one TagEntity per piece. "x,y," gives two tags, because
            // split drops trailing empty strings, while "x,,y" gives three, one of them empty. A
            // null or empty string leaves the current tags unchanged.
            String lables = user.getLabels();
            if (!TextUtils.isEmpty(lables)) {
                tags.clear();
                String[] tagStrs = lables.split(",");
                if (tagStrs != null) {
                    for (String str : tagStrs) {
                        TagEntity tag = new TagEntity();
                        tag.setContent(str);
                        tags.add(tag);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            String lablesInterest = user.getInterests();
            if (!TextUtils.isEmpty(lablesInterest)) {
                tagsInterest.clear();
                String[] tagStrs = lablesInterest.split(",");
                if (tagStrs != null) {
                    for (String str : tagStrs) {
                        TagEntity tag = new TagEntity();
                        tag.setContent(str);
                        tagsInterest.add(tag);
                    }
                }
                adapterInterest.notifyDataSetChanged();
            }
            // Gender 1 shows the man icon and gender 2 the woman icon; any other value hides the
            // icon.
            imgSex.setVisibility(View.VISIBLE);
            if (user.getGender() == 1) {
                imgSex.setImageResource(R.mipmap.pros_gender_man);
            } else if (user.getGender() == 2) {
                imgSex.setImageResource(R.mipmap.pros_gender_woman);
            } else {
                imgSex.setVisibility(View.GONE);
            }
        }
    }

    public void deletePeople() {
        // Asks for the viewed uid to be removed from CIRCLE_ID on mUid's behalf. The type 30 reply
        // closes this screen on success.
        ControlModel modle = new ControlModel(this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.DETELEQUANZI));
        modle.ControlParameterForString(this, MapUtils.deletePeople(mUid, uid, CIRCLE_ID), 30, true);
    }

    @Override
    @OnClick({R.id.rtv_circle_detail, R.id.backgroundImageView, R.id.rniv_person, R.id.rl_more_circle, R.id.deletebutton, R.id.comment_freament_back, R.id.comment_detial_nodata_button,
            R.id.comment_freament_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_circle_detail:
                // Acts on the code from the type 2 reply. 0 opens the chat. 1 sends a viewer who
                // is not signed in to login first, and otherwise opens the friend application
                // screen. Other values, such as -1 before any reply or -3 while waiting, do
                // nothing.
                if (code == 0) {
                    enterChat();
                } else if (code == 1) {
                    if (mUid == 0) {
                        IntentUtils.getIntentForResult(this, LoginActivity.class, 10, 10);
                    } else {
                        Intent intent = new Intent(this, ApplyValidationActivity.class);
                        intent.putExtra("UID", uid);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.backgroundImageView:
                // Only the owner of the card can change its banner.
                if (uid == mUid) {
                    showPop();
                }
                break;
            // 展示大图
            case R.id.rniv_person:
                // The head URL comes from the loaded user, so taps made before the profile reply
                // are ignored.
                if (user == null) {
                    break;
                }
                ArrayList<String> str = new ArrayList<>();
                str.add(user.getHead());
                Intent intent = new Intent();
                intent.setClass(PersonDetailActivity.this, Activity_ShowBigPhoto.class);
                intent.putExtra("plist", str);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            // 更多圈子
            case R.id.rl_more_circle:
                // The more-circles screen gets the viewed uid and the same heading this screen
                // shows.
                Bundle bundle = new Bundle();
                bundle.putInt("MORE_CIRCLE", 1);
                bundle.putInt("CIRCLE_TYPE", 0);
                bundle.putBoolean("IS_DETAIL", true);
                bundle.putInt("UID", uid);
                bundle.putString("CIRCLE_NAME", circleTitle);
                IntentUtils.getIntentBundle(this, CircleListMoreActivity.class, bundle);
                break;
            case R.id.deletebutton:
                deletePeople();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_detial_nodata_button:
                getNetData();
                break;
            case R.id.comment_freament_right:
                // The owner opens the edit screen with request code 100, and everyone else sees
                // the popup menu built in setData.
                if (uid == mUid) {
                    Intent intent1 = new Intent(PersonDetailActivity.this, Comment_EditCardActivity.class);
                    // The user goes along with the server's labelList (tags with their ids). The
                    // edit screen's result code 101 triggers a profile reload in onActivityResult.
                    intent1.putExtra("user", user);
                    startActivityForResult(intent1, 100);
                } else {
                    morePop.showPopupWindow(commentFreamentRight);
                }
                break;
            // tv_one and tv_two are not in the @OnClick list; their clicks arrive here because
            // setData registers this activity on them.
            case R.id.tv_one:
                showDelFidDialog();
                morePop.dismiss();
                break;
            case R.id.tv_two:
                morePop.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 删除好友弹窗
     */
    private void showDelFidDialog() {

        // Builds a confirm dialog from dialog_show_layout, and its confirm button deletes the
        // viewed uid as a friend.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_layout, null);

        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel = (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData = (TextView) view.findViewById(R.id.rtv_dialog_go_data);

        tvDialogContext.setText("        您确定要删除该联系人吗？       ");

        rtvDialogGoData.setText("确定");
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field is read only when a button is clicked, after it has been
                // assigned further down, so the listeners can be set up before the dialog exists.
                dialog.dismiss();
            }
        });

        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFriend(uid, true);
                dialog.dismiss();
            }
        });

        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.show();
        dialog.setContentView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 12 with -1, which is Activity.RESULT_OK, uploads the file at path. When
        // path is null, nothing is sent.
        if (requestCode == 12) {
            if (resultCode == -1) {
                if (path != null) {
                    setUpImage(path);
                }
            }
        }

        // Each path the picker returns goes through BitmapUtils.getB, is passed to cropCustomer
        // and is announced to the media scanner. The picker is opened with max_num 1, and path
        // keeps the last returned file.
        if (requestCode == PICK_PHOTO) {
            if (resultCode == -1) {
                ArrayList<String> result = data
                        .getStringArrayListExtra("picker_result");
                for (int i = 0; i < result.size(); i++) {
                    path = result.get(i);
                    path = BitmapUtils.getB(path);
                    Uri uri = Uri.fromFile(new File(path));
                    CameraUtils.cropCustomer(this, uri, 600, 200, 3, 1);
                    // The MEDIA_SCANNER_SCAN_FILE broadcast asks the system to index the file, so
                    // it shows up in gallery apps.
                    Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            uri);
                    sendBroadcast(localIntent);
                }
            }
        }
        // Checked for any request code. A result of 101 re-requests only the profile (type 1), not
        // the circles or photos.
        if (resultCode == 101) {
            requestNet(NetAdress.SELECTBYUIDDETAIL, MapUtils.selectByUidDetail(uid), true);
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Runs for every reply of every type, success or error, so one finished request hides the
        // spinner.
        rlLoading.setVisibility(View.GONE);
        if (!isError) {
            llLoadingData.setVisibility(View.GONE);
            if (type == 1 || type == 2) {
                LogUtils.i("inff_people", data);
                // Types 1 and 2 share parsing; only the contact reply, type 2, reads the relation
                // code.
                UserBaseEntity person = ParseJson.getPerson(UserBaseEntity.class, data);
                user = person.getResult();
                // Hidden for type 1, and only type 2 shows it again, so the plain profile path
                // leaves the message/add button off.
                rtvCircleDetail.setVisibility(View.GONE);
                if (type == 2) {
                    code = person.getCode();
                    rtvCircleDetail.setBackgroundColor(getResources().getColor(R.color.main_color));
                    rtvCircleDetail.setVisibility(View.VISIBLE);
                    rtvCircleDetail.setClickable(true);
                    // Maps the code to the button: 0 for send message, 1 for add friend, -3 for
                    // waiting for the other side in a grey, unclickable style, and -4 shown as add
                    // friend. Other codes keep the previous text.
                    if (code == 0) {
                        rtvCircleDetail.setText("发信息");
                    } else if (code == 1) {
                        rtvCircleDetail.setText("加好友");
                    } else if (code == -3) {
                        rtvCircleDetail.setText("等待对方验证");
                        rtvCircleDetail.setBackgroundColor(getResources().getColor(R.color.viewcolr));
                        rtvCircleDetail.setStrokeColor(getResources().getColor(R.color.viewcolr));
                        rtvCircleDetail.setClickable(false);
                    } else if (code == -4) {
                        // Storing 1 here makes a tap take the add-friend branch of onClick.
                        code = 1;
                        rtvCircleDetail.setText("加好友");
                    }
                }
                // A successful reply with no result shows the no-data panel instead of the card.
                if (user == null) {
                    llLoadingData.setVisibility(View.VISIBLE);
                    commentDetialNodataLinear.setVisibility(View.VISIBLE);
                } else {
                    setData();
                }
            } else if (type == 3) {
                // 圈子
                BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
                if (person != null) {
                    list = person.getResult();
                    if (list != null && list.size() != 0) {
                        // With more than four circles, only the first four reach the adapter: six
                        // circles give items 0 to 3, while list still holds all six for click
                        // lookup.
                        if (list.size() > 4) {
                            List<CircleEntity> newList = new ArrayList<CircleEntity>();
                            for (int i = 0; i < 4; i++) {
                                newList.add(list.get(i));
                            }
                            adapterCircle = new CircleTitleAdapter(PersonDetailActivity.this,
                                    newList);
                        } else {
                            adapterCircle = new CircleTitleAdapter(PersonDetailActivity.this, list);
                        }
                        ncsgCircleImage.setAdapter(adapterCircle);
                    }
                }
            } else if (type == 4) {
                // 照片
                BasePhotoImageListEntity person = ParseJson.getPerson(BasePhotoImageListEntity.class,
                        data);
                // Photos are used only when the reply code is 0.
                int state = person.getCode();
                if (state == 0) {
                    List<PhotoImageEntity> listPhoto = person.getResult();
                    if (listPhoto != null && listPhoto.size() > 0) {
                        String[] picStrs = new String[(listPhoto.size())];
                        // listPic is cleared only when the new reply has photos, so a reply with
                        // none keeps the earlier pictures for the viewer.
                        listPic.clear();
                        int i = 0;
                        for (PhotoImageEntity pie : listPhoto) {
                            // The array for the adapter and listPic are filled in the same order,
                            // so a tapped grid position matches the viewer's position.
                            picStrs[i] = pie.getPath();
                            listPic.add(pie.getPath());
                            i++;
                        }
                        ImageShowAdapter adapterImage = new ImageShowAdapter(this, picStrs);
                        // 个人图片墙
                        ncsgPersonImage.setAdapter(adapterImage);
                    }
                }
            } else if (type == 5) {
                // 删除好友
                BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
                int status = person.getCode();
                if (status == 0) {
                    ToastUtils.showShort("删除好友成功");
                    // Closes a running ChatActivity if one exists, then broadcasts fragment_first
                    // for receivers elsewhere and fetches again so the button shows the new
                    // relation.
                    if (ChatActivity.activityInstance != null) {
                        ChatActivity.activityInstance.finish();
                    }
                    Intent intent = new Intent();
                    intent.setAction("fragment_first");
                    sendBroadcast(intent);
                    getNetData();
                } else if (status == -1 || status == -2) {
                    ToastUtils.showShort("删除好友失败");
                }
            } else if (type == 6) {

                // 申请好友
                BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
                int status = person.getCode();
                if (status == 0) {
                    ToastUtils.showShort("申请成功");
                    getNetData();
                } else {
                    ToastUtils.showShort("申请失败");
                }
            } else if (type == 30) {
                LogUtils.i("inff", data);
                BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
                // This local code hides the field, so a member-removal reply never changes the
                // relation code.
                int code = person.getCode();
                if (code == 0) {
                    ToastUtils.show("删除成员成功！");
                    finish();
                } else {
                    ToastUtils.show("删除成员失败！");
                }


            } else if (type == 123) {
                // The reply to saveBanner, which only shows a toast for success or failure.
                BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
                if (person.getCode() == 0) {
                    ToastUtils.show("您的名片背景图片上传成功！");
                } else {
                    ToastUtils.show("您的名片背景图片上传失败！");
                }
            }

        } else {
            LogUtils.i("inff", data);
            // Only profile and contact errors change the screen, and only while nothing is loaded
            // yet; errors of other types are just logged.
            if (type == 1 || type == 2) {
                if (user == null) {
                    llLoadingData.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    commentDetialNodataLinear.setVisibility(View.VISIBLE);
                    commentDetialNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                }
            }
        }
    }

    private void setUpImage(String filePath) {
        // This activity is the upload callback, so the result arrives in getSuccessData or
        // getFailureData.
        SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(PersonDetailActivity.this, this);
        sendUpFileRequest.submitImage(new File(filePath));
    }

    private void requestNet(String url, HashMap map, boolean flag) {
        ControlModel model = new ControlModel(PersonDetailActivity.this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        // Every profile lookup goes through here and is tagged type 1, both from getNetData and
        // from a result of 101.
        model.ControlParameterForString(PersonDetailActivity.this, map, 1,
                flag);
    }

    private void enterChat() {
        SendEntity se = new SendEntity();
        // Needs user to be set; it is reached only when code is 0, which only a type 2 reply can
        // set.
        se.setOtherId(user.getUid());
        se.setOtherName(user.getRealName());
        se.setOtherUrl(user.getHead());
        Intent intent = new Intent();
        // Opens a one-to-one chat (chatType 1) keyed by the person's ease name, then finishes this
        // screen.
        intent.putExtra("userId", user.getEaseName());
        intent.putExtra("chatType", 1);
        intent.putExtra("SEND_ENTITY", se);
        intent.setClass(this, ChatActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Request code for the photo picker. It differs from 10, 12 and 100, so onActivityResult can
     * tell the results apart.
     */
    private static final int PICK_PHOTO = 2;

    Dialog bottomDialog;

    public void showPop() {
        //  选择图片的popuwindow
        View view = LayoutInflater.from(this).inflate(R.layout.alert_dialog_bottom2, null);

        // A bottom dialog stretched to the full screen width. Its select button opens the picker
        // in single mode with the camera allowed, and the result returns as PICK_PHOTO.
        bottomDialog = new Dialog(this, R.style.custom_dialog);

        bottomDialog.show();
        WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getInstance(this).getScreenWidth();
        bottomDialog.getWindow().setAttributes(lp);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置

        bottomDialog.setContentView(view);


        TextView selectFile = (TextView) view.findViewById(R.id.btn_takefile);
        TextView cancleTextView = (TextView) view.findViewById(R.id.btn_cancel);

        // 点击选择照片按钮
        selectFile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // 启动照片选择器
                Intent intent = new Intent(PersonDetailActivity.this,
                        PhotoPickerActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("is_show_camera", true);
                intent.putExtra("select_mode", 0);
                // 需要返回的最大值
                intent.putExtra("max_num", 1);
                startActivityForResult(intent, PICK_PHOTO);

            }
        });

        // 点击取消按钮
        cancleTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

    }

    /**
     * path holds the last picked file. onActivityResult reads it for the upload, and
     * getSuccessData reads it again to show the local image in the banner.
     */
    private String FileId;
    String path;

    @Override
    public void getSuccessData(String datad) {
        // An empty response is ignored without a message, and an unparsable one shows the failure
        // toast. On success, the local image goes into the banner and the new file id is saved.
        if (!TextUtils.isEmpty(datad)) {
            UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, datad);
            if (upentity != null) {
                FileId = upentity.getBody().getFileId();
                backgroundImageView.setImageBitmap(BitmapUtils.loadBitmap(path));
                saveBanner(FileId);
            } else {
                ToastUtils.show("您的名片背景图片上传失败了，稍后再试！");
            }
        }
    }

    @Override
    public void getFailureData(String data) {
        ToastUtils.show("您的名片背景图片上传失败了，稍后再试！");
    }

    /**
     * Saves the uploaded file id as mUid's banner, and the reply is handled as type 123.
     */
    public void saveBanner(String FileId) {
        ControlModel model = new ControlModel(this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.updateBanner));
        model.ControlParameterForString(this, MapUtils.updateUserInfoBeanner(mUid, FileId), 123, false);
    }

}
