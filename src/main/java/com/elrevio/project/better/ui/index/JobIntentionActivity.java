/*
 * Lets the user fill in or change one job-intention record of a resume: on start it requests the
 * stored record and shows it, each of six rows opens a picker screen, and saving posts either an
 * update or an add request. A network reply flows through getData into jobIntensionEntity, then
 * via handler message 1 into onMessage, which copies texts into the rows and ids into the fields.
 * Picker replies arrive in onActivityResult and overwrite the same fields. The Str1–Str6 texts
 * decide whether saving is allowed, while the id fields and isshow are what the request sends.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseJobIntentEntity;
import com.elrevio.project.better.entity.JobIntensionEntity;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MyCheckBox;
import com.elrevio.project.commonpart.ui.Comment_ResultActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 求职意向添加修改
 */
public class JobIntentionActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.jobtv1)
    TextView jobtv1;
    @Bind(R.id.jobLinearl)
    LinearLayout jobLinearl;
    @Bind(R.id.jobtv2)
    TextView jobtv2;
    @Bind(R.id.jobLinear2)
    LinearLayout jobLinear2;
    @Bind(R.id.jobtv3)
    TextView jobtv3;
    @Bind(R.id.jobLinear3)
    LinearLayout jobLinear3;
    @Bind(R.id.jobtv4)
    TextView jobtv4;
    @Bind(R.id.jobLinear4)
    LinearLayout jobLinear4;
    @Bind(R.id.jobtv5)
    TextView jobtv5;
    @Bind(R.id.jobLinear5)
    LinearLayout jobLinear5;
    @Bind(R.id.jobtv6)
    TextView jobtv6;
    @Bind(R.id.jobLinear6)
    LinearLayout jobLinear6;
    @Bind(R.id.jobcheckbox)
    MyCheckBox jobcheckbox;

    /**
     * Ids chosen for each row and sent on save; they start null and are filled either from the
     * loaded record or from a picker reply.
     */
    private String jobid;
    private String workid;
    private String postionId;
    private String moneyid;
    private String hyid;
    private String jobstatus;
    /**
     * Resume id from the "rid" extra, used both to load the record and in the add request; uid
     * comes from the preference key user_id and is sent only on add.
     */
    private int ResumeId;
    int uid;

    /**
     * Display texts of the six rows; JudgeSave refuses to save while any of them is null or empty,
     * so a row only counts as filled once its text is set.
     */
    private String Str1;
    private String Str2;
    private String Str3;
    private String Str4;
    private String Str5;
    private String Str6;
    /**
     * Result code handed back to the caller after a successful save, taken from the "where" extra
     * (0 if absent).
     */
    private int RESULT_WHERE = 0;
    /**
     * Request codes for the six pickers. onActivityResult compares the literals 41–46 with
     * resultCode rather than requestCode, so a picker's reply is routed by the result code it
     * returns.
     */
    private static int JOBINRESULT1 = 41;
    private static int JOBINRESULT2 = 42;
    private static int JOBINRESULT3 = 43;
    private static int JOBINRESULT4 = 44;
    private static int JOBINRESULT5 = 45;
    private static int JOBINRESULT6 = 46;
    private boolean isEdit;//是否只是修改
    private JobIntensionEntity jobIntensionEntity;
    /**
     * Id of the loaded record; only the update request uses it, and it stays 0 if no record was
     * loaded.
     */
    private int jobIntentId;
    /**
     * Visibility flag sent on save, 1 for checked and 0 for unchecked; it is 1 until the loaded
     * record or the checkbox changes it.
     */
    private int isshow = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_jobintention);
        ButterKnife.bind(this);
        // Every extra has a default, so opening the screen without extras means add mode for
        // resume 0, replying with result code 0.
        RESULT_WHERE = getIntent().getIntExtra("where", 0);
        ResumeId = getIntent().getIntExtra("rid", 0);
        uid = PreferencesUtil.getInt("user_id", 0);
        isEdit = getIntent().getBooleanExtra("isedit", false);//true就是修改
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.editresume7));
        commentFreamentRight.setText(getResources().getString(R.string.save));

        // Keeps isshow in step with the checkbox, so the value sent on save is whatever the box
        // shows at that moment.
        jobcheckbox.setOnCheckedChangeListener(new MyCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyCheckBox view, boolean isChecked) {
                if (isChecked) {
                    isshow = 1;
                } else {
                    isshow = 0;
                }

            }
        });


        // Requests the stored record for this resume with type 2; getData treats any type other
        // than 1 as this load reply.
        ControlModel controlModel2 = new ControlModel(JobIntentionActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GetMyJobIntent));
        controlModel2.ControlParameterForString(JobIntentionActivity.this, MapUtils.RefreshResumeParamete(ResumeId),
                2, true);
    }


    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Runs after the load reply. If parsing gave no record, nothing is filled,
                // Str1–Str6 stay empty, and saving is refused until every row has been picked.
                if (jobIntensionEntity != null) {
                    jobIntentId = jobIntensionEntity.getId();

                    jobtv1.setText(jobIntensionEntity.getJobPropertyText());
                    // Concatenating with an empty string turns the value into a String, the same
                    // form as the ids the pickers return; jobstatus below is built the same way.
                    jobid = jobIntensionEntity.getJobProperty() + "";

                    jobtv2.setText(jobIntensionEntity.getRegionText());
                    workid = jobIntensionEntity.getRegion();

                    jobtv3.setText(jobIntensionEntity.getPositionText());
                    postionId = jobIntensionEntity.getPosition();

                    jobtv4.setText(jobIntensionEntity.getIndustryText());
                    hyid = jobIntensionEntity.getIndustry();

                    jobtv5.setText(jobIntensionEntity.getSalaryText());
                    moneyid = jobIntensionEntity.getSalary();

                    // The status text is only shown when present, but Str6 is still assigned the
                    // raw value, so an empty status keeps saving blocked until the status row is
                    // picked.
                    if (!TextUtils.isEmpty(jobIntensionEntity.getJobStatusText())) {
                        jobtv6.setText(jobIntensionEntity.getJobStatusText());
                    }

                    Str1 = jobIntensionEntity.getJobPropertyText();
                    Str2 = jobIntensionEntity.getRegionText();
                    Str3 = jobIntensionEntity.getPositionText();
                    Str4 = jobIntensionEntity.getIndustryText();
                    Str5 = jobIntensionEntity.getSalaryText();
                    Str6 = jobIntensionEntity.getJobStatusText();
                    jobstatus = jobIntensionEntity.getJobStatus() + "";

                    // Sets the checkbox from the stored flag; any value other than 1 shows it
                    // unchecked.
                    isshow = jobIntensionEntity.getIsShow();
                    if (isshow == 1) {
                        jobcheckbox.setChecked(true);
                    } else {
                        jobcheckbox.setChecked(false);
                    }
                }


                break;

        }
    }

    @Override
    @OnClick({R.id.jobLinearl, R.id.jobLinear2, R.id.jobLinear3, R.id.jobLinear4, R.id.jobLinear5, R.id.jobLinear6, R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View v) {
        // Each row opens its picker for a result with its own request code; back closes without
        // saving, and the right-hand text runs the save check.
        switch (v.getId()) {
            case R.id.jobLinearl:
                IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.jobstr2), JOBINRESULT1);
                break;
            case R.id.jobLinear2:
                IntentUtils.getIntentForResult(this, WorkAdressActivity.class, getResources().getString(R.string.better_suo2), JOBINRESULT2, 3);
                break;
            case R.id.jobLinear3:
                IntentUtils.getIntentForResult(this, JobCategoryActivity.class, JOBINRESULT3, JOBINRESULT3);
                break;
            case R.id.jobLinear4:
                IntentUtils.getIntentForResult(this, ChooseSubjectActivity.class, JOBINRESULT4, JOBINRESULT4);
                break;
            case R.id.jobLinear5:
                IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue16), JOBINRESULT5);
                break;
            case R.id.jobLinear6:
                IntentUtils.getIntentForResult(this, WorkingConditionActivity.class, getResources().getString(R.string.jobstr5), JOBINRESULT6);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                //保存
                JudgeSave();
                break;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on resultCode; a reply with any other code, such as a cancel, changes nothing
        // here and goes straight to super.
        switch (resultCode) {
            case 41:       //求职性质
                // The chosen text arrives under "time" and its id under "id"; Str1 only changes
                // when the text is non-empty, while jobid and the row text are overwritten either
                // way.
                if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                    Str1 = data.getStringExtra("time");
                }
                // 取得内容信息 选项查看源代码发现传了2个数值一个是内容一个是id（为接口判断求职类型的id的值）
                jobid = data.getStringExtra("id");
                jobtv1.setText(data.getStringExtra("time"));
                break;
            case 42:
                if (data != null) {
                    String str1 = data.getStringExtra("str");
                    // workid is replaced even when the returned text is empty, whereas Str2 keeps
                    // its old value in that case.
                    workid = data.getStringExtra("id");
                    //用一个变量保存工作地点
                    if (!TextUtils.isEmpty(str1)) {
                        Str2 = str1;
                    }
                    jobtv2.setText(str1);
                }
                break;
            case 43: {
                if (data != null) {
                    // The picker returns a serializable list of positions whose ids and names are
                    // each joined with commas; for example, ids 3 and 7 named A and B give
                    // postionId "3,7" and text "A,B" once the trailing comma is cut.
                    List<ZhiWeiEntity> aa = (List<ZhiWeiEntity>) data.getSerializableExtra("list");
                    StringBuffer str = new StringBuffer();
                    StringBuffer sb = new StringBuffer();
                    if (aa != null && aa.size() > 0) {
                        for (int i = 0; i < aa.size(); i++) {
                            sb.append(aa.get(i).getId() + ",");
                            str.append(aa.get(i).getName() + ",");

                        }


                        if (!TextUtils.isEmpty(sb)) {
                            sb.replace(sb.length() - 1, sb.length(), "");
                            postionId = sb.toString();
                        }
                        if (!TextUtils.isEmpty(str)) {
                            str.replace(str.length() - 1, str.length(), "");
                        }
                        Str3 = str.toString();
                        jobtv3.setText(str.toString());
                    }

                }
                break;
            }
            case 44: {
                // Industry names come as a string list and their ids as one ready string under
                // "listid", so only the names are comma-joined here; hyid is replaced even when
                // the list is empty.
                List<String> aa = data.getStringArrayListExtra("list");
                hyid = data.getStringExtra("listid");
                if (aa != null && aa.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < aa.size(); i++) {
                        sb.append(aa.get(i) + ",");
                    }

                    if (!TextUtils.isEmpty(sb)) {
                        sb.replace(sb.length() - 1, sb.length(), "");
                    }
                    Str4 = sb.toString();
                    jobtv4.setText(sb.toString());
                }
                break;
            }
            case 45:
                //工作待遇
                if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                    moneyid = data.getStringExtra("id");
                }
                Str5 = data.getStringExtra("time");
                jobtv5.setText(data.getStringExtra("time"));

                break;
            case 46:
                //工作状态
                if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                    jobstatus = data.getStringExtra("id");
                }
                Str6 = data.getStringExtra("time");
                jobtv6.setText(data.getStringExtra("time"));
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 判断是否选择了
     */
    private void JudgeSave() {
        // Saving needs all six texts; the ids themselves are not checked, so a row whose reply
        // carried text but no id still passes.
        if (TextUtils.isEmpty(Str1) || TextUtils.isEmpty(Str2) || TextUtils.isEmpty(Str3)
                || TextUtils.isEmpty(Str4) || TextUtils.isEmpty(Str5)
                || TextUtils.isEmpty(Str6)) {
            ToastUtils.showShort("还未选择");
        } else {
            String url = "";
            //添加
            HashMap<String, String> para = new HashMap<>();
            ControlModel controlModel;
            // Edit mode updates the loaded record by jobIntentId; otherwise a new record is added
            // under ResumeId for uid, with the same ids and flags in both requests.
            if (isEdit) {
                //修改
                url = NetAdress.UpdataJobIntension;//修改求职意向
                para = MapUtils.UpJobInParameter(jobIntentId, moneyid + "", postionId, hyid, jobid,
                        workid + "", isshow, jobstatus);
            } else {
                url = NetAdress.AddJobIntension;
                para = MapUtils.AddJobInParameter(ResumeId, moneyid + "", uid, postionId, hyid, jobid,
                        workid + "", isshow, jobstatus);
            }

            controlModel = new ControlModel(JobIntentionActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
            // Sent with type 1, which getData treats as the save reply.
            controlModel.ControlParameterForString(JobIntentionActivity.this, para, 1, true);

        }
    }


    @Override
    public void getData(String str, Boolean isError, int type) {
        LogUtils.e("求职意向" + str);
        // Any error, whether from loading or saving, shows the same failure toast and leaves the
        // screen open.
        if (isError) {
            ToastUtils.showShort("添加失败");
        } else {
            // A successful save returns the "jobintent" extra to the caller with the code from
            // "where" and closes the screen.
            if (type == 1) {
                ToastUtils.showShort("添加求职意向成功");
                Intent intent = new Intent();
                intent.putExtra("jobintent", "完整");
                setResult(RESULT_WHERE, intent);
                finish();
            } else {
                // Otherwise the reply is the loaded record. Message 1 is posted even when parsing
                // yields nothing, and the null check in onMessage then leaves the rows as they
                // are.
                BaseJobIntentEntity jobInIntity = ParseJson.getPerson(BaseJobIntentEntity.class,
                        str);
                if (jobInIntity != null) {
                    jobIntensionEntity = jobInIntity.getResult();
                }
                handler.obtainMessage(1).sendToTarget();
            }

        }
    }
}
