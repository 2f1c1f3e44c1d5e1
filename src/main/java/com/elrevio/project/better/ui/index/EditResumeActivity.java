/*
 * Screen for creating or editing a resume. It lists the resume's sections as rows that show a
 * status text, opens a child screen when a row is tapped, and sends the resume to the server when
 * save is pressed. onCreate reads the launch extras (resume id, type, edit flag and, when editing,
 * a ResumeEntity), picks the row set by type, and seeds the completeness flags and file ids from
 * the entity. Each child screen is started for a result, and onActivityResult, keyed on result
 * codes 31 to 39, updates those flags and ids. UpResumeInfo checks the flags in a fixed order
 * before posting, and getData finishes the screen once a save succeeds.
 */
package com.elrevio.project.better.ui.index;

import android.app.AlertDialog;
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
import com.elrevio.project.better.entity.EduExperienceEntity;
import com.elrevio.project.better.entity.JobExperienceListEntity;
import com.elrevio.project.better.entity.JobIntensionEntity;
import com.elrevio.project.better.entity.JobUserInfoEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.better.ui.four.MyEvaluationActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IOnDismissListener;
import com.elrevio.project.commonpart.interf.IOnItemClickListener;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.model.EditDilogModel;
import com.elrevio.project.commonpart.myview.AlertView;
import com.elrevio.project.commonpart.ui.Comment_HighlightTag;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;

/**
 * IReturnData delivers the network replies to getData, while the two listener interfaces receive
 * the button choice and the dismissal of the discard-confirmation AlertView.
 */
