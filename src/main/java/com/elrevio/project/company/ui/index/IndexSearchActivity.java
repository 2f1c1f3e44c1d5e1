/*
 * A resume-search form for the company side. The user builds a filter from a keyword, an age
 * range, a sex choice and eight picker-backed criteria, then launches PositionResumeActivity with
 * that filter. Clicking a criterion row opens a picker screen; onActivityResult takes the returned
 * label and id, shows the label in the matching TextView and stores the id on a single shared
 * ResumeManagementEntity. The search button adds the keyword and ages to that entity just before
 * starting the result screen. The right-hand header button opens a bottom confirmation dialog
 * whose confirm button calls clear. clear blanks every field and replaces the entity with a fresh
 * one whose sex code is unlimited.
 */
package com.elrevio.project.company.ui.index;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.ui.index.ChooseSubjectActivity;
import com.elrevio.project.better.ui.index.WorkAdressActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.ui.Comment_ResultActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.company.entity.ResumeManagementEntity;
import com.flyco.roundview.RoundTextView;

import java.util.List;

/**
 * The views are injected by the generated IndexSearchActivity$$ViewBinder during ButterKnife.bind
 * in onCreate. Any method that touches them relies on that call having run first.
 */
public class IndexSearchActivity extends BaseActivity {

    @Bind(R.id.comment_freament_back)
    ImageView comment_freament_back;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    @Bind(R.id.tvLeftOne)
    TextView tvLeftOne;
    @Bind(R.id.etsearch)
    EditText etsearch;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    /**
     * Used here as the form's "clear" button rather than a navigation control, and its click opens
     * the confirmation dialog.
     */
    @Bind(R.id.tRight)
    TextView tRight;
    /**
     * 行业
     */
    @Bind(R.id.l_industry_where)
    LinearLayout l_industry_where;
    @Bind(R.id.industry_where)
    TextView industry_where;
    /**
     * 职位
     */
    @Bind(R.id.l_job_title)
    LinearLayout l_job_title;
    @Bind(R.id.job_title)
    TextView job_title;
    /**
     * 更新日期
     */
    @Bind(R.id.l_update_date)
    LinearLayout l_update_date;
    @Bind(R.id.update_date)
    TextView update_date;
    /**
     * 工作年限
     */
    @Bind(R.id.l_working_life)
    LinearLayout l_working_life;
    @Bind(R.id.working_life)
    TextView working_life;
    /**
     * 学历要求
     */
    @Bind(R.id.l_education_requirements)
    LinearLayout l_education_requirements;
    @Bind(R.id.education_requirements)
    TextView education_requirements;
    /**
     * 现居住地
     */
    @Bind(R.id.l_current_residence)
    LinearLayout l_current_residence;
    @Bind(R.id.current_residence)
    TextView current_residence;
    /**
     * 期望工作地
     */
    @Bind(R.id.l_expected_working_area)
    LinearLayout l_expected_working_area;
    @Bind(R.id.expected_working_area)
    TextView expected_working_area;
    /**
     * 期望工资
     */
    @Bind(R.id.l_expected_salary)
    LinearLayout l_expected_salary;
    @Bind(R.id.expected_salary)
    TextView expected_salary;
    /**
     * 年龄
     */
    @Bind(R.id.start_age)
    EditText start_age;

    @Bind(R.id.end_age)
    EditText end_age;
    /**
     * 不限
     */
    @Bind(R.id.unlimited)
    RadioButton unlimited;
    /**
     * 男
     */
    @Bind(R.id.man)
    RadioButton man;
    /**
     * 女
     */
    @Bind(R.id.woman)
    RadioButton woman;
    /**
     * Accumulates every search criterion between clicks. Picker results write ids into it, and the
     * search button fills in keyword and ages, then sends this same object to
     * PositionResumeActivity.
     */
    private ResumeManagementEntity resume;

