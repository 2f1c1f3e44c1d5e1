/*
 * Screen where the user types a job description and hands it back to the page that opened it.
 * onCreate binds the views and reads from the starting intent which result code to use, and init
 * fills the title bar. The right-hand title text runs JudgeSave, which returns the text under
 * "pjia" with that code. The back icon closes the screen without a result.
 */
package com.elrevio.project.better.ui.four;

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
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.ToastUtils;

/**
 * @description  我的 编辑职位描述
 */
public class MyWorkDescActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.myzhiweimiaoshu)
    EditText myzhiweimiaoshu;
    private int RESULTCODE; //返回上一级页面时使用的结果码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_workdesc);
        ButterKnife.bind(this);
        // The caller chooses the result code through the "where" extra; when the extra is absent
        // the code is 0, the same value as RESULT_CANCELED.
        RESULTCODE = getIntent().getIntExtra("where", 0);
    }


    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.zhich3));
        commentFreamentRight.setText(getResources().getString(R.string.complte));
    }


    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                // No setResult runs on this path, so the caller receives RESULT_CANCELED with no
                // data.
                finish();
                break;
            case R.id.comment_freament_right:
                JudgeSave();
                break;
        }
    }

    private void JudgeSave() {
        // Only zero-length text is rejected, so a description made only of spaces passes and is
        // returned exactly as typed.
        if (TextUtils.isEmpty(myzhiweimiaoshu.getText().toString())) {
            ToastUtils.showShort("还未添加描述");
        } else {
            Intent i = new Intent();
            i.putExtra("pjia", myzhiweimiaoshu.getText().toString());
            setResult(RESULTCODE, i);//返回一个数值到上一级页面
            finish();
        }
    }
}
