/*
 * Builds or edits a job subscription filter and submits it to the server. onCreate reads the user
 * from preferences and the mode from the intent; in edit mode it queues message 1 so onMessage
 * fills each row, id and push setting from the passed SubsciberEntity. Each row click opens a
 * chooser for result, and onActivityResult puts the returned label in a TextView and the returned
 * id in the matching IdResult field, keyed by result code. Saving copies the labels into the
 * TvResult fields, checks the name and first three choices, posts the parameters to the add or
 * update address, and closes the screen when getData sees code 0.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.SubsciberBaseEntity;
import com.elrevio.project.better.entity.SubsciberEntity;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.ui.Comment_ResultActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述:添加/编辑订阅器
 */
public class AddWorkSubscriptionActivity extends BaseActivity implements IReturnData {
    /**
     * Request codes for the choosers, 10 to 19; onActivityResult switches on the result code using
     * these same numbers, so a choice only lands if the chooser sends this number back as its
     * result code, e.g. 10 fills result1 and IdResult1.
     */
    public static int RESULTCODE1 = 10;
    public static int RESULTCODE2 = 11;
    public static int RESULTCODE3 = 12;
    public static int RESULTCODE4 = 13;
    public static int RESULTCODE5 = 14;
    public static int RESULTCODE6 = 15;
    public static int RESULTCODE7 = 16;
    public static int RESULTCODE8 = 17;
    public static int RESULTCODE9 = 18;
    public static int RESULTCODE10 = 19;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.addworklinear1)
    LinearLayout addworklinear1;
    @Bind(R.id.addworklinear2)
    LinearLayout addworklinear2;
    @Bind(R.id.addworklinear3)
    LinearLayout addworklinear3;
    @Bind(R.id.addworklinear5)
    LinearLayout addworklinear5;
    @Bind(R.id.addworklinear6)
    LinearLayout addworklinear6;
    @Bind(R.id.addworklinear7)
    LinearLayout addworklinear7;
    @Bind(R.id.addworklinear8)
    LinearLayout addworklinear8;
    @Bind(R.id.addworklinear9)
    LinearLayout addworklinear9;
    @Bind(R.id.addworklinear10)
    LinearLayout addworklinear10;
    @Bind(R.id.addworklinear11)
    LinearLayout addworklinear11;
    /**
     * Bound to the layout id addworklinear11a; onCreate hides it for every type.
     */
    @Bind(R.id.addworklinear11a)
    LinearLayout addworklinear12;
    @Bind(R.id.addlin1)
    LinearLayout addlin1;
    @Bind(R.id.addTextshow)
    TextView addTextshow;
    @Bind(R.id.pushtoggle)
    ToggleButton pushtoggle;
    @Bind(R.id.pushlinearlyout)
    LinearLayout pushlinearlyout;
    @Bind(R.id.pushButton1)
    Button pushButton1;
    @Bind(R.id.pushButton2)
    Button pushButton2;
    @Bind(R.id.pushButton3)
    Button pushButton3;
    @Bind(R.id.edSub)
    EditText Edsub;
    @Bind(R.id.result1)
    TextView result1;
    @Bind(R.id.result2)
    TextView result2;
    @Bind(R.id.result3)
    TextView result3;
    @Bind(R.id.result4)
    TextView result4;
    @Bind(R.id.result5)
    TextView result5;
    @Bind(R.id.result6)
    TextView result6;
    @Bind(R.id.result7)
    TextView result7;
    @Bind(R.id.result8)
    TextView result8;
    @Bind(R.id.result9)
    TextView result9;
    @Bind(R.id.result10)
    TextView result10;
    @Bind(R.id.result11)
    TextView result11;
    @Bind(R.id.type_time)
    TextView type_time;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;


    /**
     * Subscription name, read from Edsub only when saving, and the only TvResult value sent in the
     * request.
     */
    private String TvResult0;
    private String TvResult1;
    private String TvResult2;
    private String TvResult3;
    private String TvResult4;
    private String TvResult5;
    private String TvResult6;
    private String TvResult7;
    private String TvResult8;
    private String TvResult9;
    private String TvResult10;
    /**
     * Ids sent in the request, one per row in the same order as result1 to result10; in edit mode
     * they start from the entity, and a later choice in a row replaces that row's id.
     */
    private String IdResult1;
    private String IdResult2;
    private String IdResult3;
    private String IdResult4;
    private String IdResult5;
    private String IdResult6;
    private String IdResult7;
    private String IdResult8;
    private String IdResult9;
    private String IdResult10;

    Drawable mdrawable;//默认选择 正对

    /**
     * Holds pushButton1, pushButton2 and pushButton3 in that order once init has run, so list
     * index i stands for push setting i + 1.
     */
    List<Button> list = new ArrayList<>();
    /**
     * Push setting sent with the request: 0 when push is off, otherwise 1 to 3 for the marked
     * button.
     */
    private int SetId;

    /**
     * Uid and eid come from preferences with default 0 and are only sent when adding; an update
     * sends the subscription id and 0 in their place.
     */
    private int Uid;
    private int eid;
    /**
     * True when the caller passes isflag; it picks edit or add in onCreate and RequestNet.
     */
    private boolean isEdit;

    private int id;//订阅器的id
    /**
     * The subscription being edited; stays null in add mode, in which case onMessage fills
     * nothing.
     */
    SubsciberEntity EditGetEntity;
    private int type;//类型

    private List<SubsciberEntity> EditData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_addworksubs);
        // Binding must come before any field use; the type branch below already touches type_time,
        // the rows and the dividers.
        ButterKnife.bind(this);
        Uid = PreferencesUtil.getInt("user_id", 0);//存放登陆人的ID
        eid = PreferencesUtil.getInt("eid", 0);
        isEdit = getIntent().getBooleanExtra("isflag", false);
        // type defaults to 1 when the extra is absent; 1 shows the company nature and scale rows
        // with their dividers, any other value hides them.
        type = getIntent().getIntExtra("type", 1);

        if (isEdit) {
            EditGetEntity = (SubsciberEntity) getIntent().getSerializableExtra("entity");
            // Filling the form is deferred through the inherited handler: message 1 is the case
            // onMessage handles.
            handler.obtainMessage(1).sendToTarget();
        }
        // Only the label of the time row and the company rows differ between the branches; the 11a
        // row and view3 are hidden in both.
        if (type == 1) {
            type_time.setText("发布时间");
            addworklinear12.setVisibility(View.GONE);
            addworklinear8.setVisibility(View.VISIBLE);
            addworklinear9.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
        } else {
            type_time.setText("更新时间");
            addworklinear12.setVisibility(View.GONE);
            addworklinear8.setVisibility(View.GONE);
            addworklinear9.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }

    }


    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText(getResources().getString(R.string.complte));
        commentFreamentText.setText(getResources().getString(R.string.dingyue0));

        list.add(pushButton1);
        list.add(pushButton2);
        list.add(pushButton3);
        // Loaded once here and reused by setChoosepis for every mark.
        mdrawable = getResources().getDrawable(R.mipmap.check_right);
        addLinstence();
    }

    /**
     * Turning the toggle on makes the push buttons clickable; turning it off also resets SetId to
     * 0 through setChooseHint.
     */
    private void addLinstence() {
        pushtoggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setChooseHint(b);
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //解析数据
                if (EditGetEntity != null) {
                    // Kept so an update request names this subscription.
                    id = EditGetEntity.getId();
                    Edsub.setText(EditGetEntity.getRssName());
                    //地区
                    result1.setText(EditGetEntity.getRegionText());
                    IdResult1 = EditGetEntity.getRegionId();
                    //职位
                    result2.setText(EditGetEntity.getOccText());
                    IdResult2 = EditGetEntity.getOccId();
                    //行业
                    result3.setText(EditGetEntity.getIndText());
                    IdResult3 = EditGetEntity.getIndId();
                    //发布日期
                    result4.setText(!TextUtils.isEmpty(EditGetEntity.getPublishDateText()) ? EditGetEntity.getPublishDateText() : "全部");
                    // Appending "" gives the string form of the stored value. From here on an
                    // empty label text falls back to 全部, or 不限 for salary, so these rows never
                    // show blank, while region, position and industry show the entity text as is.
                    IdResult4 = EditGetEntity.getPublishDate() + "";
                    //经验
                    result5.setText(!TextUtils.isEmpty(EditGetEntity.getJobExperienceText()) ? EditGetEntity.getJobExperienceText() : "全部");
                    IdResult5 = EditGetEntity.getJobExperience() + "";
                    //学历
                    result6.setText(!TextUtils.isEmpty(EditGetEntity.getDegreeText()) ? EditGetEntity.getDegreeText() : "全部");
                    IdResult6 = EditGetEntity.getDegree() + "";
                    //公司性质
                    result7.setText(!TextUtils.isEmpty(EditGetEntity.getePropertyText()) ? EditGetEntity.getePropertyText() : "全部");
                    IdResult7 = EditGetEntity.geteProperty() + "";
                    //公司规模
                    result8.setText(!TextUtils.isEmpty(EditGetEntity.geteScaleText()) ? EditGetEntity.geteScaleText() : "全部");
                    IdResult8 = EditGetEntity.geteScale() + "";
                    //工作性质
                    result9.setText(!TextUtils.isEmpty(EditGetEntity.getJobPropertyText()) ? EditGetEntity.getJobPropertyText() : "全部");
                    IdResult9 = EditGetEntity.getJobProperty() + "";
                    //工资
                    result10.setText(!TextUtils.isEmpty(EditGetEntity.getSalaryText()) ? EditGetEntity.getSalaryText() : "不限");
                    IdResult10 = EditGetEntity.getSalary() + "";

                    //推送设置：0关闭
                    SetId = EditGetEntity.getRssSet();
                    // A stored setting of 0 means push off: buttons disabled and toggle unchecked;
                    // any other value checks the toggle and marks that button, e.g. 2 marks
                    // pushButton2 and keeps SetId at 2.
                    if (SetId == 0) {
                        setChooseHint(false);
                        pushtoggle.setChecked(false);
                    } else {
                        pushtoggle.setChecked(true);
                        setChoosepis(SetId);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.addworklinear1, R.id.addworklinear2, R.id.addworklinear3, R.id.addworklinear5, R.id.addworklinear6,
            R.id.addworklinear7, R.id.addworklinear8, R.id.addworklinear9, R.id.addworklinear10,
            R.id.addworklinear11, R.id.addTextshow, R.id.pushButton1, R.id.pushButton2, R.id.pushButton3,
            R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addworklinear1://地区
                IntentUtils.getIntentForResult(this, WorkAdressActivity.class, getResources().getString(R.string.better_suo2), RESULTCODE1, 3);
                break;
            case R.id.addworklinear2://职位
                // The position picker is started directly with where and ResumeId extras;
                // onActivityResult expects its reply under code 11 with a list of ZhiWeiEntity.
                Intent intentzhiwei = new Intent(this, JobCategoryActivity.class);
                intentzhiwei.putExtra("where", RESULTCODE2);
                intentzhiwei.putExtra("ResumeId", 3);
                startActivityForResult(intentzhiwei, RESULTCODE2);
                break;
            case R.id.addworklinear3://行业
                IntentUtils.getIntentForResult(this, ChooseSubjectActivity.class, RESULTCODE3, RESULTCODE3);
                break;
            case R.id.addworklinear5://更新时间
                IntentUtils.getIntentForResult(this, ChooseTimeActivity.class, RESULTCODE4, 0);
                break;
            case R.id.addworklinear6://经验
                // The same Comment_ResultActivity serves experience, education, company nature,
                // scale, job type and salary; only the title string and the code differ between
                // these six rows.
                IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue11), RESULTCODE5);
                break;
            case R.id.addworklinear7://学历
                IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue12), RESULTCODE6);
                break;
            case R.id.addworklinear8://公司性质
                IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue13), RESULTCODE7);
                break;
            case R.id.addworklinear9://公司规模
                IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue14), RESULTCODE8);
                break;
            case R.id.addworklinear10://工作性质
                IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue15), RESULTCODE9);
                break;
            case R.id.addworklinear11://工资
                IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue16), RESULTCODE10);
                break;
            case R.id.addTextshow://更多选项
                // The label text itself is the state: if it equals dingyueaddshow, addlin1 opens,
                // the label becomes dingyueaddhint and an up arrow is drawn below it; any other
                // text closes the block and puts a down arrow above.
                Drawable mdarwable;
                String text = addTextshow.getText().toString();
                if (text != null && text.equals(getResources().getString(R.string.dingyueaddshow))) {
                    mdarwable = getResources().getDrawable(R.mipmap.drop_up);
                    addTextshow.setText(getResources().getString(R.string.dingyueaddhint));
                    addTextshow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, mdarwable);
                    addlin1.setVisibility(View.VISIBLE);
                } else {
                    mdarwable = getResources().getDrawable(R.mipmap.drop_down);
                    addTextshow.setText(getResources().getString(R.string.dingyueaddshow));
                    addTextshow.setCompoundDrawablesWithIntrinsicBounds(null, mdarwable, null, null);
                    addlin1.setVisibility(View.GONE);
                }

                break;
            // These only fire while the buttons are clickable; setChooseHint(false) turns that off
            // when push is switched off.
            case R.id.pushButton1:
                setChoosepis(1);
                break;
            case R.id.pushButton2:
                setChoosepis(2);
                break;
            case R.id.pushButton3:
                setChoosepis(3);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            // Saving validates first; SaveJue only sends the request when the checks pass.
            case R.id.comment_freament_right:
                SaveJue();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // The label only changes when the reply has text, but TvResult1 and IdResult1 take
            // whatever came back, even null.
            case 10://地区
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("str"))) {
                        result1.setText(data.getStringExtra("str"));
                    }
                    TvResult1 = data.getStringExtra("str");
                    IdResult1 = data.getStringExtra("id");
                }
                break;
            case 11://职位
                if (data != null) {
                    // Ids and names are joined with commas and the trailing comma cut, e.g.
                    // entries (3, A) and (7, B) give IdResult2 "3,7" and the label "A,B"; an empty
                    // or missing list leaves the row unchanged.
                    List<ZhiWeiEntity> aa1 = (List<ZhiWeiEntity>) data.getSerializableExtra("list");
                    StringBuffer sb1 = new StringBuffer();
                    StringBuffer sb2 = new StringBuffer();
                    if (aa1 != null && aa1.size() > 0) {
                        for (int i = 0; i < aa1.size(); i++) {
                            sb2.append(aa1.get(i).getId() + ",");
                            sb1.append(aa1.get(i).getName() + ",");
                        }
                        if (!TextUtils.isEmpty(sb2)) {
                            IdResult2 = sb2.replace(sb2.length() - 1, sb2.length(), "").toString();
                        }
                        if (!TextUtils.isEmpty(sb1)) {
                            sb1.replace(sb1.length() - 1, sb1.length(), "");
                        }
                        TvResult2 = sb1.toString();
                        result2.setText(sb1);
                    }
                }
                break;
            case 12://行业
                if (data != null) {
                    // Industry names arrive as a string list and are joined the same way; the ids
                    // arrive already joined under listid and are taken even when the name list is
                    // empty.
                    List<String> aa = data.getStringArrayListExtra("list");
                    IdResult3 = data.getStringExtra("listid");
                    StringBuffer sb = new StringBuffer();
                    if (aa != null && aa.size() > 0) {
                        for (int i = 0; i < aa.size(); i++) {
                            sb.append(aa.get(i) + ",");
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            sb.replace(sb.length() - 1, sb.length(), "");
                        }
                        TvResult3 = sb.toString();
                        result3.setText(sb.toString());
                    }
                }
                break;
            case 13://发布时间
                if (data != null) {
                    IdResult4 = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                        result4.setText(data.getStringExtra("time"));
                    }
                    TvResult4 = data.getStringExtra("time");
                }
                break;
            case 14://工作年限
                if (data != null) {
                    IdResult5 = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                        result5.setText(data.getStringExtra("time"));
                    }
                    TvResult5 = data.getStringExtra("time");
                }
                break;
            case 15://学历
                if (data != null) {
                    IdResult6 = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                        result6.setText(data.getStringExtra("time"));
                    }
                    TvResult6 = data.getStringExtra("time");
                }
                break;
            case 16://公司性质
                if (data != null) {
                    IdResult7 = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                        result7.setText(data.getStringExtra("time"));
                    }
                    TvResult7 = data.getStringExtra("time");
                }
                break;
            // Unlike the other rows, the label is set even for an empty reply, while TvResult8 is
            // kept only when non-empty.
            case 17://公司规模
                if (data != null) {
                    IdResult8 = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                        TvResult8 = data.getStringExtra("time");
                    }
                    result8.setText(data.getStringExtra("time"));
                }
                break;
            case 18://工作类型
                if (data != null) {
                    IdResult9 = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                        result9.setText(data.getStringExtra("time"));
                    }
                    TvResult9 = data.getStringExtra("time");
                }
                break;
            case 19://工资
                if (data != null) {
                    IdResult10 = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                        result10.setText(data.getStringExtra("time"));
                    }
                    TvResult10 = data.getStringExtra("time");
                }
                break;


        }
        // SaveJue re-reads every TvResult from the labels, so the TvResult values stored in these
        // cases are replaced before any request.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 请求网络
     */
    private void RequestNet() {
        // Edit mode posts to the update address with the subscription id and 0 in the first two
        // slots; add mode posts to the add address with Uid and eid. Only TvResult0, the ten
        // IdResult values and SetId carry the choices.
        HashMap map = new HashMap<>();
        ControlModel model;
        if (isEdit) {
            model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.UpDingyueQi));
            map = MapUtils.AddSubscribeQiParams(id, 0, type, TvResult0, IdResult1, IdResult2, IdResult3, IdResult4, IdResult5, IdResult6, IdResult7, IdResult8, IdResult9, IdResult10, SetId, true);
        } else {
            model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.AddDingyueQi));
            map = MapUtils.AddSubscribeQiParams(Uid, eid, type, TvResult0, IdResult1, IdResult2, IdResult3, IdResult4, IdResult5, IdResult6, IdResult7, IdResult8, IdResult9, IdResult10, SetId, false);
        }
        // The activity passes itself, an IReturnData, so the reply arrives in getData with where
        // 1.
        model.ControlParameterForString(this, map, 1, true);
    }

    /**
     * 校验输入并提交订阅器
     */
    private void SaveJue() {
        //获取EditText中的数据
        TvResult0 = Edsub.getText().toString();
        // Labels are read from the TextViews, so whatever a row shows counts as chosen, including
        // text filled in edit mode.
        TvResult1 = result1.getText().toString();
        TvResult2 = result2.getText().toString();
        TvResult3 = result3.getText().toString();
        TvResult4 = result4.getText().toString();
        TvResult5 = result5.getText().toString();
        TvResult6 = result6.getText().toString();
        TvResult7 = result7.getText().toString();
        TvResult8 = result8.getText().toString();
        TvResult9 = result9.getText().toString();
        TvResult10 = result10.getText().toString();


        // The name is checked first, then region, position and industry; RequestNet only runs when
        // all four are non-empty, and the other rows may stay empty.
        if (TextUtils.isEmpty(TvResult0)) {
            ToastUtils.showShort("请输入订阅器名称");

        } else {
            if (TextUtils.isEmpty(TvResult1) || TextUtils.isEmpty(TvResult2) || TextUtils.isEmpty(TvResult3)) {
                ToastUtils.showShort("还有未选择的信息");
            } else {
                RequestNet();
            }
        }
    }

    @Override
    public void getData(String data, Boolean Error, int where) {
        LogUtils.e(data);
        if (!Error) {
            SubsciberBaseEntity response = ParseJson.getPerson(SubsciberBaseEntity.class, data);
            if (response != null) {
                int code = response.getCode();
                // Code 0 closes the screen after a toast; any other code only toasts, leaving the
                // form as it is so the user can save again.
                if (code == 0) {
                    ToastUtils.showShort("添加成功");
                    if (response.getResult() != null) {
                        response.getResult().getEid();
                    }
                    finish();
                } else {
                    ToastUtils.showShort("添加失败,请稍候再试");
                }
            }
        }
    }


    /**
     * Sets the three push buttons clickable or not and colours them to match; turning off also
     * sets SetId to 0, so the next save sends push off. A check mark drawn by setChoosepis is left
     * as it is.
     */
    private void setChooseHint(boolean fals) {
        pushButton1.setClickable(fals);
        pushButton2.setClickable(fals);
        pushButton3.setClickable(fals);

        if (fals) {
            pushButton1.setTextColor(getResources().getColor(R.color.biz_audio_progress_second));
            pushButton2.setTextColor(getResources().getColor(R.color.biz_audio_progress_second));
            pushButton3.setTextColor(getResources().getColor(R.color.biz_audio_progress_second));
        } else {
            SetId = 0;
            pushButton1.setTextColor(getResources().getColor(R.color.hint_default));
            pushButton2.setTextColor(getResources().getColor(R.color.hint_default));
            pushButton3.setTextColor(getResources().getColor(R.color.hint_default));

        }

    }

    /**
     * Maps postion 1 to 3 onto list index postion - 1, marks that button with mdrawable, clears
     * the other marks and sets SetId to postion; an out-of-range value such as 0 or 4 clears every
     * mark and leaves SetId unchanged.
     */
    private void setChoosepis(int postion) {
        LogUtils.e("postion=" + postion);
        for (int i = 0; i < list.size(); i++) {
            if (i == postion - 1) {
                SetId = i + 1;
                list.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, mdrawable, null);
            } else {
                list.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }


    }
}
