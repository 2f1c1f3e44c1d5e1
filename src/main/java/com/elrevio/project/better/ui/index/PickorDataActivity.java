/*
 * Lets the user pick a start and an end date-time, each in its own text field. Both fields open
 * showing preset strings. A tap on either field opens a DateTimePickDialogUtil dialog for that
 * field, and the back icon finishes the activity. Taps reach onClick through the @OnClick binding.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.DateTimePickDialogUtil;

/**
 * 时间日历
 */
public class PickorDataActivity extends BaseActivity{

    @Bind(R.id.comment_freament_back) ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)TextView commentFreamentRight;
    @Bind(R.id.inputDate)EditText inputDate;
    @Bind(R.id.inputDate2)EditText inputDate2;

    /**
     * Preset text placed in the two fields by init.
     */
    private String initStartDateTime = "2016年4月6日 14:44"; // 初始化开始时间
    private String initEndDateTime = "2016年4月6日 17:44"; // 初始化结束时间



    @Override
    public void onMessage(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pickordata);
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {
        commentFreamentText.setText(getResources().getString(R.string.pickOrData));
        commentFreamentBack.setVisibility(View.VISIBLE);

        inputDate.setText(initStartDateTime);
        inputDate2.setText(initEndDateTime);

        // This replaces the debounced listener that the @OnClick binding put on the back icon with
        // the activity itself, while the date fields keep theirs. In both cases a tap ends up in
        // onClick.
        commentFreamentBack.setOnClickListener(this);
    }


    @Override
    @OnClick({R.id.comment_freament_back, R.id.inputDate, R.id.inputDate2})
    public void onClick(View view) {
        // Each tap on a date field builds a fresh picker and gives it that field plus a flag: true
        // for inputDate, false for inputDate2.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.inputDate:
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(PickorDataActivity.this, initEndDateTime);
                dateTimePicKDialog.dateTimePicKDialog(inputDate, true);
                break;
            case R.id.inputDate2:
                DateTimePickDialogUtil dateTimePicKDialog2 = new DateTimePickDialogUtil(PickorDataActivity.this, initEndDateTime);
                dateTimePicKDialog2.dateTimePicKDialog(inputDate2, false);
                break;
            default:
                break;
        }
    }

}
