/*
 * Shows the user's membership status and lets them renew or upgrade it through a bottom dialog
 * that fetches a price, opens a payment screen, and then applies the change once payment succeeds.
 * Every onResume requests the member info; getData parses the reply, records the server time and
 * calls setVipData to fill the header and the rows that depend on the level. Tapping renew or
 * upgrade stores type and opens setData, whose level and year buttons update the shared fields
 * vipType and year and request a quote that getData writes into the dialog's price text.
 * Confirming passes money to the payment activity under request code 2000; onActivityResult then
 * sends the add request built from year, type and vipType, and a successful reply reloads the
 * info.
 */
package com.elrevio.project.better.ui.index;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseMoneyEntity;
import com.elrevio.project.better.entity.BaseVipInfoEntity;
import com.elrevio.project.better.entity.VipInfoEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.DottedRectangleTextView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.Utils;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;

/**
 * 伯乐会员页面
 */
public class CareerMemberAcitvity extends BaseActivity implements IReturnData {
    /**
     * The bound view fields are not private because the generated binder assigns them directly
     * through the target reference.
     */
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;

    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.riv_person_logo)
    RoundedImageView rivPersonLogo;
    @Bind(R.id.tv_person_name_vip)
    TextView tvPersonNameVip;
    @Bind(R.id.tv_vip_during)
    TextView tvVipDuring;
    @Bind(R.id.rtv_vip_coast)
    RoundTextView rtvVipCoast;
    @Bind(R.id.rtv_up_vip)
    RoundTextView rtvUpVip;
    @Bind(R.id.tv_tag_one)
    TextView tvTagOne;
    @Bind(R.id.tv_tag_one_context)
    TextView tvTagOneContext;
    @Bind(R.id.tv_tag_two)
    TextView tvTagTwo;
    @Bind(R.id.tv_tag_two_context)
    TextView tvTagTwoContext;
    @Bind(R.id.tv_tag_three)
    TextView tvTagThree;
    @Bind(R.id.tv_tag_three_context)
    TextView tvTagThreeContext;
    @Bind(R.id.rl_vip_context)
    RelativeLayout rlVipContext;
    @Bind(R.id.dotted_line_gray)
    View dottedLineGray;
    @Bind(R.id.iv_vip_logo)
    ImageView ivVipLogo;

    /**
     * Read from preferences in onCreate, falling back to 0 when no user id is stored; it is sent
     * with the info request and the add request.
     */
    private int uid;
    /**
     * Holds the dialog that setData built most recently; setData replaces it on each call.
     */
    private Dialog bottom_choice_dialog;
    /**
     * Result of the last successful info reply; it stays null until one arrives, and setVipData
     * does nothing while it is null.
     */
    private VipInfoEntity vie;
    private ImageLoader imageLoader;
    /**
     * Level taken from the last info reply; it stays 0 until one arrives, and the switches here
     * handle 0, 1 and 2.
     */
    private int currentLevel;//当前用户级别
    private int vipType = 1;//默认开通 级别 1 visp1 用户  2，vip 2用户
    private int year = 1;//默认开通年 数为1 1 2 3 三个选择类型
    /**
     * Set by onClick before the dialog opens and read again in onActivityResult, so it has to
     * survive the round trip to the payment screen.
     */
    private int type;//开通类型 1-续费 2-升级
    /**
     * Starts empty and is replaced by the reply's expiry string; it is sent with each price quote
     * request.
     */
    private String vipExpireDate = "";//用户过期时间
    /**
     * Points at the price text inside the current dialog, so the asynchronous quote reply in
     * getData writes into whichever dialog is open.
     */
    private TextView tvVipGoad;
    /**
     * Last quoted price; getData resets it to 0 whenever the quote's code is not 0, and the
     * confirm button hands it to the payment screen.
     */
    private int money;
    /**
     * Server time from the info reply; while it is null, the checks for expiry and years remaining
     * are skipped.
     */
    private Date currentTimeDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = PreferencesUtil.getInt("user_id", 0);
        // The content view has to be set before ButterKnife.bind, because the binder looks its
        // views up inside that content.
        setContentView(R.layout.better_ui_members);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Uses the bound header views, so it relies on ButterKnife.bind having run already.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("伯乐会员");
        commentFreamentRight.setText("会员规则");
        // setVipData loads the avatar through this loader instance.
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.rtv_vip_coast, R.id.comment_freament_back, R.id.rtv_up_vip, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_vip_coast:
                // type goes into the field and not only into the argument, because
                // onActivityResult reads the field after payment.
                type = 1;
                setData(type);
                break;
            case R.id.rtv_up_vip:
                type = 2;
                setData(type);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                IntentUtils.getIntent(this, MembershipRulesActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Refreshing on every resume also updates the screen after returning from the payment or
        // rules screens.
        super.onResume();
        getVipInfo();
    }

    /**
     * 底部弹出用户选择会员 级别 或 缴费多少年 dialog
     * type 1-续费 2-升级
     */
    private void setData(final int type) {

        // A dialog that is still showing is dismissed before the field is replaced, so only one
        // selection dialog is on screen at a time.
        if (bottom_choice_dialog != null && bottom_choice_dialog.isShowing()) {
            bottom_choice_dialog.dismiss();
            bottom_choice_dialog = null;
        }
        bottom_choice_dialog = new Dialog(this, R.style.custom_dialog);
        bottom_choice_dialog.show();
        // The dialog is shown first and then stretched to the full screen width and pinned to the
        // bottom, which makes it appear as a bottom sheet.
        WindowManager.LayoutParams lp = bottom_choice_dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getInstance(this).getScreenWidth();
        bottom_choice_dialog.getWindow().setAttributes(lp);
        bottom_choice_dialog.getWindow().setGravity(Gravity.BOTTOM);
        bottom_choice_dialog.setContentView(R.layout.dialog_vip_selection);

        // These lookups run after setContentView on the dialog; they are final so the listeners
        // below can capture them.
        final DottedRectangleTextView drtvVipOne = (DottedRectangleTextView) bottom_choice_dialog.findViewById(R.id.drtv_vip_one);
        final DottedRectangleTextView drtvVipTwo = (DottedRectangleTextView) bottom_choice_dialog.findViewById(R.id.drtv_vip_two);
        final RoundTextView rtvFirstVip = (RoundTextView) bottom_choice_dialog.findViewById(R.id.rtv_first_vip);
        final RoundTextView rtvSecondVip = (RoundTextView) bottom_choice_dialog.findViewById(R.id.rtv_second_vip);
        final RoundTextView rtvThirdVip = (RoundTextView) bottom_choice_dialog.findViewById(R.id.rtv_third_vip);
        final LinearLayout llLevelContext = (LinearLayout) bottom_choice_dialog.findViewById(R.id.ll_level_context);
        tvVipGoad = (TextView) bottom_choice_dialog.findViewById(R.id.tv_vip_goad);
        // Each dialog starts at a one-year period, while vipType is chosen by the branches below.
        year = 1;
        // Renewal hides the level row and keeps the current level; for example, a level 1 user
        // renews at level 1.
        if (type == 1) {
            llLevelContext.setVisibility(View.GONE);
            vipType = currentLevel;
        } else if (type == 2) {
            llLevelContext.setVisibility(View.VISIBLE);

            // For an upgrade, level 0 offers both tiers with tier 1 preselected, level 1 hides
            // tier one and preselects tier two, and level 2 hides the row at tier 2; any other
            // level leaves vipType as it was.
            switch (currentLevel) {
                case 0:
                    llLevelContext.setVisibility(View.VISIBLE);
                    vipType = 1;
                    break;
                case 1:
                    llLevelContext.setVisibility(View.VISIBLE);
                    drtvVipOne.setVisibility(View.GONE);
                    setLevelHint(drtvVipOne, drtvVipTwo);
                    drtvVipTwo.setTextColor(getResources().getColor(android.R.color.white));
                    drtvVipTwo.setTextBackground(getResources().getColor(R.color.yellow_vip_button));
                    vipType = 2;
                    break;
                case 2:
                    vipType = 2;
                    llLevelContext.setVisibility(View.GONE);
                    break;
            }
        }
        // Requests the first quote for the defaults so the dialog shows a price before the user
        // taps anything.
        setReckonVip(currentLevel, vipType, year, vipExpireDate, type);
        // Every level and year listener resets its own group, highlights the tapped button,
        // updates the shared field and requests a fresh quote with the current field values, so
        // the price follows the selection.
        drtvVipOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLevelHint(drtvVipOne, drtvVipTwo);
                drtvVipOne.setTextColor(getResources().getColor(android.R.color.white));
                drtvVipOne.setTextBackground(getResources().getColor(R.color.yellow_vip_button));
                vipType = 1;
                setReckonVip(currentLevel, vipType, year, vipExpireDate, type);
            }
        });
        drtvVipTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLevelHint(drtvVipOne, drtvVipTwo);
                drtvVipTwo.setTextColor(getResources().getColor(android.R.color.white));
                drtvVipTwo.setTextBackground(getResources().getColor(R.color.yellow_vip_button));
                vipType = 2;
                setReckonVip(currentLevel, vipType, year, vipExpireDate, type);
            }
        });
        // The first, second and third buttons map to 1, 2 and 3 years; the listeners are
        // registered in a different order, but the values are fixed per button.
        rtvFirstVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setYearHint(rtvFirstVip, rtvSecondVip, rtvThirdVip);
                rtvFirstVip.setTextColor(getResources().getColor(android.R.color.white));
                rtvFirstVip.setBackgroundColor(getResources().getColor(R.color.main_color));
                year = 1;
                setReckonVip(currentLevel, vipType, year, vipExpireDate, type);
            }
        });
        rtvThirdVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setYearHint(rtvFirstVip, rtvSecondVip, rtvThirdVip);
                rtvThirdVip.setTextColor(getResources().getColor(android.R.color.white));
                rtvThirdVip.setBackgroundColor(getResources().getColor(R.color.main_color));
                year = 3;
                setReckonVip(currentLevel, vipType, year, vipExpireDate, type);
            }
        });
        rtvSecondVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setYearHint(rtvFirstVip, rtvSecondVip, rtvThirdVip);
                rtvSecondVip.setTextColor(getResources().getColor(android.R.color.white));
                rtvSecondVip.setBackgroundColor(getResources().getColor(R.color.main_color));
                year = 2;
                setReckonVip(currentLevel, vipType, year, vipExpireDate, type);
            }
        });
        DottedRectangleTextView rtvUpdate = (DottedRectangleTextView) bottom_choice_dialog.findViewById(R.id.rtv_update_vip);
        rtvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CareerMemberAcitvity.this, Comment_Pay_Activity.class);
                intent.putExtra("where", 2000);
                intent.putExtra("pay", 4);
                // The int price goes through string concatenation into a float, for example 300
                // becomes 300.0f; request code 2000 is the one onActivityResult checks.
                intent.putExtra("pricenumber", Float.parseFloat("" + money));
                startActivityForResult(intent, 2000);
                bottom_choice_dialog.dismiss();
            }
        });
        DottedRectangleTextView drtvVipCancel = (DottedRectangleTextView) bottom_choice_dialog.findViewById(R.id.drtv_vip_cancel);
        drtvVipCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; year and vipType keep their values until the next
                // setData resets them.
                bottom_choice_dialog.dismiss();
            }
        });
    }

    /**
     * Puts all three year buttons back to the unselected look, main-colour text on white, before
     * the caller highlights one.
     */
    private void setYearHint(RoundTextView rtvFirstVip, RoundTextView rtvSecondVip, RoundTextView rtvThirdVip) {
        rtvFirstVip.setTextColor(getResources().getColor(R.color.main_color));
        rtvSecondVip.setTextColor(getResources().getColor(R.color.main_color));
        rtvThirdVip.setTextColor(getResources().getColor(R.color.main_color));

        rtvFirstVip.setBackgroundColor(getResources().getColor(android.R.color.white));
        rtvSecondVip.setBackgroundColor(getResources().getColor(android.R.color.white));
        rtvThirdVip.setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    /**
     * Puts both level buttons back to the unselected colours before the caller highlights the
     * chosen one.
     */
    private void setLevelHint(DottedRectangleTextView drtvVipOne, DottedRectangleTextView drtvVipTwo) {
        drtvVipOne.setTextColor(getResources().getColor(R.color.yellow_vip_button));
        drtvVipTwo.setTextColor(getResources().getColor(R.color.yellow_vip_button));
        drtvVipOne.setTextBackground(getResources().getColor(R.color.biaolanse));
        drtvVipTwo.setTextBackground(getResources().getColor(R.color.biaolanse));

    }


    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff_vip", data);

        if (type == 1) {
            if (!isError) {
                LogUtils.i("inff_vip", data);
                BaseVipInfoEntity person = ParseJson.getPerson(BaseVipInfoEntity.class, data);
                vie = person.getResult();
                // The server time is updated only when the reply carries one, so an empty dateTime
                // keeps the earlier value.
                if (!TextUtils.isEmpty(person.getDateTime())) {
                    currentTimeDate = Utils.strToDate("yyyy-MM-dd HH:mm:ss", person.getDateTime());
                }
                // Runs after currentTimeDate is set, because setVipData compares the expiry
                // against it.
                setVipData();
            }
        } else if (type == 2) {
            if (!isError) {
                BaseMoneyEntity person = ParseJson.getPerson(BaseMoneyEntity.class, data);
                // A quote whose code is not 0 shows 0 and leaves 0 to be sent to payment.
                money = 0;
                if (person.getCode() == 0) {
                    money = person.getResult();
                }
                tvVipGoad.setText("" + money);
            }

        } else if (type == 3) {
            if (!isError) {
                // A successful add reloads the member info so the header reflects the new level
                // and expiry.
                getVipInfo();
            }
        }
    }

    /**
     * Fills the header and the level-dependent rows from vie and stores the level and expiry that
     * the dialog relies on.
     */
    private void setVipData() {
        if (vie != null) {
            LogUtils.i("inff_vip", "" + vie.getVipLevel());
            imageLoader.displayImage(vie.getUserLogo(), rivPersonLogo, ImageLoaderOption.DisplayImageOptions());
            String realName;
            if (!TextUtils.isEmpty(vie.getUserName())) {
                realName = vie.getUserName();
            } else {
                realName = "未知";
            }
            tvPersonNameVip.setText(realName);

            currentLevel = vie.getVipLevel();
            // The level is also saved to preferences under the viplevel key.
            PreferencesUtil.saveInt("viplevel",currentLevel);
            vipExpireDate = vie.getVipExpireDate();
            Date endDate = Utils.strToDate("yyyy-MM-dd HH:mm:ss", vipExpireDate);

            // Only calendar years are compared, for example an expiry four calendar years after
            // the current one gives 4 and hides renewal, while 3 or fewer keeps it visible; months
            // and days are ignored.
            if (currentTimeDate != null) {
                String currentTime = Utils.dateToStr("yyyy", currentTimeDate);
                String endTime = Utils.dateToStr("yyyy", endDate);
                int yearNum = Integer.parseInt(endTime) - Integer.parseInt(currentTime);
                LogUtils.i("inff_year", yearNum + "---");
                if (yearNum > 3) {
                    rtvVipCoast.setVisibility(View.GONE);
                } else {
                    rtvVipCoast.setVisibility(View.VISIBLE);
                }

            }
            // Stays empty for level 0, or when the expiry is empty, so the period text is cleared
            // in those cases.
            String duringTime = "";
            switch (currentLevel) {
                // Level 0 hides the membership row and the divider, shows the upgrade button, and
                // keeps only the first perk with the limited-circles text.
                case 0:
                    rlVipContext.setVisibility(View.GONE);
                    dottedLineGray.setVisibility(View.GONE);
                    rtvUpVip.setVisibility(View.VISIBLE);
                    tvTagOneContext.setText("可以同时加入3个职业圈和5个兴趣圈");
                    tvTagTwo.setVisibility(View.GONE);
                    tvTagTwoContext.setVisibility(View.GONE);
                    tvTagThree.setVisibility(View.GONE);
                    tvTagThreeContext.setVisibility(View.GONE);
                    break;
                // Level 1 shows the membership row, the upgrade button and two perks, with the
                // expiry formatted as dots followed by the expiry suffix.
                case 1:
                    rlVipContext.setVisibility(View.VISIBLE);
                    dottedLineGray.setVisibility(View.VISIBLE);
                    rtvUpVip.setVisibility(View.VISIBLE);
                    tvTagOneContext.setText("可以同时加入3个职业圈和5个兴趣圈");
                    tvTagTwo.setVisibility(View.VISIBLE);
                    tvTagTwoContext.setVisibility(View.VISIBLE);
                    tvTagThree.setVisibility(View.GONE);
                    tvTagThreeContext.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(vie.getVipExpireDate())) {
                        duringTime = Utils.dateToStr("yyyy.MM.dd",
                                Utils.strToDate("yyyy-MM-dd HH:mm:ss", vie.getVipExpireDate()))
                                + "到期";
                        Date endTimeDate = Utils.strToDate("yyyy-MM-dd HH:mm:ss", vie.getVipExpireDate());
                        if (currentTimeDate != null) {
                            // The logo turns grey once server time passes the expiry; when no
                            // server time is known, the logo is left unchanged.
                            if (currentTimeDate.getTime() > endTimeDate.getTime()) {
                                ivVipLogo.setImageResource(R.mipmap.members_vip1_grey);
                            } else {
                                ivVipLogo.setImageResource(R.mipmap.members_vip1);
                            }
                        }
                    }
                    break;
                // Level 2 hides the upgrade button and divider and shows all three perks with the
                // unlimited-circles text.
                case 2:
                    rlVipContext.setVisibility(View.VISIBLE);
                    dottedLineGray.setVisibility(View.GONE);
                    rtvUpVip.setVisibility(View.GONE);
                    tvTagOneContext.setText("可以无限制加入职业圈和兴趣圈");
                    tvTagTwo.setVisibility(View.VISIBLE);
                    tvTagTwoContext.setVisibility(View.VISIBLE);
                    tvTagThree.setVisibility(View.VISIBLE);
                    tvTagThreeContext.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(vie.getVipExpireDate())) {
                        duringTime = Utils.dateToStr("yyyy.MM.dd",
                                Utils.strToDate("yyyy-MM-dd HH:mm:ss", vie.getVipExpireDate()))
                                + "到期";
                        Date endTimeDate = Utils.strToDate("yyyy-MM-dd HH:mm:ss", vie.getVipExpireDate());
                        if (currentTimeDate != null) {
                            if (currentTimeDate.getTime() > endTimeDate.getTime()) {
                                ivVipLogo.setImageResource(R.mipmap.members_vip2_grey);
                            } else {
                                ivVipLogo.setImageResource(R.mipmap.members_vip2);
                            }
                        }
                    }
                    break;
            }
            tvVipDuring.setText(duringTime);

        }

    }

    /**
     * 访问网络，获取当前会员信息
     */
    private void getVipInfo() {
        // Request number 1 routes the reply into the first branch of getData.
        ControlModel modle = new ControlModel(this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.VIP_INFO));
        modle.ControlParameterForString(this,
                MapUtils.GetInformationResumeParamete(uid), 1, true);
    }

    /**
     * 点击调用网络加载升级多少钱  或 续费多少钱
     *
     * @param myLevel:             当前用户级别
     * @param vipLevel：用户要变成的级别
     * @param year：               开通年数
     * @param vipExpireDate：      用户开通会员级别到期时间
     * @param type：               开通类型 1-续费 2-升级
     */
    private void setReckonVip(int myLevel, int vipLevel, int year, String vipExpireDate, int type) {
        ControlModel modle = new ControlModel(this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.VIP_RECKON));
        // Request number 2 sends the current level, target level, years, expiry and type, and
        // routes the reply to the price branch of getData.
        modle.ControlParameterForString(this,
                MapUtils.reckonVip(myLevel, vipLevel, year, vipExpireDate, type), 2, true);
        LogUtils.i("inff_vip", "" + vipExpireDate);
    }

    /**
     * 开通或升级会员 调用方法
     *
     * @param year：开通的年份数
     * @param type：开通类型 1-续费 2-升级
     * @param level：要开通的会员级别
     */
    private void setUpdataVip(int year, int type, int level) {
        ControlModel modle = new ControlModel(this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.VIP_ADD));
        // Request number 3 sends the user id with the chosen years, type and level; it does not
        // send the expiry string.
        modle.ControlParameterForString(this,
                MapUtils.addVipLevel(uid, year, type, level), 3, true);
    }

    /**
     * 支付成功后开通或升级会员
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the confirm button's request code are handled, and the upgrade or
        // renewal is sent only when payment returns RESULT_OK; it uses the year, type and vipType
        // still held in the fields.
        if (requestCode == 2000) {

            if (resultCode == Activity.RESULT_OK) {

                setUpdataVip(year, type, vipType);
            }
        }
    }
}
