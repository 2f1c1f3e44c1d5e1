/*
 * Single-field text editor that a caller opens with extras and that hands the edited text back as
 * a result. init reads the title, hint, length limit, result code, verification flag, allowed
 * digits and starting text from the Intent and sets up the field. The save text calls save, which
 * trims and checks the input and then returns it under the "content" extra. Every exit passes
 * through finish, which hides the soft keyboard.
 */
package com.elrevio.project.better.ui.four;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.PhoneVerificationUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;

public class EditContentActivity extends BaseActivity {


    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;

    @Bind(R.id.etContent)
    EditText etContent;

    /**
     * This comes from the caller's "resultCode" extra, default 0, and save sends it back, so the
     * caller tells fields apart by this code.
     */
    private int resultCode;
    private boolean isVerification; //是否认证输入内容
    private int maxLines;           //输入内容最大字数
    private String title,hint;     //标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_editcontent);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        title = getIntent().getStringExtra("title");
        hint = getIntent().getStringExtra("hint");
        // The default is 30 when the extra is absent. Zero or less turns off both the length
        // filter and the character-count hint.
        maxLines = getIntent().getIntExtra("maxLines",30);
        resultCode = getIntent().getIntExtra("resultCode",0);
        isVerification = getIntent().getBooleanExtra("isVerification",false);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        // 输入内容只能为数字
        String digits = getIntent().getStringExtra("digits");
        // Digits are restricted only when verification is on and the digits string is non-empty.
        if(isVerification && !TextUtils.isEmpty(digits)){
            etContent.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        // 限制内容最大字数
        if(maxLines > 0){
            if(!TextUtils.isEmpty(hint)){
                etContent.setHint(hint);
            }else {
                // For example, maxLines 30 with no hint shows 您最多可以输入30个字, and the LengthFilter
                // below stops input past 30 characters.
                etContent.setHint("您最多可以输入"+maxLines+"个字");
            }
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLines)};
            etContent.setFilters(filters);
        }else {
            etContent.setHint("请输入"+title);
        }
        // Only a limit above 50 enlarges the box: maxLines 100 gets at least 15 lines, while the
        // default 30 keeps the layout's height.
        if(maxLines>50){
            etContent.setMinLines(15);
        }
        // 显示输入内容
        etContent.setText(getIntent().getStringExtra("content"));
        commentFreamentRight.setText(getResources().getString(R.string.save));
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                save();
                break;
        }
    }

    // 保存
    private void save(){
        // Trimming first makes input of only spaces count as empty, and surrounding spaces are
        // never returned.
        String content = etContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtils.show("输入内空不能为空！");

        }else if(isVerification && title.equals(getResources().getString(R.string.email))
                && !Utils.isEmail(content)){
            // Format checks run only with verification on. The rule is chosen by comparing the
            // title with the email or contact-information string resource, and any other title is
            // saved unchecked.
            ToastUtils.show("输入格式错误，请重新输入！");

        }else if(isVerification && title.equals(getResources().getString(R.string.contact_information))
                && !PhoneVerificationUtil.isMobileNO(content)){
            ToastUtils.show("输入格式错误，请重新输入！");

        }else {
            Intent intent = new Intent();
            intent.putExtra("content", content);
            // The caller's result code is sent here, not RESULT_OK, together with the trimmed
            // text.
            setResult(resultCode, intent);
            finish();
        }
    }

    // 隐藏输入键盘
    @Override
    public void finish() {
        /*隐藏软键盘*/
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Every exit, including the back button, goes through here, so the soft keyboard is always
        // hidden first. With no focused view there is no keyboard to hide.
        View focus = getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.finish();
    }
}