    private LayoutInflater inflater;
    /**
     * Used only as the minimum width of the clear-confirmation dialog, so that the dialog spans
     * the screen.
     */
    private int screenWidth;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_index_search);
        ButterKnife.bind(this);
    }

    /**
     * Reads several bound views, so it depends on ButterKnife.bind in onCreate having already
     * populated them.
     */
    @Override
    protected void init() {
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        firstearch.setText(getResources().getString(R.string.search_resume));
        comment_freament_back.setVisibility(View.VISIBLE);
        tvLeftOne.setVisibility(View.GONE);
        ivSetting.setVisibility(View.GONE);
        tRight.setVisibility(View.VISIBLE);
        tRight.setText(getResources().getString(R.string.empty));
        etsearch.setHint("简历名/职位/公司");
        etsearch.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        resume = new ResumeManagementEntity();
        // Sex code 3 means "unlimited" (1 is man, 2 is woman, as set in onClick), and it is the
        // default for a new search.
        resume.setSex(3);

    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.l_industry_where, R.id.l_job_title, R.id.l_update_date, R.id.l_working_life, R.id.l_education_requirements,
            R.id.l_current_residence, R.id.l_expected_working_area, R.id.l_expected_salary, R.id.firstearch, R.id.man, R.id.woman,
            R.id.unlimited, R.id.tRight, R.id.comment_freament_back})
    public void onClick(View v) {
        // A single handler serves all fourteen ids listed in @OnClick. Ids without a case here do
        // nothing.
        switch (v.getId()) {
            case R.id.firstearch:
                String keyword = etsearch.getText().toString();
                String strStartAge = start_age.getText().toString();
                String strEndAge = end_age.getText().toString();
                // The keyword is normalised so that setKeyword always receives a non-null string.
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                }
                // An age field whose text fails StringUtils.isInteger is sent as 0. For example,
                // "25" and "" give beginAge 25 and endAge 0, so a 0 stands for "no bound" only if
                // the result screen reads it that way.
                int beginAge = 0;
                int endAge = 0;
                if (StringUtils.isInteger(strStartAge)) {
                    beginAge = Integer.parseInt(strStartAge);
                }
                if (StringUtils.isInteger(strEndAge)) {
                    endAge = Integer.parseInt(strEndAge);
                }
                // The shared entity is updated in place, so a second search after changing only
                // the keyword still carries all the earlier picker choices.
                resume.setKeyword(keyword);
                resume.setBeginAge(beginAge);
                resume.setEndAge(endAge);
                Intent intent = new Intent(this, PositionResumeActivity.class);
                intent.putExtra("resume", resume);
                startActivity(intent);
                break;

            case R.id.comment_freament_back://返回
                finish();
                break;
            case R.id.tRight://清空选择
                deleteDialog();
                break;
            case R.id.l_expected_working_area://期望工作地
                // Each row starts its picker with one of the request-code constants below.
                // onActivityResult then dispatches on the code the picker returns as its result
                // code.
                IntentUtils.getIntentForResult(IndexSearchActivity.this, WorkAdressActivity.class, getResources().getString(R.string.expected_working_area), EXPECTED_WORKING_AREA, 1);
                break;
            case R.id.l_job_title://职位
                IntentUtils.getIntentForResult(IndexSearchActivity.this, JobCategoryActivity.class, JOB_TITLE, JOB_TITLE);
                break;
            case R.id.l_industry_where://行业
                IntentUtils.getIntentForResult(IndexSearchActivity.this, ChooseSubjectActivity.class, INDUSTRY_WHERE, INDUSTRY_WHERE);
                break;
            case R.id.l_update_date://更新日期
                IntentUtils.getIntentForResult(IndexSearchActivity.this, Comment_ResultActivity.class, getResources().getString(R.string.update_date), UPDATE_DATE);
                break;
            case R.id.l_working_life://工作年限
                IntentUtils.getIntentForResult(IndexSearchActivity.this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue11), WORKING_LIFE);
                break;
            case R.id.l_education_requirements://学历要求
                IntentUtils.getIntentForResult(IndexSearchActivity.this, Comment_ResultActivity.class, getResources().getString(R.string.education_requirements), EDUCATION_REQUIREMENTS);
                break;
            case R.id.l_current_residence://现居住地
                IntentUtils.getIntentForResult(IndexSearchActivity.this, WorkAdressActivity.class, getResources().getString(R.string.current_residence), CURRENT_RESIDENCE, 1);
                break;

            case R.id.l_expected_salary://期望工资
                IntentUtils.getIntentForResult(IndexSearchActivity.this, Comment_ResultActivity.class, getResources().getString(R.string.expected_salary), EXPECTED_SALARY);
                break;
            // Only the entity is changed here. The radio buttons' checked state is handled by the
            // layout, except in clear, which checks unlimited directly.
            case R.id.man:
                resume.setSex(1);
                break;
            case R.id.woman:
                resume.setSex(2);
                break;

            case R.id.unlimited:
                resume.setSex(3);
                break;


        }
    }

    /**
     * 行业
     */
    private static final int INDUSTRY_WHERE = 10;
    /**
     * 职位
     */
    private static final int JOB_TITLE = 11;
    /**
     * 更新日期
     */
    private static final int UPDATE_DATE = 12;
    /**
     * 工作年限
     */
    private static final int WORKING_LIFE = 13;
    /**
     * 学历要求
     */
    private static final int EDUCATION_REQUIREMENTS = 14;
    /**
     * 现居住地
     */
    private static final int CURRENT_RESIDENCE = 15;
    /**
     * 期望工作地
     */
    private static final int EXPECTED_WORKING_AREA = 16;
    /**
     * 期望工资
     */
    private static final int EXPECTED_SALARY = 17;

    /**
     * Dispatches on resultCode rather than requestCode, so each picker must finish with its
     * constant (10–17) as the result code. RESULT_OK (-1) and RESULT_CANCELED (0) match no case
     * and leave the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case INDUSTRY_WHERE://行业
                // Industry names and their ids come back separately: "list" carries the names to
                // display and "listid" carries the id string that is stored.
                List<String> industryNames = data.getStringArrayListExtra("list");
                if (industryNames != null) {
                    StringBuffer industryNameBuilder = new StringBuffer();
                    for (int i = 0; i < industryNames.size(); i++) {
                        industryNameBuilder.append(industryNames.get(i) + ",");
                    }
                    // Removes the trailing comma left by the loop. For example, ["IT", "Finance"]
                    // builds "IT,Finance," and becomes "IT,Finance". The check skips the trim when
                    // the list was empty, where length() - 1 would be -1.
                    if (!TextUtils.isEmpty(industryNameBuilder)) {
                        industryNameBuilder.replace(industryNameBuilder.length() - 1, industryNameBuilder.length(), "");
                    }
                    industry_where.setText(industryNameBuilder.toString());
                }
                // This runs even when the name list is absent, so the stored industry is
                // overwritten by whatever "listid" holds.
                resume.setIndustry(data.getStringExtra("listid"));
                break;
            case JOB_TITLE://职位
                if (data != null) {
                    // Ids and names are built in the same loop, so position i of positionIds lines
                    // up with position i of positionNames. With the entities (3, "Sales") and (7,
                    // "Driver"), the id string is "3,7" and the label is "Sales,Driver".
                    List<ZhiWeiEntity> positions = (List<ZhiWeiEntity>) data.getSerializableExtra("list");
                    StringBuffer positionNames = new StringBuffer();
                    StringBuffer positionIds = new StringBuffer();
                    // With no positions returned, both the label and the stored position stay as
                    // they were.
                    if (positions != null && positions.size() > 0) {
                        for (int i = 0; i < positions.size(); i++) {
                            positionIds.append(positions.get(i).getId() + ",");
                            positionNames.append(positions.get(i).getName() + ",");
                        }
                        if (!TextUtils.isEmpty(positionIds)) {
                            positionIds.replace(positionIds.length() - 1, positionIds.length(), "");
                        }
                        if (!TextUtils.isEmpty(positionNames)) {
                            positionNames.replace(positionNames.length() - 1, positionNames.length(), "");
                        }
                        job_title.setText(positionNames.toString());
                        resume.setPosition(positionIds.toString());
                    }
                }
                break;
            case UPDATE_DATE://更新日期
                // The Comment_ResultActivity pickers return a display label under "time" and a
                // value under "id". The label goes to the TextView and the id to the entity.
                update_date.setText(data.getStringExtra("time"));
                resume.setRefreshDate(data.getStringExtra("id"));
                break;
            case WORKING_LIFE://工作年限
                working_life.setText(data.getStringExtra("time"));
                resume.setJobLife(data.getStringExtra("id"));
                break;
            case EDUCATION_REQUIREMENTS://学历要求
                education_requirements.setText(data.getStringExtra("time"));
                resume.setDegree(data.getStringExtra("id"));
                break;
            case CURRENT_RESIDENCE://现居住地
                String residence = data.getStringExtra("str");
                // An empty label leaves the previous text on screen, but the city id below is
                // always replaced, even when that makes it null.
                if (!TextUtils.isEmpty(residence)) {
                    current_residence.setText(residence);
                }
                String city = data.getStringExtra("id");
                resume.setCity(city);
                break;
            case EXPECTED_WORKING_AREA://期望工作地
                String area = data.getStringExtra("str");
                if (!TextUtils.isEmpty(area)) {
                    expected_working_area.setText(area);
                }
                String region = data.getStringExtra("id");
                resume.setRegion(region);
                break;
            case EXPECTED_SALARY://期望工资
                expected_salary.setText(data.getStringExtra("time"));
                resume.setSalary(data.getStringExtra("id"));
                break;
        }
    }

    /**
     * Turns the "id" extra into an int, returning 0 when the text fails StringUtils.isInteger. For
     * example, "42" gives 42 and "x" gives 0.
     */
    private int getResumeid(Intent data) {
        int resumeid = 0;
        String strResume = data.getStringExtra("id");
        if (StringUtils.isInteger(strResume)) {
            resumeid = Integer.parseInt(strResume);
        }
        return resumeid;

    }

    /**
     * Builds and shows a bottom-anchored confirmation dialog. The shehui button confirms the
     * clear, and zaixiao or a tap outside cancels it. The dialog is also returned to the caller.
     */
    private Dialog deleteDialog() {
        LinearLayout mLinearLayout1 = (LinearLayout) inflater.inflate(R.layout.dialog_resume_setteing, null);
        TextView name = (TextView) mLinearLayout1.findViewById(R.id.myresume_setting_name);
        RoundTextView shehui = (RoundTextView) mLinearLayout1.findViewById(R.id.setting_resume1);
        RoundTextView zaixiao = (RoundTextView) mLinearLayout1.findViewById(R.id.setting_resume2);
        RoundTextView exit = (RoundTextView) mLinearLayout1.findViewById(R.id.setting_resume3);
        name.setText("确定要清空所填内容吗？");
        zaixiao.setText(getResources().getString(R.string.cancal));
        shehui.setText(getResources().getString(R.string.sure));
        // INVISIBLE rather than GONE, so the third button still takes up its space in the layout
        // while it cannot be seen.
        exit.setVisibility(View.INVISIBLE);
        final Dialog customDialog = new Dialog(this, R.style.custombootom);
        WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
        // Anchored to the bottom of the screen with zero offset. Together with the screen-width
        // minimum below, the dialog sits as a full-width sheet.
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        mLinearLayout1.setMinimumWidth(screenWidth + 0);
        customDialog.onWindowAttributesChanged(localLayoutParams);
        customDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // setCanceledOnTouchOutside is called twice, and the later call with true is the one that
        // takes effect.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(mLinearLayout1);
        shehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear runs before dismiss, so the form is already reset when the dialog closes.
                clear();
                customDialog.dismiss();
            }
        });
        zaixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * Resets the visible form and the criteria together: eight label views, both ages, the
     * keyword, and the sex radio back to unlimited.
     */
    private void clear() {
        industry_where.setText("");
        job_title.setText("");
        update_date.setText("");
        working_life.setText("");
        education_requirements.setText("");
        current_residence.setText("");
        expected_working_area.setText("");
        expected_salary.setText("");
        start_age.setText("");
        end_age.setText("");
        etsearch.setText("");
        unlimited.setChecked(true);
        // A fresh entity drops every stored id, keyword and age at once, including values the
        // previous search wrote in. Its sex is then set to 3 to match the unlimited radio button
        // checked above.
        resume = new ResumeManagementEntity();
        // keep the entity in line with the "unlimited" radio button
        resume.setSex(3);
    }
}
