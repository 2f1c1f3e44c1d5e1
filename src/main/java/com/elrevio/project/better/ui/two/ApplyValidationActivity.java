/*
 * Lets the signed-in user send a friend request with a short validation message. onCreate reads
 * the target user from the "UID" extra and the current user from preferences, then binds the
 * views; init sets the title and input filters. A send click passes the text to addFriend, which
 * checks the network and rejects blank text before posting through ControlModel with this activity
 * as callback. getData then picks a toast from the reply code and, on success, broadcasts and
 * closes.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyValidationActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.edit_send_apply)
    EditText editSendApply;
    @Bind(R.id.rtv_send_validation)
    RoundTextView rtvSendValidation;

    /**
     * User being asked; 0 when the "UID" extra is missing.
     */
    private int fid;
    private int mUid;

    /**
     * Rejects a whole insertion that contains any character in the pattern's ranges. Returning ""
     * replaces the typed or pasted text with nothing, while null keeps it unchanged, so a paste
     * mixing plain letters with one matching character is dropped entirely.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("不支持表情输入");
                return "";
            }
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_send_apply);
        fid = getIntent().getIntExtra("UID",0);
        mUid = PreferencesUtil.getInt("user_id", 0);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("验证申请");

        // Filters run in array order, so the character check sees the text first and the length
        // filter then caps the field at 10 characters. For example, pasting 3 characters into a
        // field that already holds 8 keeps only the first 2.
        editSendApply.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(10)});
        LogUtils.i("inff_user", "fid: " + fid + " mUid: " + mUid);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.rtv_send_validation})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.comment_freament_back://返回
                finish();
                break;
            case R.id.rtv_send_validation://发送
                String context = editSendApply.getText().toString();
                addFriend(fid, context, true);
                break;
        }
    }


    /**
     * 添加朋友
     *
     * @param id   user to add
     * @param inff validation message
     * @param flag passed on to the request
     */
    private void addFriend(int id, String inff, boolean flag) {
        if (HttpUtils.isNetworkAvailable(this)) {
            String context = inff;
            // Trimming makes whitespace-only text count as empty: "   " shows the prompt and sends
            // nothing.
            if (TextUtils.isEmpty(context.trim())) {
                ToastUtils.showShort("请填写验证信息!");
            } else {
                ControlModel model = new ControlModel(ApplyValidationActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADDFIRENDS));
                // The parameters carry the current user, the target id, the message and the
                // constant 1, and the reply comes back through getData.
                model.ControlParameterForString(ApplyValidationActivity.this, MapUtils.AddContextContacts(mUid, id, context, 1), 1, flag);
            }
        } else {
            ToastUtils.showShort("网络异常，请检查网络后重新发送!");
        }
    }


    @Override
    public void getData(String json, Boolean isError, int type) {
        LogUtils.i("inff", json+"---");
        BaseEntity bean = ParseJson.getPerson(BaseEntity.class,json);
        int code = bean.getCode();
        // Code 0 broadcasts the "fragment_second" action so receivers can refresh, then closes.
        // Code -4 means an earlier request is still waiting; like any other failure, it leaves the
        // screen open.
        if (code==0){
            ToastUtils.showShort("申请成功");
            Intent intent = new Intent();
            intent.setAction("fragment_second");
            sendBroadcast(intent);
            finish();
        }else if(code==-4){
            ToastUtils.showShort("您已经申请过了,请等待对方答复");
        }else{
            ToastUtils.showShort("申请失败");
        }
    }
}
