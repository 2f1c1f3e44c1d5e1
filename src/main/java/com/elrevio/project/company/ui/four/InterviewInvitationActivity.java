/*
 * Shows an interview invitation that the user either creates (isAdd true) or views as an existing
 * record, and the wording and navigation change depending on whether the viewer is HR. init reads
 * the intent extras and sends one type-1 request through RequestNet. getData receives the reply,
 * hides the loading view, and then either fills the screen through setData and setPosition or
 * shows the empty panel. In create mode the user picks a position, a time and a place.
 * send_invitation checks these inputs and posts a type-2 request, and a successful reply closes
 * the screen with result code where. Sending and the avatar or details taps all read
 * interviewEntity, so they need a loaded record.
 */
package com.elrevio.project.company.ui.four;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.DateTimePickDialogUtil;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PhoneVerificationUtil;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.entity.BaseInterviewEntity;
import com.elrevio.project.company.entity.InterviewEntity;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;
import com.elrevio.project.company.ui.index.PersonalResumeActivity;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.HashMap;

/**
 * 发起面试邀请
 */
public class InterviewInvitationActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.tvYq)
    TextView tvYq;
    @Bind(R.id.tvZw)
    TextView tvZw;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvDz)
    TextView tvDz;
    @Bind(R.id.tvJY)
    TextView tvJY;
    @Bind(R.id.tvXl)
    TextView tvXl;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.img_url)
    RoundedImageView imgUrl;
    @Bind(R.id.tvZh)
    TextView tvZh;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.lgsxq)
    LinearLayout lgsxq;
    @Bind(R.id.newresume)
    ImageView newresume;
    @Bind(R.id.tvInterviewTime)
    TextView tvInterviewTime;
    @Bind(R.id.tvInterviewTimey)
    TextView tvInterviewTimey;
    @Bind(R.id.lInterviewTime)
    LinearLayout lInterviewTime;
    @Bind(R.id.tvContactInformation)
    TextView tvContactInformation;
    @Bind(R.id.contact_information)
    LinearLayout contactInformation;
    @Bind(R.id.tvContactInformationy)
    EditText tvContactInformationy;
    @Bind(R.id.contact_informationy)
    LinearLayout contactInformationy;
    @Bind(R.id.tvinterview_place)
    TextView tvinterviewPlace;
    @Bind(R.id.tvOtherInstructions)
    TextView tvOtherInstructions;
    @Bind(R.id.etOtherInstructions)
    EditText etOtherInstructions;
    @Bind(R.id.send_invitation)
    RoundTextView sendInvitation;
    @Bind(R.id.lbottom)
    LinearLayout lbottom;
    @Bind(R.id.etinterview_place)
    EditText etinterviewPlace;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;

    /**
     * Shared ImageLoader instance, used only to load the header image in setData.
     */
    private ImageLoader imageLoader;
    private int uid;//登录人ID
    private InterviewEntity interviewEntity;//面试邀请信息
    private boolean isHR;//是否是HR
    private boolean isAdd;//true标示发起面试 ，false标示查看面试信息
    /**
     * Taken from the intent and later used as the result code passed to setResult after a
     * successful send.
     */
    private int where;
    /**
     * Record id sent with the detail request in view mode; it is 0 if the extra is missing.
     */
    private int id;
    @Bind(R.id.tvChoose)
    TextView tvChoose;
    @Bind(R.id.lChoose)
    LinearLayout lChoose;
    @Bind(R.id.tvName)
    TextView tvName;
    /**
     * Position returned by SelectPositionActivity. It stays null until the user picks one and is
     * passed back to the picker each time it reopens.
     */
    private PositionManagementEntity management;
    /**
     * Id of the chosen position. A value of 0 blocks sending and makes setPosition show the choose
     * prompt instead of the position block.
     */
    private int pid;
    @Bind(R.id.lChoose1)
    LinearLayout lChoose1;
    @Bind(R.id.ld)
    LinearLayout ld;
    /**
     * String extra passed unchanged into the create-mode request; it is null if absent.
     */
    private String applyIds;
    @Bind(R.id.tvXq)
    TextView tvXq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_interviewinvitation);
        // bind must come after setContentView, because every view lookup is required and would
        // fail in an empty window.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        uid = PreferencesUtil.getInt("user_id", 0);
        imageLoader = ImageLoader.getInstance();
        where = getIntent().getIntExtra("where", 0);
        id = getIntent().getIntExtra("id", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isHR = getIntent().getBooleanExtra("isHR", false);
        applyIds = getIntent().getStringExtra("applyIds");
        v1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        v2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        commentFreamentBack.setVisibility(View.VISIBLE);
        // The loading view stays visible until a reply posts message 0 in getData. When the device
        // is offline, RequestNet hides it directly instead.
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentText.setText("面试邀请");
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        // Only non-HR viewers get this label, which matches startActivity sending them to the
        // company details screen.
        if (!isHR) {
            tvXq.setText("查看公司详情");
        }
        // View mode swaps each editable input for its read-only text twin, hides the bottom bar
        // and the choose label, and loads the record by id. Create mode keeps the inputs and loads
        // through the feedback request built from uid and applyIds. Both use type 1, so both
        // replies go through the same parsing.
        if (!isAdd) {
            tvInterviewTimey.setVisibility(View.GONE);
            tvInterviewTime.setVisibility(View.VISIBLE);
            contactInformationy.setVisibility(View.GONE);
            contactInformation.setVisibility(View.VISIBLE);
            etOtherInstructions.setVisibility(View.GONE);
            tvOtherInstructions.setVisibility(View.VISIBLE);
            etinterviewPlace.setVisibility(View.GONE);
            tvinterviewPlace.setVisibility(View.VISIBLE);
            lbottom.setVisibility(View.GONE);
            tvChoose.setVisibility(View.GONE);
            RequestNet(NetAdress.GETEINTERVIEWRECORDDETAIL, MapUtils.getEInterviewRecordDetail(id), 1, false);
        } else {
            RequestNet(NetAdress.EFEEDBACK, MapUtils.efeedBack(2, uid, 0, applyIds, "", 1), 1, false);
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Only message 0 is handled, and it hides the loading view. Other what values are ignored.
        switch (msg.what) {
            case 0:
                commentLoadingview.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getData(String data, final Boolean isError, final int type) {
        // Posting message 0 first hides the loading view for every reply, success or error, before
        // the type-specific handling runs.
        handler.obtainMessage(0).sendToTarget();
        // Type 1 is the load from init or the refresh button, and type 2 is the send. Any other
        // type is also treated as a send reply.
        if (type == 1) {
            getData(data, isError);
        } else {
            addEInterviewRecord(data, isError);
        }
    }

    private void addEInterviewRecord(String data, final Boolean isError) {
        // A transport error on send shows no message and leaves the screen open.
        if (!isError) {
            BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
            if (person.getCode() == 0) {
                // The result code is the where extra rather than RESULT_OK, so the caller has to
                // compare against the value it passed in.
                setResult(where, new Intent());
                ToastUtils.show("已发送面试邀请！");
                finish();
            } else {
                ToastUtils.show(person.getMessage());
            }
        }
    }

    private void getData(String data, final Boolean isError) {
        if (isError) {
            setVisible(0);
        } else {
            BaseInterviewEntity person = ParseJson.getPerson(BaseInterviewEntity.class, data);
            interviewEntity = person.getResult();
            // interviewEntity is stored even when the code is not 0, but setData runs only when
            // the code is 0 and a result exists. Every other case shows the empty panel.
            if (person.getCode() == 0 && interviewEntity != null) {
                setData();
            } else {
                setVisible(0);
            }
        }
    }

    private void setData() {
        String interviewUserName = interviewEntity.getInterviewUserName();
        tvYq.setText(interviewUserName + "你好，诚邀你来" + interviewEntity.getComName() + "面试以下职位");
        // HR viewers see the candidate's photo and name and a degree/sex line. Other viewers see
        // the HR's photo, a fixed label, and the HR name, company and HR position joined by
        // full-width bars.
        String imgurl = isHR ? interviewEntity.getInterviewUserHeadPath() : interviewEntity.getHrHeadPath();
        imageLoader.displayImage(imgurl, imgUrl, ImageLoaderOption.DisplayImageOptionsForPeople());
        // Any sex value other than 1 gets the second label.
        String sex = interviewEntity.getInterviewUserSex() == 1 ? "男" : "女";
        tvName.setText(isHR ? interviewEntity.getInterviewUserName() : "联系人");
        String zh = isHR ? interviewEntity.getInterviewUserExpDegree() + "/" + sex : interviewEntity.getHrName() + "　｜　" + interviewEntity.getComName() + "　｜　" + interviewEntity.getHrPositionName();
        tvZh.setText(zh);
        tvInterviewTime.setText(interviewEntity.getInterviewDate());
        // Later assignments win here. The default telephone is replaced by the candidate's for HR,
        // and create mode restores the default, so with isHR and isAdd both true the default is
        // shown. Both phone fields get the same value because only one of them is visible in each
        // mode.
        String tel = interviewEntity.getTelephone();
        if (isHR) tel = interviewEntity.getInterviewUserTelephone();
        if (isAdd) tel = interviewEntity.getTelephone();
        tvContactInformationy.setText(tel);
        tvContactInformation.setText(tel);
        tvinterviewPlace.setText(interviewEntity.getInterviewPlace());
        etinterviewPlace.setText(interviewEntity.getInterviewPlace());
        // An empty or null remark shows a placeholder instead.
        String intro = TextUtils.isEmpty(interviewEntity.getRemark()) ? "暂无" : interviewEntity.getRemark();
        tvOtherInstructions.setText(intro);
        int anInt = interviewEntity.getPid();
        pid = StringUtils.isInteger(String.valueOf(anInt)) ? anInt : 0;//如果有关联职位，则职位信息有数据，否则无数据
        // Passing null for management makes setPosition fill the position block from
        // interviewEntity's own fields.
        setPosition(pid, null);
        // An isPass of 0 shows the newresume marker and hides the tvYq line.
        if (interviewEntity.getIsPass() == 0) {
            newresume.setVisibility(View.VISIBLE);
            tvYq.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the position block when anInt is greater than 0 and the choose prompt otherwise. Each
     * field comes from management when one was picked, and from interviewEntity when not. The city
     * text is read from interviewEntity before the management check, so interviewEntity must
     * already be loaded.
     */
    private void setPosition(int anInt, PositionManagementEntity management) {
        if (anInt > 0) {
            lChoose.setVisibility(View.VISIBLE);
            lChoose1.setVisibility(View.GONE);
            ld.setVisibility(View.VISIBLE);
            String zw = management != null ? management.getJobTitle() : interviewEntity.getPositionName();
            String price = management != null ? management.getSalaryText() : interviewEntity.getSalaryText();
            String address = interviewEntity.getCityText();
            if (management != null) {
                // TextUtils.isEmpty also treats null as empty. For example, city "X" with a null
                // district gives "X", not "Xnull".
                String district = TextUtils.isEmpty(management.getDistrictText()) ? "" : management.getDistrictText();
                address = management.getCityText() + district;
            }
            String jY = management != null ? management.getJobExperienceText() : interviewEntity.getJobExperienceText();
            String xl = management != null ? management.getDegreeText() : interviewEntity.getDegreeText();
            tvZw.setText(zw);
            tvPrice.setText(price);
            tvDz.setText(address);
            tvJY.setText(jY);
            tvXl.setText(xl);
        } else {
            lChoose.setVisibility(View.GONE);
            lChoose1.setVisibility(View.VISIBLE);
            ld.setVisibility(View.GONE);
        }
    }


    /**
     * 0 shows the empty panel, and any other value hides it.
     */
    private void setVisible(int i) {
        if (i == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.img_url, R.id.comment_freament_back, R.id.comment_nodata_button, R.id.lChoose1, R.id.lgsxq, R.id.lInterviewTime, R.id.send_invitation, R.id.lChoose})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_url://点击头像
                startActivity(PersonDetailActivity.class, 1);
                break;
            case R.id.comment_freament_back://返回上一级
                finish();
                break;
            case R.id.comment_nodata_button://无网情况下，刷新网络
                // Retries the same request that init chose for the current mode.
                if (!isAdd) {
                    RequestNet(NetAdress.GETEINTERVIEWRECORDDETAIL, MapUtils.getEInterviewRecordDetail(id), 1, false);
                } else {
                    RequestNet(NetAdress.EFEEDBACK, MapUtils.efeedBack(2, uid, 0, applyIds, "", 1), 1, false);
                }
                break;
            case R.id.lChoose:
            case R.id.lChoose1:
                // Position picking only works in create mode. The current management and pid go to
                // the picker, and its answer comes back through onActivityResult.
                if (isAdd) {
                    Intent intent = new Intent(InterviewInvitationActivity.this, SelectPositionActivity.class);
                    intent.putExtra("where", 1000);
                    intent.putExtra("management", management);
                    intent.putExtra("pid", pid);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.lgsxq://公司详情
                startActivity(PersonalResumeActivity.class, 2);
                break;
            case R.id.lInterviewTime://选择面试时间
                if (isAdd) {
                    String startTime = tvInterviewTimey.getText().toString().trim();
                    // An empty time field seeds the picker with the current time in this pattern.
                    // The picker then writes its choice into tvInterviewTimey.
                    startTime = "".equals(startTime) ? Utils.dateToStr("yyyy年MM月dd日 HH:mm", new Date()) : startTime;
                    DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, startTime);
                    dateTimePicKDialog.dateTimePicKDialog1(tvInterviewTimey);
                }
                break;
            case R.id.send_invitation://点击发送邀请按钮面试发起和面试填写
                addEInterviewRecord();
                break;
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast: position
     * chosen, phone present, phone valid, time set, place set.
     */
    private void addEInterviewRecord() {
        String phone = tvContactInformationy.getText().toString();
        String tvInterviewTime = tvInterviewTimey.getText().toString();
        String etinterviewPlace = this.etinterviewPlace.getText().toString();
        if (pid == 0) {
            ToastUtils.show("请选择职位！");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("联系方式不能为空！");
        } else if (!PhoneVerificationUtil.isMobile(phone)) {
            ToastUtils.show("手机号不正确，请重新输入！");
        } else if (TextUtils.isEmpty(tvInterviewTime)) {
            ToastUtils.show("请选择面试时间！");
        } else if (TextUtils.isEmpty(etinterviewPlace)) {
            ToastUtils.show("面试地点不能为空！");
        } else {
            // The picked time goes through Utils.FormantDataForBole2, and ":00" is appended as the
            // seconds.
            tvInterviewTime = Utils.FormantDataForBole2(tvInterviewTime) + ":00";
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADDEINTERVIEWRECORD));
            // interviewEntity.getId() requires a successful type-1 load; the send is built on that
            // record.
            HashMap map = MapUtils.addEInterviewRecord(interviewEntity.getId(), pid, tvInterviewTime, etinterviewPlace,
                    phone, etOtherInstructions.getText().toString());
            // Type 2 sends the reply through getData to addEInterviewRecord(data, isError), with
            // the progress dialog on. Unlike RequestNet, this path does no network check first.
            model.ControlParameterForString(this, map, 2, true);
        }
    }

    private void startActivity(Class<?> clazz, int i) {
        Intent intent = new Intent(this, clazz);
        // i equal to 1 means the avatar was tapped. HR viewers pass the candidate as uid, and
        // other viewers pass interviewEntity's uid.
        if (i == 1) {//点击头像
            int interviewUser = interviewEntity.getInterviewUser();
            if (!isHR) {
                interviewUser = interviewEntity.getUid();
            }
            intent.putExtra("uid", interviewUser);
            intent.putExtra("DETAIL_PERSON_TYPE", 1);
        } else {//公司详情
            // Non-HR viewers are redirected away from the class that was passed in, to
            // CompanyDetailsActivity with the eid.
            if (!isHR) {//企业
                intent.setClass(this, CompanyDetailsActivity.class);
                intent.putExtra("eid", interviewEntity.getEid());
            } else {//个人
                // When the logged-in uid matches the interview user, for example uid 5 and
                // interview user 5, a web page opens with a URL built from rid and uid 5.
                // Otherwise the passed class opens, with isBuy and the snapshot URL only if that
                // URL is not empty.
                if (uid == interviewEntity.getInterviewUser()) {//自己看自己的简历
                    String address = NetAdress.ResumeDatils_WebPage + interviewEntity.getRid() + "&uid=" + uid;
                    intent.setClass(this, Comment_WebActivity.class);
                    intent.putExtra("title", "简历详情");
                    intent.putExtra("url", address);
                } else {//其他状态的简历是在购买页面查看
                    if (!TextUtils.isEmpty(interviewEntity.getSnapshotUrl())) {
                        intent.putExtra("isBuy", true);
                        intent.putExtra("url", interviewEntity.getSnapshotUrl());
                    }
                }
                intent.putExtra("rid", interviewEntity.getRid());
            }
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This checks resultCode, not requestCode, so the picker must finish with result code 1000
        // and a management extra. pid then takes the picked position's id, and the position block
        // is redrawn.
        if (resultCode == 1000 && data != null) {
            management = (PositionManagementEntity) data.getSerializableExtra("management");
            pid = management.getId();
            setPosition(pid, management);
        }
    }


    /**
     * 请求网络
     *
     * @param address 网络地址
     * @param map     参数
     */
    private void RequestNet(String address, HashMap map, int type, boolean isProgressDi) {
        // When offline, no callback will come, so the loading view is hidden here and the empty
        // panel shows the loading_error text. When online, the panel text is reset so a later
        // empty state shows the no-data message. type is passed through ControlModel and returns
        // in getData.
        if (HttpUtils.isNetworkAvailable(this)) {
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, address));
            model.ControlParameterForString(this, map, type, isProgressDi);
        } else {
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }
}
