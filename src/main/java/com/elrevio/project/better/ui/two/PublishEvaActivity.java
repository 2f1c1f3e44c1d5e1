/*
 * Lets the user write a comment of up to 200 characters and posts it either as a comment on an
 * item or as a comment on an action. onCreate reads the CID and AID extras, and init sets up the
 * title bar and the input filters. A submit click validates the text and sends the request, and
 * which request is sent depends on which of the two ids is zero. getData handles the reply by
 * returning a success extra to the caller and closing the screen.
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
import com.elrevio.project.better.entity.BaseGoodJobEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublishEvaActivity extends BaseActivity implements IReturnData   {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.edit_publish_eva)
    EditText editPublishEva;
    private int cid;
    private int aid;
    private int uid;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_publish_eva_discuss);
        Bundle mBunbble = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, and setComment uses a zero id to decide which
        // kind of comment to post.
        cid=mBunbble.getInt("CID");
        aid=mBunbble.getInt("AID");
        uid= PreferencesUtil.getInt("user_id",0);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("发表评论");
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("提交");
        // Filters run in array order: the emoji check sees each insertion first, then LengthFilter
        // caps the field at 200 characters.
        editPublishEva.setFilters(new InputFilter[] { emojiFilter ,new InputFilter.LengthFilter(200)});
    }

    InputFilter emojiFilter=new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // The pattern matches characters in the listed ranges. Any match in the inserted text
            // rejects the whole insertion, so pasting text that contains one such character
            // inserts nothing.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("不支持表情输入");
                return "";
            }
            // Returning null keeps the insertion unchanged, while the empty string above replaces
            // it with nothing.
            return null;
        }
    };


    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                setComment();
                break;
        }
    }

    private void setComment() {
        // Trimming makes input that is only whitespace count as empty.
        content=editPublishEva.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShort("评论内容不能为空！");
        }else {
            if (content.length()>200){
                ToastUtils.showShort("评论内容不能超过200字");
            }else {
                // When aid is 0, an item comment is posted with cid. Otherwise, when cid is 0, an
                // action comment is posted with aid. When both ids are non-zero, neither branch
                // runs and no request is sent.
                if(aid==0){
                    ControlModel model = new ControlModel(PublishEvaActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADDCOMMENT));
                    // Type 1 is passed here, but getData does not check the type.
                    model.ControlParameterForString(PublishEvaActivity.this, MapUtils.AddComment(uid,cid,content),1,true);
                }else if(cid==0){
                    ControlModel model1 = new ControlModel(PublishEvaActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADD_ACTION_COMMENT));
                    model1.ControlParameterForString(PublishEvaActivity.this, MapUtils.AddActionComment(uid,aid,content),1,true);
                }


            }
        }
    }

    @Override
    public void onMessage(Message msg) {

    }


    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i(""+data);
        if(!isError){
            BaseGoodJobEntity entity=ParseJson.getPerson(BaseGoodJobEntity.class,data);
            int code=entity.getCode();
            if (code==0){
                ToastUtils.showShort("评论成功！");
                Intent intent=new Intent();
                intent.putExtra("success","成功");
                // A caller can detect success by this non-empty extra; the result code is fixed at
                // 1000.
                setResult(1000,intent);
                finish();
            }else {
                ToastUtils.showShort("评论失败！");
            }

        }else {
            ToastUtils.showShort("评论失败！");
        }
    }

}
