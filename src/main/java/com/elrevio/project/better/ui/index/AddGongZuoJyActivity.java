/*
 * Shows a form for adding one work-experience entry to a resume, or editing an existing entry.
 * onCreate reads the user id from preferences and the resume id, edit flag and title from the
 * intent. In edit mode init then fills the form from a serialized `GongzuoEntity`. Tapping a row
 * opens a text dialog, a month picker, or a child screen. A child screen's reply arrives in
 * onActivityResult, which puts a label in a `TextView` and keeps the matching id in `HyId`,
 * `intguim`, `postionId` or `moneyId`. Saving checks the labels in a fixed order and posts to
 * either the add or the edit endpoint. A reply with code 0 sends handler message 1, which closes
 * the screen.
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
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.GongzuoEntity;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.ui.four.MyWorkDescActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.model.EditDilogModel;
import com.elrevio.project.commonpart.model.PickDialogModel;
import com.elrevio.project.commonpart.ui.Comment_ResultActivity;
import com.elrevio.project.commonpart.utils.EmojiFilter;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.List;

/**
 * 添加工作经验(编辑工作经验)
 */

public class AddGongZuoJyActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    /**
     * Sent only with an add request. It defaults to 0 when no user id is stored.
     */
    private int uid;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.hint_jia1)
    TextView hintJia1;
    @Bind(R.id.linearLayoutjia1)
    LinearLayout linearLayoutjia1;
    @Bind(R.id.hint_tv1)
    TextView hintTv1;
    @Bind(R.id.lingongzuo1)
    LinearLayout lingongzuo1;
    @Bind(R.id.hint_tv2)
    TextView hintTv2;
    @Bind(R.id.lingongzuo2)
    LinearLayout lingongzuo2;
    @Bind(R.id.hint_tv3)
    TextView hintTv3;
    @Bind(R.id.lingongzuo3)
    LinearLayout lingongzuo3;
    @Bind(R.id.hint_tv4)
    TextView hintTv4;
    @Bind(R.id.lingongzuo4)
    LinearLayout lingongzuo4;
    @Bind(R.id.hint_tv5)
    TextView hintTv5;
    @Bind(R.id.lingongzuo5)
    LinearLayout lingongzuo5;
    @Bind(R.id.hint_jia2)
    TextView hintJia2;
    @Bind(R.id.linearLayoutjia2)
    LinearLayout linearLayoutjia2;
    @Bind(R.id.hint_tv6)
    TextView hintTv6;
    @Bind(R.id.lingongzuo6)
    LinearLayout lingongzuo6;
    @Bind(R.id.hint_tv7)
    TextView hintTv7;
    @Bind(R.id.lingongzuo7)
    LinearLayout lingongzuo7;

    /**
     * Read from the `typeid` extra and used only when adding. Editing identifies the entry by
     * `EditId` instead.
     */
    private int ResumeId;//简历ID
    private boolean isEdit;//编辑或添加
    private String title;
    /**
     * Stays 0 unless edit mode finds an entity in the intent.
     */
    private int EditId;//编辑该传ID
    private boolean isData = true;

    /**
     * onActivityResult dispatches on the result code, so each child screen must finish with the
     * matching number: 1 industry, 2 company scale, 3 position category, 4 salary, 5 job
     * description.
     */
    private int RESULECODE1 = 1;
    private int RESULECODE2 = 2;
    private int RESULECODE3 = 3;
    private int RESULECODE4 = 4;
    private String HyId;//选择的行业ID
    /**
     * The scale is kept as an int and turned back into text when saving. If none is ever chosen or
     * loaded, the request carries "0".
     */
    private int intguim;//公司规模ID
    private String postionId;//职位ID
    private String moneyId;//薪资ID
    private int RESULECODE5 = 5;
    /**
     * Holds the job description. The result for code 5 sets it, and save overwrites it from
     * `hintTv7` before the check.
     */
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_addgongzuojyan);
        ButterKnife.bind(this);
        // Both lookups have defaults, so a missing extra gives id 0 or add mode (`isflag` false)
        // instead of an error.
        uid = PreferencesUtil.getInt("user_id", 0);
        ResumeId = getIntent().getIntExtra("typeid", 0);
        isEdit = getIntent().getBooleanExtra("isflag", false);
        title = getIntent().getStringExtra("title");

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText(getResources().getString(R.string.save));
        commentFreamentText.setText(title);
        // Only edit mode pre-fills the form. In add mode every label starts empty, and save will
        // ask for each one in turn.
        if (isEdit) {
            GongzuoEntity gongzuoEntity = (GongzuoEntity) getIntent().getSerializableExtra("entity");
            // A missing entity leaves the form empty and `EditId` at 0, so a later save would send
            // an edit for id 0.
            if (gongzuoEntity != null) {
                EditId = gongzuoEntity.getId();
                hintJia1.setText(gongzuoEntity.getCompany());
                hintJia2.setText(gongzuoEntity.getPositionName());
                // Dates are shown through `formantData2`, and save turns the shown text back with
                // `FormantDataForBole`. The two formats must round-trip, or save sends a wrong or
                // empty date.
                hintTv1.setText(Utils.formantData2(gongzuoEntity.getBeginDate()));
                hintTv2.setText(Utils.formantData2(gongzuoEntity.getEndDate()));
                hintTv3.setText(gongzuoEntity.getIndustryText());
                // Each label is loaded together with its id. Without the id, saving an unchanged
                // field would send null even though its label is filled in.
                HyId = gongzuoEntity.getIndustry();
                hintTv4.setText(gongzuoEntity.geteScaleText());

                // The empty check avoids `Integer.valueOf("")` throwing. For example, "3" gives
                // `intguim` 3, while an empty scale leaves it at 0.
                if (!TextUtils.isEmpty(gongzuoEntity.geteScale())) {
                    intguim = Integer.valueOf(gongzuoEntity.geteScale());
                }
                hintTv5.setText(gongzuoEntity.getPositionText());
                postionId = gongzuoEntity.getPosition();
                hintTv6.setText(gongzuoEntity.getSalaryText());
                moneyId = gongzuoEntity.getSalary();
                hintTv7.setText(gongzuoEntity.getJobContent());
            }
        }
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            // Message 1 comes only from `getData` after the server reports success.
            case 1:
                AddGongZuoJyActivity.this.finish();
                break;
        }
    }

    @Override
    @OnClick({R.id.linearLayoutjia1, R.id.lingongzuo1, R.id.lingongzuo2, R.id.lingongzuo3, R.id.lingongzuo4,
            R.id.lingongzuo5, R.id.linearLayoutjia2, R.id.lingongzuo6, R.id.lingongzuo7, R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View v) {
        // The id decides the action. Text fields open dialogs or pickers that are handed the label
        // view that save later reads. Category fields start child screens whose replies come back
        // through onActivityResult.
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.linearLayoutjia1://公司名称弹出框
                // The dialog gets the `hintJia1` view. Save reads the company name from that
                // view's text, not from a field.
                EditDilogModel.showCustomViewDialog(hintJia1, AddGongZuoJyActivity.this, getResources().getString(R.string.company_name),
                        getResources().getString(R.string.gongzuojy2));
                break;
            case R.id.comment_freament_right://保存
                JudgeSave();
                break;
            case R.id.lingongzuo1://开始时间
                // Both month pickers write into a label. Save converts the label text back into a
                // request date.
                PickDialogModel.showMonPicker(AddGongZuoJyActivity.this, hintTv1);
                break;
            case R.id.lingongzuo2://结束时间
                PickDialogModel.showMonPicker(AddGongZuoJyActivity.this, hintTv2);
                break;
            case R.id.lingongzuo3://行业类别选择 《此处有返回值》
                // The reply arrives in case 1 of onActivityResult, which sets both `hintTv3` and
                // `HyId`.
                IntentUtils.getIntentForResult(AddGongZuoJyActivity.this, ChooseSubjectActivity.class, RESULECODE1, RESULECODE1);
                break;
            case R.id.lingongzuo4: //选择数据
                // The same result screen serves company scale (code 2) and salary (code 4). Only
                // the string passed in and the result code differ.
                IntentUtils.getIntentForResult(AddGongZuoJyActivity.this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue14), RESULECODE2);
                break;
            case R.id.lingongzuo5://职业选择
                IntentUtils.getIntentForResult(AddGongZuoJyActivity.this, JobCategoryActivity.class, RESULECODE3, RESULECODE3);
                break;

            case R.id.linearLayoutjia2: //弹出框框
                EditDilogModel.showCustomViewDialog(hintJia2, AddGongZuoJyActivity.this, getResources().getString(R.string.gongzuojy7),
                        getResources().getString(R.string.gongzuojy8));
                break;
            case R.id.lingongzuo6://此处有返回值
                IntentUtils.getIntentForResult(AddGongZuoJyActivity.this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue16), RESULECODE4);
                break;
            case R.id.lingongzuo7:
                // The reply arrives in case 5, which puts the description into both `content` and
                // `hintTv7`.
                IntentUtils.getIntentForResult(AddGongZuoJyActivity.this, MyWorkDescActivity.class, getResources().getString(R.string.editresume8), RESULECODE5);
                break;

        }
    }

    /**
     * 校验输入并保存(添加或编辑)
     */
    private void JudgeSave() {
        // Only the company name is trimmed. Both names are checked after emoji filtering, so the
        // filtered text is what counts as empty or not.
        String companyas = hintJia1.getText().toString().trim();
        String company = EmojiFilter.filterEmoji(companyas);
        String positionName2 = hintJia2.getText().toString();
        String positionName = EmojiFilter.filterEmoji(positionName2);
        String starttime = Utils.FormantDataForBole(hintTv1.getText().toString());//开始时间
        String endtime = Utils.FormantDataForBole(hintTv2.getText().toString());//结束时间
        String hy = hintTv3.getText().toString();//行业
        String companygm = hintTv4.getText().toString();//公司规模
        String postion = hintTv5.getText().toString();//职位
        String scal = hintTv6.getText().toString();//薪资
        content = hintTv7.getText().toString();//工作描述
        // The checks run in order and stop at the first gap, with one toast each. Example: with no
        // company and no start date, only the company message shows. Category fields are checked
        // by their labels, not by their stored ids.
        if (TextUtils.isEmpty(company)) {
            ToastUtils.showShort("请输入公司名称");
        } else if (TextUtils.isEmpty(starttime)) {
            ToastUtils.showShort("请选择开始任职时间");
        } else if (TextUtils.isEmpty(endtime)) {
            ToastUtils.showShort("请选择结束任职时间");
        } else if (TextUtils.isEmpty(hy)) {
            ToastUtils.showShort("请选择行业类别");
        } else if (TextUtils.isEmpty(companygm)) {
            ToastUtils.showShort("请选择公司规模");
        } else if (TextUtils.isEmpty(postion)) {
            ToastUtils.showShort("请选择职位类别");
        } else if (TextUtils.isEmpty(positionName)) {
            ToastUtils.showShort("请输入职位名称");
        } else if (TextUtils.isEmpty(scal)) {
            ToastUtils.showShort("请选择职位薪资");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入工作描述");
        } else {
            // Edit sends `EditId` with what 2, and add sends `uid` and `ResumeId` with what 1.
            // `getData` treats both replies alike.
            if (isEdit) {
                ControlModel Controlcl = new ControlModel(AddGongZuoJyActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.EditJobListResume));
                Controlcl.ControlParameterForString(this, MapUtils.EditJobExParameter(EditId, company, starttime,
                        endtime, HyId, intguim + "", postionId, positionName, moneyId, content), 2, true);
            } else {
                ControlModel Controlcl = new ControlModel(AddGongZuoJyActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.AddJobExperience));
                Controlcl.ControlParameterForString(this, MapUtils.AddJobExParameter(uid, ResumeId, company, starttime, endtime,
                        HyId, intguim + "", postionId, positionName, moneyId, content), 1, true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on the result code and ignores the request code. Only cases 3, 4 and 5
        // guard against a null intent.
        switch (resultCode) {
            case 1://行业类别
                // The names are joined with commas and the last comma is removed. ["A","B"] gives
                // "A,B". `HyId` is taken as-is from `listid`.
                List<String> aa1 = data.getStringArrayListExtra("list");//名字
                HyId = data.getStringExtra("listid");
                StringBuffer sb1 = new StringBuffer();
                for (int i = 0; i < aa1.size(); i++) {
                    sb1.append(aa1.get(i) + ",");
                }
                // An empty list leaves the buffer empty, which skips the trim and clears the
                // label.
                if (!TextUtils.isEmpty(sb1)) {
                    sb1.replace(sb1.length() - 1, sb1.length(), "");
                }
                hintTv3.setText(sb1.toString());


                break;
            case 2://公司规模

                // The scale id changes only when a label came back, but the label is shown either
                // way. The picker sends the id as text.
                if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                    intguim = Integer.valueOf(data.getStringExtra("id"));
                }
                hintTv4.setText(data.getStringExtra("time"));
                break;
            case 3: //职位分类
                if (data != null) {
                    // Ids and names are built in parallel. Ids 12 and 34 give `postionId` "12,34".
                    // A null or empty list keeps the previous label and id.
                    List<ZhiWeiEntity> aa2 = (List<ZhiWeiEntity>) data.getSerializableExtra("list");
                    StringBuffer sb = new StringBuffer();
                    StringBuffer sb2 = new StringBuffer();

                    if (aa2 != null && aa2.size() > 0) {
                        for (int i = 0; i < aa2.size(); i++) {
                            sb2.append(aa2.get(i).getId() + ",");
                            sb.append(aa2.get(i).getName() + ",");
                        }
                        if (!TextUtils.isEmpty(sb2)) {
                            postionId = sb2.replace(sb2.length() - 1, sb2.length(), "").toString();
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            sb.replace(sb.length() - 1, sb.length(), "");
                        }
                        hintTv5.setText(sb.toString());
                    }
                }
                break;
            case 4: //选择薪资
                if (data != null) {
                    // Only a non-empty label replaces the shown salary, but `moneyId` is assigned
                    // anyway. A reply without an id therefore sets it to null while the old label
                    // stays.
                    if (!TextUtils.isEmpty(data.getStringExtra("time")))
                        hintTv6.setText(data.getStringExtra("time"));
                    moneyId = data.getStringExtra("id");
                }
                break;
            case 5: //工作内容
                if (data != null) {
                    // An empty description is ignored, so backing out of the editor keeps the old
                    // text.
                    if (!TextUtils.isEmpty(data.getStringExtra("pjia"))) {
                        content = data.getStringExtra("pjia");
                        hintTv7.setText(data.getStringExtra("pjia"));
                    }
                }
                break;
        }
    }

    /**
     * Serves both the add and the edit request. `what` is not checked.
     */
    @Override
    public void getData(String data, Boolean nonetwork, int what) {
        LogUtils.e("data=" + data);
        // When there is no network nothing happens. The form stays as it is, so the user can save
        // again.
        if (!nonetwork) {
            CommentEntity comment = ParseJson.getPerson(CommentEntity.class, data);
            if (comment != null) {
                // Code 0 means success: the server message is shown and message 1 is posted, so
                // `onMessage` closes the activity. Any other code shows the message and keeps the
                // form open.
                if (comment.getCode() == 0) {
                    ToastUtils.showShort(comment.getMessage());
                    handler.obtainMessage(1).sendToTarget();
                } else {
                    ToastUtils.showShort(comment.getMessage());
                }
            }
        }
    }
}
