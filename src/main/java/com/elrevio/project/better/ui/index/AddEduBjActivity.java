/*
 * Screen for entering or editing one education entry (school, start and end month, field of study,
 * degree and two photo values), then posting it to the server. onCreate reads the user id from
 * preferences and the typeid and isflag extras, and init fills the form from a passed
 * EduListEntity in edit mode. Taps in onClick open month pickers, a text dialog or child
 * activities whose answers return through onActivityResult into hintaddedu4, zhyeid and the two
 * UpimgFiled strings. saveData validates the form in order and sends the add or update parameter
 * map through ControlModel. getData gets the reply and closes the screen on success.
 */
package com.elrevio.project.better.ui.index;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.EduListEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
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

import java.util.HashMap;

/**添加教育背景
 *
 */
public class AddEduBjActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;

    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;

    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;

    @Bind(R.id.hintaddedu1)
    TextView hintaddedu1;
    @Bind(R.id.addedulinear1)
    LinearLayout addedulinear1;


    @Bind(R.id.hintaddedu2)
    TextView hintaddedu2;
    @Bind(R.id.addedulinear2)
    LinearLayout addedulinear2;

    @Bind(R.id.hintaddedu3)
    TextView hintaddedu3;
    @Bind(R.id.addedulinear3)
    LinearLayout addedulinear3;

    @Bind(R.id.hintaddedu4)
    TextView hintaddedu4;
    @Bind(R.id.addedulinear4)
    LinearLayout addedulinear4;

    @Bind(R.id.hintaddedu5)
    TextView hintaddedu5;
    @Bind(R.id.addedulinear5)
    LinearLayout addedulinear5;
    @Bind(R.id.schoolname)
    EditText schoolname;
    /**
     * uid comes from preferences and rid from the typeid extra; both default to 0 and are sent
     * only when adding.
     */
    private int uid, rid;
    /**
     * Request code for Comment_ResultActivity; onActivityResult handles its reply in the branch
     * for result code 1.
     */
    private int RESULTCODE = 1;
    private AlertDialog.Builder builder;
    private String zhyeid;
    /**
     * Request code and "where" extra for UpXueweiActivity; a result code of 2 brings back str1 and
     * str2.
     */
    private int RESULTCODE2 = 2;
    /**
     * Loaded only in edit mode, and then also handed on to UpXueweiActivity.
     */
    EduListEntity entity;
    private boolean isEdit;
    /**
     * Id of the entry being edited; updates send it in place of uid and rid.
     */
    private int EditId;
    /**
     * Both start null for a new entry and are passed to MapUtils as they are, null included,
     * unless a result with code 2 sets them.
     */
    private String UpimgFiled1 = null;
    private String UpimgFiled2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_addedubj);

        // Must run before any view field is used; it fills the @Bind fields through the view
        // binder.
        ButterKnife.bind(this);
        uid = PreferencesUtil.getInt("user_id", 0);
        rid = getIntent().getIntExtra("typeid", 0);
        // isflag selects edit mode, which decides what init loads and which endpoint saveData
        // calls.
        isEdit = getIntent().getBooleanExtra("isflag", false);

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.editresume11));
        commentFreamentRight.setText(getResources().getString(R.string.save));
        if (isEdit) {
            // If no entity is passed the form stays empty, but isEdit remains true, so saving
            // still targets the update endpoint with EditId 0.
            entity = (EduListEntity) getIntent().getSerializableExtra("entity");
            if (entity != null) {
                EditId = entity.getId();
                schoolname.setText(entity.getSchoolName());
                // Dates are shown through formantData2; saveData passes these label texts through
                // FormantDataForBole before sending.
                hintaddedu2.setText(Utils.formantData2(entity.getCreateDate()));
                hintaddedu1.setText(Utils.formantData2(entity.getEnrollmentDate()));
                hintaddedu3.setText(entity.getSpecialfieldName());
                // zhyeid holds the degree value that is sent, while hintaddedu4 only shows its
                // text.
                zhyeid=entity.getDegree();
                hintaddedu4.setText(entity.getDegreeText());
                // Keeping the stored photo values means an edit that never opens UpXueweiActivity
                // still sends them.
                UpimgFiled1 = entity.getDegreePhoto();
                UpimgFiled2 = entity.getEducationPhoto();
            }
        }
    }

    @Override
    public void onMessage(Message msg) {
    }

    /**
     * These seven ids match the views the view binder gives click listeners.
     */
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.addedulinear1, R.id.addedulinear2, R.id.addedulinear3, R.id.addedulinear4, R.id.addedulinear5})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                saveData();
                break;
            case R.id.addedulinear1:
                // The month picker writes its choice straight into the hint TextView, and saveData
                // later reads that text back as the date.
                PickDialogModel.showMonPicker(this, hintaddedu1);
                break;
            case R.id.addedulinear2:
                PickDialogModel.showMonPicker(this, hintaddedu2);
                break;
            case R.id.addedulinear3:
                // The field of study is typed in a dialog rather than picked from a list.
                showCustomViewDialog(view);
                break;
            case R.id.addedulinear4:
                // The degree chosen on that screen returns through onActivityResult as a "time"
                // text and an "id" value.
                IntentUtils.getIntentForResult(AddEduBjActivity.this, Comment_ResultActivity.class, getResources().getString(R.string.fshu8), RESULTCODE);
                break;
            case R.id.addedulinear5:
                Intent intent = new Intent(this, UpXueweiActivity.class);
                intent.putExtra("name", getResources().getString(R.string.fshu8));
                intent.putExtra("where", RESULTCODE2);
                if (isEdit) {
                    if (entity != null) {
                        intent.putExtra("entity", entity);
                    }
                }
                // In edit mode the child screen also receives the entity.
                startActivityForResult(intent, RESULTCODE2);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("resultCode" + requestCode);
        // Branches on resultCode rather than requestCode, so the result each child screen sets
        // decides the branch: 1 for the degree, 2 for the two photo strings.
        switch (resultCode) {
            case 1:
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("time")))
                        zhyeid = data.getStringExtra("id");
                    hintaddedu4.setText(data.getStringExtra("time"));
                }
                break;
            case 2:
                // A null intent leaves the previous photo values untouched.
                if (data != null) {
                    UpimgFiled1 = data.getStringExtra("str1");
                    UpimgFiled2 = data.getStringExtra("str2");
                }
                break;
        }
    }

    private void showCustomViewDialog(View view) {
        // A new builder and dialog are made on every tap.
        builder = new AlertDialog.Builder(this);
        LinearLayout loginDialog = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_ui_editresume, null);
        final EditText ed = (EditText) loginDialog.findViewById(R.id.dialog_editreusme_et);
        ImageView clear = (ImageView) loginDialog.findViewById(R.id.dialog_editreusme_clear);
        TextView cancel = (TextView) loginDialog.findViewById(R.id.dialog_editreusme_cancel);
        TextView save = (TextView) loginDialog.findViewById(R.id.dialog_editreusme_save);
        builder.setView(loginDialog);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only when there is text to clear.
                if (!TextUtils.isEmpty(ed.getText().toString())) ed.setText("");
            }
        });

        builder.setCancelable(true);
        // The dialog is created before the cancel and save listeners are attached because both
        // capture it in order to dismiss it.
        final AlertDialog dialog = builder.create();
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is empty after trimming keeps the dialog open and shows a toast, so
                // this path never sets hintaddedu3 to blank.
                if (!TextUtils.isEmpty(ed.getText().toString().trim())) {
                    hintaddedu3.setText(ed.getText().toString().trim());
                    dialog.dismiss();
                }else {
                    ToastUtils.showShort("还未输入名称");
                }
            }
        });
    }

    private void saveData() {
        // Checks run in form order and stop at the first empty field with one toast; only when all
        // pass is a request built.
        String tagName = schoolname.getText().toString().trim();
        // The emptiness check runs on the filtered value, so a name made only of what filterEmoji
        // removes fails it.
        tagName=EmojiFilter.filterEmoji(tagName);
        if (TextUtils.isEmpty(tagName)) {
            ToastUtils.showShort("请输入学校名称");
        } else if (TextUtils.isEmpty(hintaddedu1.getText().toString().trim())) {
            ToastUtils.showShort("请选择入学时间");
        } else if (TextUtils.isEmpty(hintaddedu2.getText().toString().trim())) {
            ToastUtils.showShort("请选择毕业时间");
        } else if (TextUtils.isEmpty(EmojiFilter.filterEmoji(hintaddedu3.getText().toString().trim()))) {
            ToastUtils.showShort("请输入专业名称");
        } else if (TextUtils.isEmpty(hintaddedu4.getText().toString().trim())) {
            ToastUtils.showShort("请选择学历/学位");
        } else {
            HashMap parameter = new HashMap<>();
            String url;
            // Edit mode sends EditId to the update endpoint; add mode sends uid and rid to the add
            // endpoint. Both pass an empty string in the same slot and zhyeid last.
            if (isEdit) {
                url = NetAdress.UpEduExperience;
                parameter = MapUtils.UpEduEParameter(tagName, EditId, Utils.FormantDataForBole(hintaddedu1.getText().toString()), Utils.FormantDataForBole(hintaddedu2.getText().toString()), hintaddedu3.getText().toString(), UpimgFiled1, UpimgFiled2, "", zhyeid);
            }else {
                parameter = MapUtils.AddEduEParameter(tagName, uid, rid, Utils.FormantDataForBole(hintaddedu1.getText().toString()), Utils.FormantDataForBole(hintaddedu2.getText().toString()), hintaddedu3.getText().toString(), UpimgFiled1, UpimgFiled2, "", zhyeid);
                url=NetAdress.AddEduExperience;
            }
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
            // Passing this as the callback routes the reply to getData; the type argument 1 comes
            // back there unused.
            model.ControlParameterForString(this, parameter, 1, true);
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // On error the screen stays open with its input so saving can be tried again; on success
        // the reply is logged and the activity finishes.
        if (isError) {
            ToastUtils.showShort("保存失败");
        } else {
            LogUtils.e(data);
            ToastUtils.showShort("保存成功");
            finish();
        }
    }
}
