/*
 * Shows a circle's detail screen: it loads the circle detail and one page of members from the
 * server, fills the header, introduction, owner and administrator rows, and chooses the action
 * buttons from the viewer's role code. Requests go through ControlModel, and each response comes
 * back to getData with a type tag (1 detail, 2 apply, 3 exit, 10 members) that selects the parser
 * and the UI update. The fields cen, code, uid and id are shared state: onResume reads uid and
 * fetches, getData sets code and cen before setData reads them, and the click handlers and dialogs
 * depend on cen being loaded. Login redirects return through onActivityResult, which replays the
 * apply or exit step.
 */
package com.elrevio.project.better.ui.two;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.elrevio.project.better.adapter.CicleFuQunzhuAdapter;
import com.elrevio.project.better.adapter.CirclePeopleAdapter;
import com.elrevio.project.better.entity.BaseCircleDetailEntity;
import com.elrevio.project.better.entity.BaseCircleMembersEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.CircleDetailsEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.better.ui.four.Comment_EditCardActivity;
import com.elrevio.project.better.ui.index.CareerMemberAcitvity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.chat.SendEntity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.RectNetWorkImageview;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.flyco.roundview.RoundTextView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 类概述:圈子详情界面
 */
public class AddCircleActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.iv_circle_detail)
    RectNetWorkImageview ivCircleDetail;
    @Bind(R.id.tv_circle_name)
    TextView tvCircleName;
    @Bind(R.id.tv_circle_id)
    TextView tvCircleId;
    @Bind(R.id.tv_circle_create)
    TextView tvCircleCreate;
    @Bind(R.id.tv_circle_detail_click)
    TextView tvCircleDetailClick;
    @Bind(R.id.ll_circle_detail)
    LinearLayout llCircleDetail;
    @Bind(R.id.rtv_circle_detail)
    RoundTextView rtvCircleDetail;
    @Bind(R.id.tv_circle_detail_context)
    TextView tvCircleDetailContext;
    @Bind(R.id.ll_show_more)
    LinearLayout llShowMore;
    @Bind(R.id.iv_show_more)
    ImageView ivShowMore;
    @Bind(R.id.circle_detail_member)
    TextView circleDetailMember;
    @Bind(R.id.tv_circle_friend_num)
    TextView tvCircleFriendNum;
    @Bind(R.id.rtv_circle_exit)
    RoundTextView rtvCircleExit;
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
    @Bind(R.id.addcirleid)
    TextView addId;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.qunzhuImageView)
    ImageView qunzhuImageView;
    @Bind(R.id.qunzhuname)
    TextView qunzhuname;
    @Bind(R.id.qunzhulayout)
    LinearLayout qunzhulayout;
    @Bind(R.id.qunzhubutton)
    RoundTextView qunzhubutton;
    @Bind(R.id.fuqunzhubutton)
    RoundTextView fuqunzhubutton;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.peoplegriv2)
    NoScrollGridView peoplegriv2;
    @Bind(R.id.peoplegriv)
    NoScrollGridView peoplegriv;
    private Bundle bundle;
    CicleFuQunzhuAdapter mCicleFuQunzhuAdapter;
    CirclePeopleAdapter mCirclePepoleAdapter;
    private RequestQueue mQueue;
    private com.android.volley.toolbox.ImageLoader imageLoader;
    /**
     * Circle id taken from the CIRCLE_ID extra; it stays null when the intent has no extras, and
     * setData later overwrites it with the id the server returned.
     */
    private Integer id;
    /**
     * Logged-in user id read from preferences in onResume; 0 is treated as not logged in by the
     * apply and exit handlers.
     */
    private int uid;
    int initial_height;
    String str = "";
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Both lists are shared with their grid adapters, so responses clear and refill them in place
     * and then call notifyDataSetChanged instead of replacing the list object.
     */
    List<CircleMembersEntity> CirclePeopleList = new ArrayList<CircleMembersEntity>();
    List<CircleMembersEntity> CicleFuqunzhuList = new ArrayList<CircleMembersEntity>();
    private boolean isshowall;
    private boolean isDown = true;
    private CircleEntity cen = null;
    /**
     * Viewer's role code, taken from the detail response; it is -1 until that response arrives and
     * after a successful exit. setData shows member buttons for 0, 1 or 2, and stat treats 1 as
     * admin and 2 as owner.
     */
    private int code = -1;
    /**
     * CODE extra, defaulting to -1; the value 3 hides the enter-circle button and makes that
     * button close this screen instead of opening chat.
     */
    private int chatcode;
    private String circleName = "";
    private int quntype = 0;
    /**
     * Owner entry from the detail response; a tap on qunzhulayout opens it only once it is
     * non-null.
     */
    CircleMembersEntity groupHolder;
    private Integer memberNum = 0;
    /**
     * Universal Image Loader instance used for the owner's avatar; the circle logo goes through
     * the Volley imageLoader instead.
     */
    ImageLoader imageLoader13 = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_addcircledetail);
        // Must run right after setContentView and before any bound field is touched, because it
        // assigns every @Bind field.
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for CIRCLE_ID when that key is absent, while CODE falls back to -1.
            chatcode = bundle.getInt("CODE", -1);
            id = bundle.getInt("CIRCLE_ID");
        }
        LogUtils.i("CODE", "" + code);
        mQueue = VollayUtil.getRequestQueue(this);
        // Volley ImageLoader backed by BitmapCache over the shared request queue; setData hands it
        // to the logo view's setImageUrl.
        imageLoader = new com.android.volley.toolbox.ImageLoader(mQueue, new BitmapCache());
    }

    @Override
    protected void init() {
        //关闭硬件加速，使用软件绘制
        v2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        v3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("圈子详情");

        // The loading panel stays visible until the first getData response, which hides it
        // whatever the type.
        llLoadingData.setVisibility(View.VISIBLE);
        commentDetialNodataImageview.setImageResource(R.mipmap.m2);
        commentDetialNodataTextview.setText("暂无数据");
        commentDetialNodataButton.setText("点击刷新");

        mCirclePepoleAdapter = new CirclePeopleAdapter(this, CirclePeopleList);
        mCicleFuQunzhuAdapter = new CicleFuQunzhuAdapter(this, CicleFuqunzhuList);

        peoplegriv.setAdapter(mCirclePepoleAdapter);
        peoplegriv2.setAdapter(mCicleFuQunzhuAdapter);
        // The grid's adapter wraps CirclePeopleList itself, so position i indexes straight into
        // that list.
        peoplegriv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                stat(CirclePeopleList.get(i));
            }
        });
        peoplegriv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                stat(CicleFuqunzhuList.get(i));
            }
        });
        // Members are requested here and again from onResume, and both answers arrive as type 10
        // and refill the same list.
        setCircleMember();
    }


    /**
     * Opens the person detail page for a member and does nothing before cen is loaded. isDelete is
     * added only when the member is not the viewer: for example, with code 1 and a member whose
     * isManager is 0 the flag is set, with code 1 and isManager 1 it is not, and with code 2 it is
     * always set.
     */
    public void stat(CircleMembersEntity bce) {
        if (cen == null) {
            return;
        }
        Intent intent0 = new Intent(this, PersonDetailActivity.class);
        intent0.putExtra("uid", bce.getUid());

        intent0.putExtra("DETAIL_PERSON_TYPE", 1);

        intent0.putExtra("CIRCLE_ID", cen.getId());

        //不是自己
        if (uid != bce.getUid()) {
            //当自己是管理员
            if (code == 1) {
                //当别人的身份是成员是，添加可踢人标志
                if (bce.getIsManager() == 0) {
                    intent0.putExtra("isDelete", true);
                }
                //当自己是群主
            } else if (code == 2) {
                //群主可以踢任何成员
                intent0.putExtra("isDelete", true);
            }


        }
        startActivity(intent0);
    }

    private void setCircleMember() {
        // Sends the member query for the current id; the response returns to getData with type 10.
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleMember));
        modle.ControlParameterForString(this, MapUtils.getCircleMemberParamete(1, 6, id), 10, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uid is re-read on every resume, so a login done on another screen is picked up before
        // the detail request below uses it.
        uid = PreferencesUtil.getInt("user_id", 0);
        // Resets the expand arrow to its collapsed icon; the collapsed state of the text itself is
        // set again when setData runs for the new response.
        ivShowMore.setImageResource(R.mipmap.pros_btn_drop);
        LogUtils.i("UID", uid + "");
        getDetailData(id);
        setCircleMember();
    }

    private void setData() {
        // Runs only after getData stored cen, and turns its fields into display strings. For
        // example, memberNum 12 and memberMaxNum 500 give "圈子成员 12/500". The create date is parsed
        // with the "yyyy-MM-dd HH:mm:ss" pattern and shown as "yyyy.MM.dd".
        if (cen != null) {

            circleName = cen.getCircleName() + "";
            commentFreamentText.setText(circleName);
            String circleID = "圈子 ID： " + cen.getId();
            String circleIntroduction = StringUtils.delHtmlTag(cen.getIntroduce()) + "";
            memberNum = cen.getMemberNum();
            String circleMemberNum = "圈子成员 " + cen.getMemberNum() + "/" + cen.getMemberMaxNum();
            String circleCreateTime = "创建时间: " + Utils.dateToStr("yyyy.MM.dd", Utils.strToDate("yyyy-MM-dd HH:mm:ss", cen.getCreateDate()));
            String friendNum = "你有" + cen.getFriendNum() + "个好友在圈子";

            tvCircleName.setText(circleName);
            tvCircleId.setText(circleID);
            if (cen.getCircleType() == 1) {
            }
            tvCircleDetailContext.setText(circleIntroduction);

            // The line count is known only after the text has been laid out, so it is checked in a
            // posted runnable. Text longer than 5 lines is clamped to 5 and gets a toggle that
            // switches between 5 lines and Integer.MAX_VALUE, flipping isshowall and the arrow
            // icon.
            tvCircleDetailContext.post(new Runnable() {
                @Override
                public void run() {
                    if (tvCircleDetailContext.getLineCount() > 5) {
                        tvCircleDetailContext.setMaxLines(5);
                        llShowMore.setVisibility(View.VISIBLE);
                        // This replaces the debounced listener that ButterKnife attached to
                        // llShowMore, so from here on taps reach this toggle rather than onClick.
                        llShowMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isshowall) {
                                    isshowall = false;
                                    tvCircleDetailContext.setMaxLines(5);
                                    ivShowMore.setImageResource(R.mipmap.pros_btn_drop);
                                } else {
                                    isshowall = true;
                                    //取消最大行数的限制,让他完全显示
                                    tvCircleDetailContext.setMaxLines(Integer.MAX_VALUE);
                                    ivShowMore.setImageResource(R.mipmap.pros_btn_up);
                                }
                            }
                        });
                    } else {
                        llShowMore.setVisibility(View.GONE);
                    }
                }
            });

            tvCircleCreate.setText(circleCreateTime);
            circleDetailMember.setText(circleMemberNum);
            tvCircleFriendNum.setText(friendNum);

            // The logo is requested only for a non-empty URL; m4 is shown while it loads and if
            // loading fails.
            if (!TextUtils.isEmpty(cen.getCircleLogo())) {
                ivCircleDetail.setDefaultImageResId(R.mipmap.m4);
                ivCircleDetail.setErrorImageResId(R.mipmap.m4);
                ivCircleDetail.setImageUrl(cen.getCircleLogo(), imageLoader);
            }

            // Codes 0, 1 and 2 count as members: 0 shows both qunzhubutton and fuqunzhubutton, 1
            // shows only qunzhubutton, and 2 shows neither. All three show the exit button. Any
            // other code shows the "申请加入" (apply to join) label and hides the exit button. onClick
            // reads these labels back to decide what the button does.
            if (code == 0 || code == 1 || code == 2) {
                if (code == 0) {
                    qunzhubutton.setVisibility(View.VISIBLE);
                    fuqunzhubutton.setVisibility(View.VISIBLE);
                } else if (code == 1) {
                    qunzhubutton.setVisibility(View.VISIBLE);
                }
                rtvCircleExit.setVisibility(View.VISIBLE);
                // The enter button is hidden first and shown again unless chatcode is 3, so a
                // screen opened with CODE 3 never offers it.
                rtvCircleDetail.setVisibility(View.GONE);
                if (chatcode != 3) {
                    rtvCircleDetail.setVisibility(View.VISIBLE);
                }
                rtvCircleDetail.setText("进入圈子");
                rtvCircleExit.setText("退出圈子");
            } else {
                rtvCircleDetail.setText("申请加入");
                rtvCircleExit.setVisibility(View.GONE);
            }
            // Later apply, exit and refresh requests use the id the server returned rather than
            // the one from the intent.
            id = cen.getId();
        }


    }

    /**
     * 获取详情页数据
     *
     * @param id 圈子id
     */
    private void getDetailData(int id) {
        // When online, it shows the loading overlay only if it is hidden, resets the empty-state
        // texts, and posts the detail request, which returns as type 1. When offline, it hides the
        // overlay and shows the empty-state panel with a network message; that panel's button
        // calls this method again.
        if (HttpUtils.isNetworkAvailable(this)) {
            if (null != rlLoading && rlLoading.getVisibility() == View.GONE) {
                rlLoading.setVisibility(View.VISIBLE);
                commentDetialNodataLinear.setVisibility(View.GONE);
                commentDetialNodataTextview.setText("暂无数据");
                commentDetialNodataButton.setText("点击刷新");
            }
            ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleDetails));
            // The parameter id shadows the field; the request is built from the argument together
            // with the current uid.
            modle.ControlParameterForString(this, MapUtils.getCircleDetailParamete(uid, id), 1, true);
        } else {
            rlLoading.setVisibility(View.GONE);
            commentDetialNodataLinear.setVisibility(View.VISIBLE);
            commentDetialNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
        }
    }

    /**
     * Required by IReturnData; results arrive through getData instead, so messages are ignored.
     */
    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Opens Apply_Group_HolderActivity for the loaded circle: qunzhubutton passes type 2 and
     * fuqunzhubutton passes type 1. Both buttons are made visible only by setData, after cen is
     * set.
     */
    public void sta(int type) {
        Intent intent = new Intent(this, Apply_Group_HolderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("CIRCLEID", cen.getId());
        startActivity(intent);
    }

    @Override
    @OnClick({R.id.ll_circle_detail, R.id.qunzhulayout, R.id.qunzhubutton, R.id.rtv_circle_detail, R.id.fuqunzhubutton,
            R.id.rtv_circle_exit, R.id.comment_freament_back, R.id.comment_detial_nodata_button, R.id.ll_show_more
    })
    public void onClick(View v) {
        // Handles all clicks forwarded by the binder; ll_show_more is listed in the annotation but
        // has no case and falls to default.
        switch (v.getId()) {
            case R.id.ll_circle_detail:
                // Opens the member list only after the detail has loaded, passing the id, role
                // code, member count and name that the response provided.
                if (cen == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("CIRCLE_ID", cen.getId());
                bundle.putInt("code", code);
                bundle.putInt("MemberNum", memberNum);
                bundle.putString("CIRCLE_NAME", circleName);
                IntentUtils.getIntentBundle(this,
                        CircleMembersNewActivity.class, bundle);
                break;
            case R.id.qunzhulayout:
                if (groupHolder != null) {
                    stat(groupHolder);
                }
                break;
            case R.id.qunzhubutton:
                sta(2);
                break;
            case R.id.fuqunzhubutton:
                sta(1);
                break;
            case R.id.rtv_circle_detail:
                // The button's current label acts as its state. For "申请加入", a logged-out user is
                // sent to login with request code 10 and a logged-in user applies directly. For
                // "进入圈子" (enter circle), chatcode 3 just closes the screen and any other value
                // opens chat. Any other label does nothing.
                if (rtvCircleDetail.getText().toString().equals("申请加入")) {
                    //登录拦截  去登录页  添加自己为圈子成员
                    if (uid == 0) {
                        IntentUtils.getIntentForResult(this, LoginActivity.class, 10, 10);
                    } else {
                        setApplyCircle();
                    }
                } else if (rtvCircleDetail.getText().toString().equals("进入圈子")) {
                    if (chatcode == 3) {
                        this.finish();
                    } else {
                        //跳转到聊天界面
                        enterChat();
                    }
                }
                break;
            case R.id.rtv_circle_exit:
                // A logged-out user goes to login with request code 12; onActivityResult then
                // opens the exit dialog.
                if (uid == 0) {
                    //登录拦截  去登录页  删除圈子成员
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 12, 12);
                } else {
                    showExitCircleDialog();
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_detial_nodata_button:
                // Retries the detail request for the current id; the member grid is not reloaded
                // by this button.
                getDetailData(id);
                break;
            default:
                break;
        }
    }

    /**
     * 退出圈子dialog
     */
    private void showExitCircleDialog() {
        // Builds the confirm dialog from dialog_show_layout. The click listeners read the dialog
        // field only when tapped, by which point the assignment below has run, so they dismiss
        // this dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_layout, null);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel = (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData = (TextView) view.findViewById(R.id.rtv_dialog_go_data);
        tvDialogContext.setText("         您确定要退出" + circleName + "吗？          ");
        rtvDialogGoData.setText("确定");
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends the exit request (type 3) and closes the dialog immediately; the
                // outcome is shown later by a toast from getData.
                setDeleteCircle();
                dialog.dismiss();
            }
        });
        dialog = new Dialog(this, R.style.custom_dialog);
        // The dialog is shown before its content view is set, then receives the inflated layout.
        dialog.show();
        dialog.setContentView(view);
    }


    /**
     * 进入聊天界面
     */
    private void enterChat() {
        // Opens the group chat for this circle, passing the circle's group id as userId, chatType
        // 2 and a SendEntity with the circle's id, name and logo. It then finishes this screen, so
        // going back skips the detail page.
        Intent intent = new Intent();
        SendEntity se = new SendEntity();
        se.setOtherId(cen.getId());
        se.setOtherName(cen.getCircleName());
        se.setOtherUrl(cen.getCircleLogo());
        intent.putExtra("userId", cen.getGroupId());
        intent.putExtra("chatType", 2);
        intent.putExtra("CIRCLE_ID", cen.getId());
        intent.putExtra("SEND_ENTITY", se);
        intent.setClass(this, ChatActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 提示dialog
     *
     * @param code 申请圈子返回码
     */
    private void showDialogContext(final int code) {

        // Shows the message for an apply result of -1 or -2. With -1 the confirm button keeps the
        // layout's own label and opens Comment_EditCardActivity for this uid; with -2 it is
        // labelled "去升级" (upgrade) and opens CareerMemberAcitvity. Either button then closes the
        // dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_layout, null);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel = (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData = (TextView) view.findViewById(R.id.rtv_dialog_go_data);
        rtvDialogGoData.setPadding(20, ScreenUtil.getInstance(this).dip2px(5), 20, ScreenUtil.getInstance(this).dip2px(5));
        if (code == -1) {
            tvDialogContext.setText("       请完善您的资料后再加入圈子       ");
        } else if (code == -2) {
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
                if (code == -1) {
                    Intent intent = new Intent(AddCircleActivity.this, Comment_EditCardActivity.class);
                    intent.putExtra("userId", uid);
                    startActivity(intent);
                } else if (code == -2) {
                    IntentUtils.getIntent(AddCircleActivity.this, CareerMemberAcitvity.class);
                }
                dialog.dismiss();
            }
        });
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.show();
        dialog.setContentView(view);
    }

    /**
     * 申请加入圈子
     */
    private void setApplyCircle() {
        // The apply and exit requests send the same uid and id parameters and differ only in URL
        // and type tag: 2 here, 3 for exit.
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADDCIRCLEMEMBER));
        modle.ControlParameterForString(this, MapUtils.setCircleState(uid, id), 2, true);
    }

    /**
     * 退出圈子
     */
    private void setDeleteCircle() {
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.DELETECIRCLEMEMBER));
        modle.ControlParameterForString(this, MapUtils.setCircleState(uid, id), 3, true);
    }


    @Override
    public void getData(String data, Boolean isError, int type) {
        // Every response, successful or not, first hides both loading views, so a failure leaves
        // only the empty-state handling below.
        LogUtils.i("inff", data + "");
        rlLoading.setVisibility(View.GONE);
        llLoadingData.setVisibility(View.GONE);

        if (!isError) {
            if (type == 1) {
                LogUtils.i("inff", data + "");
                //圈子详情
                CircleDetailsEntity person1 = ParseJson.getPerson(CircleDetailsEntity.class, data);
                // An unparsable detail response or one without a result returns with the loading
                // views already hidden and no data shown.
                if (person1 == null || person1.getResult() == null) {
                    return;
                }
                BaseCircleDetailEntity person = person1.getResult();
                // The role code comes from the top-level code of the response, not from the result
                // object, and setData reads it below.
                code = person1.getCode();


                groupHolder = person.getGroupHolder();


                List<CircleMembersEntity> groupAdministrator = person.getGroupAdministrator();

                if (groupHolder != null) {
                    imageLoader13.displayImage(groupHolder.getUserLogo(), qunzhuImageView, ImageLoaderOption.DisplayImageOptions());
                    qunzhuname.setText(groupHolder.getUsername());
                } else {
                    qunzhuImageView.setVisibility(View.GONE);
                    qunzhuname.setVisibility(View.GONE);
                }
                // A non-empty administrator list replaces the grid's contents; a null or empty
                // list hides the grid.
                if (groupAdministrator != null) {
                    if (groupAdministrator.size() > 0) {
                        CicleFuqunzhuList.clear();
                        CicleFuqunzhuList.addAll(groupAdministrator);
                        mCicleFuQunzhuAdapter.notifyDataSetChanged();
                    } else {
                        peoplegriv2.setVisibility(View.GONE);
                    }
                } else {
                    peoplegriv2.setVisibility(View.GONE);
                }


                // cen is the circle entity nested one level further down; setData runs only when
                // it is present, so code may change while the buttons keep their old state.
                if (person.getResult() != null) {
                    cen = person.getResult();
                    setData();
                }

            } else if (type == 2) {
                //申请加入
                BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
                // This local code shadows the role field, so apply results never change the
                // viewer's role. Result codes not listed below are ignored.
                int code = person.getCode();
/*-1 资料不完善，-2 需升级会员，0 申请成功，进入聊天界面，-3 申请失败;*/
                switch (code) {
                    case -6:
                        ToastUtils.showShort("被踢出圈子后,30天才能加入该圈子!");
                        break;

                    case -5:
                        ToastUtils.showShort("您已经被踢出圈子3次,永久不能再加入该圈子了!");
                        break;

                    case -4:
                        ToastUtils.showShort("圈子成员个数已经达到上限");
                        break;
                    case -3:
                        ToastUtils.showShort("加入圈子失败");
                        break;
                    case -2:
                        showDialogContext(-2);
                        break;
                    case -1:
                        showDialogContext(-1);
                        break;
                    case 0:
                        // enterChat already finishes the activity, so the following finish has no
                        // further effect.
                        enterChat();
                        finish();
                        break;

                }


            } else if (type == 3) {
                BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
                int code = person.getCode();
                // -1 and -2 both report failure. 0 also closes any open ChatActivity through its
                // static instance and resets this screen to the non-member state.
                switch (code) {
                    case -2:
                        ToastUtils.showShort("退出圈子失败！");
                        break;
                    case -1:
                        ToastUtils.showShort("退出圈子失败！");
                        break;
                    case 0:
                        ToastUtils.showShort("退出圈子成功！");
                        if (null != ChatActivity.activityInstance) {
                            ChatActivity.activityInstance.finish();
                        }
                        setUpdateDetailContext();
                        break;
                }

            } else if (type == 10) {

                // The member list is shown only when code is 0 and the result is non-empty; every
                // other outcome hides the grid.
                BaseCircleMembersEntity person = ParseJson.getPerson(BaseCircleMembersEntity.class, data);

                int code = person.getCode();
                if (code == 0) {
                    List<CircleMembersEntity> list = person.getResult();
                    if (list != null) {
                        if (list.size() > 0) {

                            CirclePeopleList.clear();
                            CirclePeopleList.addAll(list);
                            mCirclePepoleAdapter.notifyDataSetChanged();
                        } else {
                            peoplegriv.setVisibility(View.GONE);
                        }
                    } else {
                        peoplegriv.setVisibility(View.GONE);
                    }
                } else {
                    peoplegriv.setVisibility(View.GONE);
                }

            }
        } else {
            // Only a failed detail request shows the empty-state panel with its refresh button;
            // failed apply, exit or member requests are silent.
            if (type == 1) {
                llLoadingData.setVisibility(View.VISIBLE);
                commentDetialNodataLinear.setVisibility(View.VISIBLE);
            }
        }
    }


    public void showLayout(int itemNum) {

    }


    /**
     * 退出圈子成功后，刷新数据
     */
    private void setUpdateDetailContext() {
        // Setting code to -1 makes stat stop adding isDelete and matches the "申请加入" label shown
        // below. Leaving the chat group is a blocking call, so it runs on a new thread, and a
        // failure there is only printed while the screen already shows the user as outside the
        // circle.
        code = -1;
        rtvCircleDetail.setVisibility(View.VISIBLE);
        rtvCircleDetail.setText("申请加入");
        rtvCircleExit.setVisibility(View.GONE);
        qunzhubutton.setVisibility(View.GONE);
        fuqunzhubutton.setVisibility(View.GONE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EMClient.getInstance().groupManager().leaveGroup(cen.getGroupId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only acts when the returning activity sent back a non-empty "success" extra; otherwise a
        // cancelled login changes nothing.
        if (null == data || TextUtils.isEmpty(data.getStringExtra("success"))) {
            return;
        }
        switch (requestCode) {
            // After a login for applying, uid is re-read before setApplyCircle because that
            // request sends uid; onResume would also refresh it, but only after this callback.
            case 10:
                uid = PreferencesUtil.getInt("user_id", 0);
                setApplyCircle();
                break;
            case 12:
                showExitCircleDialog();
                break;
            case 13:
                enterChat();
                break;
            default:
                break;
        }
    }
}
