/*
 * Screen where the user types a free-text evaluation and returns it to the calling activity as a
 * result. onCreate reads the launch extras: a result code under "where" and, when "isedit" is
 * true, prefill text under "entity". init sets up the title bar. onClick either finishes or hands
 * off to JudgeSave, which returns data only when the field holds non-blank text.
 */
package com.elrevio.project.better.ui.four;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.ToastUtils;

public class MyEvaluationActivity extends BaseActivity {
    /**
     * Result code later passed to setResult; the caller supplies it under "where", and it defaults
     * to 0 when absent.
     */
    private int RESULT_WHERE;

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.myevevalutioned)
    EditText myevevalutioned;
    private boolean isEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_myevalution);
        ButterKnife.bind(this);
        RESULT_WHERE = getIntent().getIntExtra("where", 0);
        isEdit=getIntent().getBooleanExtra("isedit",false);
        if (isEdit){
            String edpj = getIntent().getStringExtra("entity");
           // A null or empty extra skips the prefill, so the field keeps its layout default.
           if (!TextUtils.isEmpty(edpj)){
               myevevalutioned.setText(edpj);
           }
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText(getResources().getString(R.string.complte));
        commentFreamentText.setText(getResources().getString(R.string.editresume8));

    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back,R.id.comment_freament_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                JudgeSave();
                break;
            default:
                break;
        }
    }



    /**
     * 判断是否可以保存
     */
    private void JudgeSave() {
        // The trimmed check rejects whitespace-only input with a "not yet entered" toast, but the
        // untrimmed text is what gets returned under "pjia".
        if(TextUtils.isEmpty(myevevalutioned.getText().toString().trim())){
            ToastUtils.showShort("还未输入");
        }else {
            Intent intent=new Intent();
            intent.putExtra("pjia",myevevalutioned.getText().toString());
            // The caller's own "where" value is used as the result code instead of RESULT_OK, so
            // the caller has to match on that value.
            setResult(RESULT_WHERE,intent);
            finish();
        }
    }

}
