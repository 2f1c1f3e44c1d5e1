/*
 * Screen where the user types a phone number and sends it back to the screen that opened it.
 * onCreate inflates the layout, binds the views through the generated binder and reads the "where"
 * extra. init fills in the title bar with a title and a save button. Tapping save checks the phone
 * field, puts its text in the result intent under "phone" and closes the screen.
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

public class BindPhoneNumberActivity extends BaseActivity {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.bindphoneed)
    EditText bindphoneed;
    @Bind(R.id.bindcodeed)
    EditText bindcodeed;
    @Bind(R.id.bindphonemesssge)
    TextView bindphonemesssge;
    /**
     * Taken from the "where" extra, or 0 when the extra is absent. It is used as the result code
     * rather than as a status.
     */
    private int whereActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_bindphone);
        // Binding must follow setContentView, because the binder finds each view in the layout
        // inflated there.
        ButterKnife.bind(this);
        whereActivity=getIntent().getIntExtra("where",0);
    }


    /**
     * 主控制模块
     */
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.setting1));
        commentFreamentRight.setText(getResources().getString(R.string.save));
    }

    /**
     * 异步模块
     *
     * @param msg
     */
    @Override
    public void onMessage(Message msg) {

    }



    /**
     * 设置 View.OnClickListener 给我 实现设置返回和保存
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.bindphonemesssge})
    public void onClick(View v) {
        // All three clickable views share this method, so the branch is chosen by the clicked
        // view's id.
        switch (v.getId()) {
            case R.id.comment_freament_back:
                this.finish();
                break;
            case R.id.comment_freament_right:
                JudgeSave();
                break;
            case R.id.bindphonemesssge:
                break;
        }

    }

    /**
     * 判断保存
     */
    private void JudgeSave() {
        // TextUtils.isEmpty checks only for zero length. A field holding just spaces therefore
        // passes and is returned as the phone.
        if (TextUtils.isEmpty(bindphoneed.getText().toString())) {
            ToastUtils.showShort("还未选择");
        } else {
            Intent intent = new Intent();
            intent.putExtra("phone", bindphoneed.getText().toString());
            // The caller receives whereActivity as its resultCode. For example, opening this
            // screen with where=3 and saving "138..." yields resultCode 3 and that text under
            // "phone".
            setResult(whereActivity, intent);
            finish();
        }
    }
}
