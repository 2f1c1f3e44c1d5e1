/*
 * Opens each of the app's dialog kinds on a button press and reports the outcome in one text view.
 * Choices in the alert and the sheet come back through onItemClick, with the activity as their
 * listener. The loading box is closed by the delayed message that onMessage handles.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.interf.IOnItemClickListener;
import com.elrevio.project.commonpart.myview.AlertView;
import com.elrevio.project.commonpart.myview.CustomProgress;

/**
 * 对话框示例: the app's dialogs (the AlertView alert and action sheet, the CustomProgress loading
 * box); each choice is written under the buttons.
 */
public class DialogActivity extends BaseActivity implements IOnItemClickListener {
    /**
     * Sheet items by position; onItemClick indexes this same array, so the order here is both the
     * order shown and the text reported.
     */
    private static final String[] SHEET = {"拍照", "从相册选择"};

    private TextView result;
    /**
     * Kept in fields so that onItemClick can tell which dialog answered by comparing references.
     */
    private AlertView alert;
    private AlertView sheet;
    private CustomProgress progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialogactivity);
    }

    @Override
    protected void init() {
        ImageView back = (ImageView) findViewById(R.id.comment_freament_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.comment_freament_text)).setText("对话框");
        result = (TextView) findViewById(R.id.dialog_result);
        findViewById(R.id.dialog_alert).setOnClickListener(this);
        findViewById(R.id.dialog_sheet).setOnClickListener(this);
        findViewById(R.id.dialog_progress).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.dialog_alert:
                // Only one button, "确定", besides cancel, so any position other than CANCELPOSITION
                // means 确定.
                alert = new AlertView("提示", "确定要删除这条记录吗?", "取消", new String[]{"确定"}, null, this,
                        AlertView.Style.Alert, this).setCancelable(true);
                alert.show();
                break;
            case R.id.dialog_sheet:
                sheet = new AlertView("上传头像", null, "取消", null, SHEET, this,
                        AlertView.Style.ActionSheet, this).setCancelable(true);
                sheet.show();
                break;
            case R.id.dialog_progress:
                progress = new CustomProgress(this, "加载中...", true);
                progress.show();
                // 2 秒后加载结束
                handler.sendEmptyMessageDelayed(0, 2000);
                break;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Any caller that is not the alert is taken to be the sheet.
        if (o == alert) {
            result.setText(position == AlertView.CANCELPOSITION ? "提示框：取消" : "提示框：确定");
        } else {
            // CANCELPOSITION is checked first, so only item positions reach SHEET[position]:
            // position 1 writes "底部菜单：从相册选择".
            result.setText(position == AlertView.CANCELPOSITION ? "底部菜单：取消" : "底部菜单：" + SHEET[position]);
        }
    }

    @Override
    public void onMessage(Message msg) {
        // The isShowing check leaves the text alone when the box has already closed before the 2 s
        // delay ran out.
        if (msg.what == 0 && progress.isShowing()) {
            progress.dismiss();
            result.setText("加载框：加载完成");
        }
    }
}