public class EditResumeActivity extends BaseActivity implements IReturnData, IOnItemClickListener, IOnDismissListener {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.edtextview)
    TextView edtextview;
    @Bind(R.id.edittextview1)
    TextView edittextview1;
    @Bind(R.id.editresume1)
    LinearLayout editresume1;
    @Bind(R.id.edittextview2)
    TextView edittextview2;
    @Bind(R.id.editresume2)
    LinearLayout editresume2;
    @Bind(R.id.edittextview3)
    TextView edittextview3;
    @Bind(R.id.editresume3)
    LinearLayout editresume3;
    @Bind(R.id.edittextview4)
    TextView edittextview4;
    @Bind(R.id.editresume4)
    LinearLayout editresume4;
    @Bind(R.id.edittextview5)
    TextView edittextview5;
    @Bind(R.id.editresume5)
    LinearLayout editresume5;
    @Bind(R.id.edittextview6)
    TextView edittextview6;
    @Bind(R.id.editresume6)
    LinearLayout editresume6;
    @Bind(R.id.edittextview7)
    TextView edittextview7;
    @Bind(R.id.editresume7)
    LinearLayout editresume7;
    @Bind(R.id.edittextview8)
    TextView edittextview8;
    @Bind(R.id.editresume8)
    LinearLayout editresume8;
    @Bind(R.id.edittextview9)
    TextView edittextview9;
    @Bind(R.id.editresume9)
    LinearLayout editresume9;
    @Bind(R.id.edittextviewg1)
    TextView edittextviewg1;
    @Bind(R.id.linearLayoutg1)
    LinearLayout linearLayoutg1;
    @Bind(R.id.editresumeg2)
    TextView editresumeg2;
    @Bind(R.id.linearLayoutg2)
    LinearLayout linearLayoutg2;
    @Bind(R.id.edittextviewg3)
    TextView edittextviewg3;
    @Bind(R.id.linearLayoutg3)
    LinearLayout linearLayoutg3;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.view5)
    View view5;
    @Bind(R.id.tvpjia)
    TextView tvPjia;

    /**
     * Sent as is in the save request. It is seeded from the entity when editing and replaced only
     * by a non-empty "pjia" from result 33.
     */
    private String resultPj; //返回的自我评价
    private int ResumeId; //简历id
    private int ResumeType; //简历类型
    /**
     * Read from preferences at the end of onCreate, with a default of 0, and passed to the
     * personal-information request built in init.
     */
    private int uid;
    /**
     * Assigned from a primitive getBooleanExtra in onCreate, so it is non-null after that point
     * and unboxes safely in the if tests.
     */
    private Boolean isEdit;
    /**
     * Set only by result 36 and otherwise still null when sent in the save request, including when
     * an existing resume is being edited.
     */
    private String highLabelfiledid; //上个页面返回的个人亮点fileid
    private String zhichfiledid; //证书
    private String zhiyefiledid;//资格证书
    private String Vediofiledid; //视屏的id
    private ResumeEntity EditEntity; //编辑的简历实体
    private JobUserInfoEntity JobUserEntity;//求职者
    private JobIntensionEntity JobIntention; //求职意向
    private JobExperienceListEntity jobExperienceListEntity; //工作经验
    private EduExperienceEntity EduExperienceEntity;//教育背景
    private String resultPjid;//公司评价的fileid


    private boolean isSubject = true;
    /**
     * The completeness flags, one per section, are each set true from the entity in onCreate or by
     * a child result. UpResumeInfo refuses to save while a required flag is false, and results 34
     * and 35 can set theirs back to false.
     */
    private boolean isqiuzhi = false;
    private boolean isUserinfo = false;
    private boolean isziwopingjia = false;
    private boolean isedu = false;
    private boolean isgongzuojy = false;
    private boolean isliangdian = false;
    private boolean isMyinfo = false;//是否返回了我的信息返回数据

    /**
     * Kept in a field so that onDismiss can check whether the dialog is still showing and close
     * it.
     */
    private AlertView mAlertView;//弹框
    private AlertDialog.Builder builder;
    /**
     * Each code is both the request code and the "where" extra for one child screen.
     * onActivityResult matches the returned result code against the literal values 31 to 39, so
     * these numbers and those cases have to stay in step.
     */
    private static int EDITRESULTCODE1 = 31;
    private static int EDITRESULTCODE2 = 32;
    private static int EDITRESULTCODE3 = 33;
    private static int EDITRESULTCODE4 = 34;
    private static int EDITRESULTCODE5 = 35;
    private static int EDITRESULTCODE6 = 36;
    private static int EDITRESULTCODE7 = 37;
    private static int EDITRESULTCODE8 = 38;
    private static int EDITRESULTCODE9 = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because every view binding is required
        // and would fail on a missing view.
        setContentView(R.layout.better_ui_editresume);
        ButterKnife.bind(this);
        // The intent keys read here are the launch contract for this screen. Missing ints default
        // to 0 and missing booleans to false.
        isSubject = getIntent().getBooleanExtra("isflag", false);
        ResumeId = getIntent().getIntExtra("typeid", 0);//简历id
        ResumeType = getIntent().getIntExtra("type", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);//测试是否能够编辑
        // Whether personal information counts as complete comes from this stored preference, not
        // from the entity, and it is applied further down in onCreate.
        isMyinfo = PreferencesUtil.getBoolean("ismyinformation", false);//测试是否获取了我的信息返回的数据
        // Type 2 hides rows 4 to 6 with their dividers and shows the g1 to g3 rows instead, and it
        // relabels tvPjia. Any other value, such as 1 or the default 0 when no "type" extra is
        // sent, takes the else branch and shows rows 4 to 6.
        if (ResumeType == 2) {
            tvPjia.setText(getResources().getString(R.string.editresume18));
            editresume4.setVisibility(View.GONE);
            editresume5.setVisibility(View.GONE);
            editresume6.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            linearLayoutg1.setVisibility(View.VISIBLE);
            linearLayoutg2.setVisibility(View.VISIBLE);
            linearLayoutg3.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            view4.setVisibility(View.VISIBLE);
            view5.setVisibility(View.VISIBLE);
        } else {
            editresume4.setVisibility(View.VISIBLE);
            editresume5.setVisibility(View.VISIBLE);
            editresume6.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            linearLayoutg1.setVisibility(View.GONE);
            linearLayoutg2.setVisibility(View.GONE);
            linearLayoutg3.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);

        }
        // When editing, the entity decides which sections start out complete. If the "entity"
        // extra is absent, every flag keeps its default of false and the user must refill each
        // section.
        if (isEdit) {
            EditEntity = (ResumeEntity) getIntent().getSerializableExtra("entity");
            if (EditEntity != null) {
                edtextview.setText(EditEntity.getUname());//名字
                JobUserEntity = EditEntity.getJobUserInfo();//我的信息
                JobIntention = EditEntity.getJobIntension(); //判断求职意向是否完整
                if (JobIntention != null) {
                    edittextview2.setText("");
                    isqiuzhi = true;
                }
                resultPj = EditEntity.getEvaluation();//判断是否写了评价
                if (!TextUtils.isEmpty(resultPj)) {
                    edittextview3.setText("");//自我评价
                    isziwopingjia = true;
                } else {
                    isziwopingjia = false;
                }
                // The education list counts as complete when it is non-null and holds at least one
                // entry. Its status goes to the g1 text for type 2 and to row 4 for other types;
                // work experience and highlights below follow the same split.
                if (EditEntity.getEduExperienceList() != null && EditEntity.getEduExperienceList().size() > 0) {
                    if (ResumeType == 2) {
                        edittextviewg1.setText("");
                    } else {
                        edittextview4.setText("");//教育背景
                    }
                    isedu = true;
                }

                if (EditEntity.getJobExperienceList() != null && EditEntity.getJobExperienceList().size() > 0) {
                    if (ResumeType == 2) {
                        editresumeg2.setText("");
                    } else {
                        edittextview5.setText("");//工作经验
                    }
                    isgongzuojy = true;
                }
                String liblable = EditEntity.getLidLables();
                if (!TextUtils.isEmpty(liblable)) {
                    if (ResumeType == 2) {
                        edittextviewg3.setText("");
                    } else {
                        edittextview6.setText("");//个人亮点
                    }
                    isliangdian = true;
                }
                // The existing certificate ids are copied into the fields so that saving without
                // reopening the certificate screen sends them unchanged.
                String zhich = EditEntity.getProfessionalPhoto();
                String zhiye = EditEntity.getCertificatePhoto();
                zhichfiledid = zhich;
                zhiyefiledid = zhiye;
                if (!TextUtils.isEmpty(zhichfiledid)) {
                    edittextview7.setText("完整");//专业技能证书
                }
                resultPjid = EditEntity.getCompanyPhoto();
                if (!TextUtils.isEmpty(resultPjid)) {
                    edittextview8.setText("完整");//公司评价
                }
                Vediofiledid = EditEntity.getPersonMovie();
                if (!TextUtils.isEmpty(Vediofiledid)) {
                    edittextview9.setText("完整");
                }

            }

        }
        // Personal information completeness is set the same way for new and edited resumes, from
        // the isMyinfo preference read above.
        if (isMyinfo) {
            edittextview1.setText("");//个人信息
            isUserinfo = true;
        } else {
            edittextview1.setText("不完整");//个人信息
            isUserinfo = false;
        }
        uid = PreferencesUtil.getInt("user_id", 0);//uid
    }


    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        if (isEdit) {
            commentFreamentText.setText("编辑简历");
        } else {
            commentFreamentText.setText(getResources().getString(R.string.resume2));
        }
        commentFreamentRight.setText(getResources().getString(R.string.save));
        //通过接口GetOneMyInformation获取我的个人信息
        ControlModel controlModel1 = new ControlModel(this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GetOneMyInformation));
        // getData compares type against 3 and 1, the numbers passed here and in UpResumeInfo, to
        // tell the two requests apart.
        controlModel1.ControlParameterForString(this, MapUtils.GetInformationResumeParamete
                (uid), 3, true);
    }

    /**
     * Left empty; this screen does no handling of posted messages.
     */
    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.edtextview, R.id.editresume1, R.id.editresume2, R.id.editresume3,
            R.id.editresume4, R.id.editresume5, R.id.editresume6, R.id.editresume7,
            R.id.editresume8, R.id.editresume9, R.id.comment_freament_back, R.id.comment_freament_right,
            R.id.linearLayoutg1, R.id.linearLayoutg2, R.id.linearLayoutg3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edtextview:
                // Hands the name view to the dialog helper; UpResumeInfo later reads the resume
                // name from this view's text.
                EditDilogModel.showCustomViewDialog(edtextview, this, getResources().
                        getString(R.string.jianliedit), getResources().getString(R.string.jianlihint));
                break;
            case R.id.editresume1://个人信息
                Intent intent1 = new Intent(this, MyInformationActivity.class);
                intent1.putExtra("where", EDITRESULTCODE1);//为了判断哪个返回
                intent1.putExtra("isedit", isEdit);//已编辑
                // JobUserEntity is null unless an entity came in with the launch intent, so a new
                // resume opens the information screen with no data.
                intent1.putExtra("entity", JobUserEntity);//我的信息
                startActivityForResult(intent1, EDITRESULTCODE1);

                break;
            case R.id.editresume2://求职意向
                Intent intentq = new Intent(this, JobIntentionActivity.class);
                intentq.putExtra("rid", ResumeId);//简历id
                intentq.putExtra("where", EDITRESULTCODE2);//为了判断哪个返回
                intentq.putExtra("isedit", isEdit);//已编辑
                startActivityForResult(intentq, EDITRESULTCODE2);

                break;
            case R.id.editresume3:  //自我评价
                Intent intent3 = new Intent(this, MyEvaluationActivity.class);
                intent3.putExtra("where", EDITRESULTCODE3);//为了判断哪个返回
                intent3.putExtra("isedit", isEdit);//已编辑
                intent3.putExtra("entity", resultPj);
                startActivityForResult(intent3, EDITRESULTCODE3);

                break;
            case R.id.editresume4://教育背景
                // The education row and its type-2 alternate linearLayoutg1 open the same screen
                // with code 34. Likewise g2 and g3 mirror rows 5 and 6 below, so both row sets
                // share the result handlers 34, 35 and 36.
                IntentUtils.getIntentForResultList(this, EduBjActivity.class, EDITRESULTCODE4, EDITRESULTCODE4, ResumeId);
                break;
            case R.id.editresume5://工作经验和实习经验
                Intent intenth = new Intent(this, GongZuoJyActivity.class);
                // Only type 1 gets the work-experience title; every other type, including 2, gets
                // the internship title. The type itself is also passed on to the child screen.
                if (ResumeType == 1) {
                    intenth.putExtra("title", "工作经验");//ResumtType为1进入
                } else {
                    intenth.putExtra("title", "实习经验");//实习经验
                }
                intenth.putExtra("type", ResumeType);//ResumtType为简历的类型
                intenth.putExtra("where", EDITRESULTCODE5);//为了判断哪个返回
                intenth.putExtra("ResumeId", ResumeId);//简历id
                startActivityForResult(intenth, EDITRESULTCODE5);
                break;
            case R.id.editresume6://特长标签
                Intent intent2 = new Intent(this, Comment_HighlightTag.class);
                intent2.putExtra("where", EDITRESULTCODE6);//为了判断哪个返回
                intent2.putExtra("ResumeId", ResumeId);
                intent2.putExtra("individual", true);//表明是个人亮点
                startActivityForResult(intent2, EDITRESULTCODE6);
                break;
            case R.id.linearLayoutg1:
                IntentUtils.getIntentForResultList(this, EduBjActivity.class, EDITRESULTCODE4, EDITRESULTCODE4, ResumeId);
                break;
            case R.id.linearLayoutg2:
                Intent intentg = new Intent(this, GongZuoJyActivity.class);
                if (ResumeType == 1) {
                    intentg.putExtra("title", "工作经验");//ResumtType为1进入
                } else {
                    intentg.putExtra("title", "实习经验");//实习经验
                }
                intentg.putExtra("type", ResumeType);//ResumtType为简历的类型
                intentg.putExtra("where", EDITRESULTCODE5);//为了判断哪个返回
                intentg.putExtra("ResumeId", ResumeId);//简历id
                startActivityForResult(intentg, EDITRESULTCODE5);
                break;
            case R.id.linearLayoutg3:
                Intent intent2q = new Intent(this, Comment_HighlightTag.class);
                intent2q.putExtra("where", EDITRESULTCODE6);//为了判断哪个返回
                intent2q.putExtra("ResumeId", ResumeId);
                intent2q.putExtra("individual", true);//表明是个人亮点
                startActivityForResult(intent2q, EDITRESULTCODE6);
                break;
            case R.id.editresume7://专业技能
                Intent intent7 = new Intent(this, MyHonorActivity.class);
                intent7.putExtra("where", EDITRESULTCODE7);//为了判断哪个返回
                intent7.putExtra("isedit", isEdit);//已编辑
                // The existing photo paths are sent only in edit mode, so a new resume opens the
                // honour screen empty.
                if (isEdit) {
                    intent7.putExtra("zhich", EditEntity.getProfessionalPhotoPath());

                    intent7.putExtra("zhiye", EditEntity.getCertificatePhotoPath());
                }
                startActivityForResult(intent7, EDITRESULTCODE7);
                break;
            case R.id.editresume8://公司评价
                Intent intent8 = new Intent(this, CompanyPjActivity.class);
                intent8.putExtra("where", EDITRESULTCODE8);//为了判断哪个返回
                intent8.putExtra("isedit", isEdit);//已编辑
                // The evaluation title follows the type: company evaluation for type 1, and the
                // string also used for tvPjia on type-2 resumes otherwise.
                if (ResumeType == 1)
                    intent8.putExtra("title", getResources().getString(R.string.editresume15));//公司评价
                else
                    intent8.putExtra("title", getResources().getString(R.string.editresume18));//导师评价
                if (isEdit) {
                    intent8.putExtra("pj", EditEntity.getCompanyPhotoPath());//公司评价的地址
                }

                startActivityForResult(intent8, EDITRESULTCODE8);
                break;
            case R.id.editresume9:  //视屏
                Intent intent9 = new Intent(this, ViedoActivity.class);
                intent9.putExtra("where", EDITRESULTCODE9);//为了判断哪个返回
                intent9.putExtra("isedit", isEdit);//已编辑
                if (isEdit) {
                    intent9.putExtra("vedio", EditEntity.getPersonMoviePath());

                }
                startActivityForResult(intent9, EDITRESULTCODE9);
                break;
            case R.id.comment_freament_back:
                String other;
                // The dialog text depends on whether an existing resume is being edited or a new
                // one created. The choice is handled in onItemClick, and the dialog is closed in
                // onDismiss.
                if (isEdit) {
                    other = "是否放弃编辑简历";
                } else {
                    other = "是否放弃创建简历";
                }
                mAlertView = new AlertView("提示", other, "取消", new String[]{"确定"},
                        null, this, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
                mAlertView.show();

                break;
            case R.id.comment_freament_right:
                // The preference is cleared on every save tap, before validation runs, so it is
                // cleared even when the save is then refused.
                PreferencesUtil.savePreference("lin_shiping", "");
                UpResumeInfo();

                break;

        }
    }

    /**
     * 保存简历
     */
    private void UpResumeInfo() {
        // Checks run in a fixed order and stop at the first failure with a toast naming it: name,
        // personal info, intention, evaluation, then for type 1 only education, experience and
        // highlights. For example, a type 2 resume with the first three sections complete but no
        // education is sent to the server, while a type 1 resume in the same state stops at the
        // education toast.
        String resumeName = edtextview.getText().toString();
        // An empty name or the default placeholder name both count as missing, and both lead to
        // the name toast in the else branch.
        if (!TextUtils.isEmpty(resumeName) && !resumeName.equals("未命名简历")) {
            if (!isUserinfo) {
                ToastUtils.showShort("个人信息不完整,请完善");
            } else if (!isqiuzhi) {
                ToastUtils.showShort("求职意向不完整,请完善");
            } else if (!isziwopingjia) {
                ToastUtils.showShort("自我评价不完整,请完善");
            } else {
                if (ResumeType == 1) { //如果是求职简历
                    if (!isedu) {
                        ToastUtils.showShort("教育背景不完整,请完善");
                        return;
                    } else if (!isgongzuojy) {
                        ToastUtils.showShort("工作经历不完整,请完善");
                        return;
                    } else if (!isliangdian) {
                        ToastUtils.showShort("个人亮点不完整,请完善");
                        return;
                    }
                }
                ControlModel controlModel = new ControlModel(this,
                        NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.UpdataResume));
                // Sends request type 1, so getData finishes the screen on a code 0 reply. The file
                // ids are sent as they stand, and any of them may be null.
                controlModel.ControlParameter(this, MapUtils.
                        UpUseMessageParamete(ResumeId, resumeName, ResumeType, resultPj,
                                highLabelfiledid, zhichfiledid, Vediofiledid, zhiyefiledid, resultPjid), 1, true);
            }
        } else {
            ToastUtils.showShort("简历名称不能为空");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so only a child that returns one of 31 to
        // 39 has any effect. For example, a child that returns RESULT_CANCELED (0) or RESULT_OK
        // (-1) matches no case, and the screen stays unchanged.
        switch (resultCode) {
            case 31: //个人信息界面编辑完成后的点击保存返回
                if (data != null) {
                    // Personal information becomes complete only when the returned "company" extra
                    // is non-empty; an empty one leaves the flag as it was.
                    if (!TextUtils.isEmpty(data.getStringExtra("company"))) {
                        edittextview1.setText("");//个人信息
                        isUserinfo = true;
                    }

                }
                break;
            case 32://求职意向界面编辑完成后的点击保存返回
                if (data != null) {
                    String jiobnet = data.getStringExtra("jobintent");
                    if (!TextUtils.isEmpty(jiobnet)) {
                        edittextview2.setText("");//求职意向
                        isqiuzhi = true;
                    }

                }

                break;
            case 33://自我评价界面编辑完成后的点击保存返回
                // Any non-null result marks the evaluation complete. An empty "pjia", though,
                // keeps the earlier resultPj, which is the text actually sent when saving.
                if (data != null) {
                    String pj = data.getStringExtra("pjia");
                    if (!TextUtils.isEmpty(pj)) {
                        resultPj = data.getStringExtra("pjia");
                    }
                    edittextview3.setText("");//自我评价
                    isziwopingjia = true;
                }
                break;
            case 34://教育背景完成后的点击保存返回
                if (data != null) {
                    String edu = data.getStringExtra("edu");
                    // An empty value or the same incomplete marker used in the status text clears
                    // the flag. Any other value sets it, on the g1 text for type 2 and on row 4
                    // otherwise.
                    if (TextUtils.isEmpty(edu) || edu.equals("不完整")) {
                        if (ResumeType == 2) {
                            edittextviewg1.setText("不完整");
                        } else {
                            edittextview4.setText("不完整");//教育背景
                        }
                        isedu = false;
                    } else {
                        if (ResumeType == 2) {
                            edittextviewg1.setText("");
                        } else {
                            edittextview4.setText("");//教育背景
                        }
                        isedu = true;
                    }
                }
                break;
            case 35://工作经验和实习经验界面完成后的点击保存返回
                if (data != null) {
                    // The experience screen's answer is read from the same "edu" key as education
                    // and judged by the same empty-or-marker test.
                    String gzjy = data.getStringExtra("edu"); //工作经历
                    if (TextUtils.isEmpty(gzjy) || gzjy.equals("不完整")) {
                        if (ResumeType == 2) {
                            editresumeg2.setText("不完整");
                        } else {
                            edittextview5.setText("不完整");//工作经验
                        }
                        isgongzuojy = false;
                    } else {
                        if (ResumeType == 2) {
                            editresumeg2.setText("");
                        } else {
                            edittextview5.setText("");//工作经验
                        }
                        isgongzuojy = true;
                    }
                }
                break;
            case 36://特长标签界面完成后的点击保存返回
                if (data != null) {
                    String lishi = data.getStringExtra("highLabel");
                    // An empty "highLabel" leaves the previous highlight id and flag untouched, so
                    // this result can only mark the section complete.
                    if (!TextUtils.isEmpty(lishi)) {
                        highLabelfiledid = data.getStringExtra("highLabel");
                        if (ResumeType == 2) {
                            edittextviewg3.setText("");
                        } else {
                            edittextview6.setText("");//个人亮点
                        }
                        isliangdian = true;
                    }

                }
                break;
            case 37://我的所有荣誉编辑完成后的点击保存返回
                if (data != null) {
                    String str1 = data.getStringExtra("str1");//专业技能
                    if (!TextUtils.isEmpty(str1)) {
                        // Both ids are replaced only when "str1" is non-empty. "str2" is copied as
                        // returned, even if it is empty or missing.
                        zhichfiledid = data.getStringExtra("str1");
                        zhiyefiledid = data.getStringExtra("str2");
                        edittextview7.setText(getResources().getString(R.string.editresume6e));//所有荣誉证书
                    }

                }
                break;
            case 38://公司评价编辑完成后的点击保存返回
                if (data != null) {
                    String pjid = data.getStringExtra("fileid");//公司评价fileid
                    LogUtils.e("result=" + pjid);//有值代表有修改
                    // An empty "fileid" means nothing changed, so the previous evaluation id is
                    // kept.
                    if (!TextUtils.isEmpty(pjid)) {
                        resultPjid = pjid;
                        edittextview8.setText(getResources().getString(R.string.editresume6e));//公司评价
                    }
                }
                break;
            case 39://视屏编辑完成后的点击保存返回
                if (data != null) {
                    // The id is assigned before the emptiness test, so a result without "result"
                    // clears any earlier video id, and the save then sends no video.
                    Vediofiledid = data.getStringExtra("result");//视频的fileid
                    if (!TextUtils.isEmpty(Vediofiledid)) {
                        edittextview9.setText(getResources().getString(R.string.editresume6e));//视频
                    }
                }
                break;

        }

    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        if (isError) {
            LogUtils.e(data);
        } else {
            CommentEntity entity = ParseJson.getPerson(CommentEntity.class, data);
            if (entity != null) {
                if (entity.getCode() == 0) {
                    if (type == 1) {
                        finish();
                    }
                } else if (type != 3) {
                    ToastUtils.showShort(entity.getMessage());
                }
            }
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {
            finish();
        }
    }

    @Override
    public void onDismiss(Object o) {
        if (null != mAlertView && mAlertView.isShowing()) {
            mAlertView.dismiss();
        }
    }
}
