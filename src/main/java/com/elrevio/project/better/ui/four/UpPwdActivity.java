/*
 * Changes the logged-in user's password. The submit handler checks the current, new and
 * confirmation fields in order and stops at the first failure with a toast. If every check passes,
 * it sends the current and new passwords with the stored user ID as request type 1. getData then
 * reads the reply code: 0 means success and closes the screen, -2 means the current password was
 * wrong, and anything else is a failure.
 */
package com.elrevio.project.better.ui.four;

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
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.EmojiFilter;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

//修改密码
public class UpPwdActivity extends BaseActivity implements IReturnData{
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.updatanow)
    EditText updatanow;
    @Bind(R.id.updatanew)
    EditText updatanew;
    @Bind(R.id.updatasure)
    EditText updatasure;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_uppwd);
        ButterKnife.bind(this);
        // Falls back to 0 when no user ID is stored; the value is sent with the change request.
        uid = PreferencesUtil.getInt("user_id",0);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.setting3));
        firstearch.setText(getResources().getString(R.string.updata4));
    }
    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.firstearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.firstearch:
                //进行数据限制
                String nowpas=updatanow.getText().toString().trim();
                String newpas=updatanew.getText().toString().trim();
                String surepas=updatasure.getText().toString().trim();
                // The current and new fields count as empty when nothing remains after emoji
                // filtering. The length check still uses the unfiltered trimmed text, and anything
                // under 6 characters is rejected.
                if (TextUtils.isEmpty(EmojiFilter.filterEmoji(nowpas))) {
                    ToastUtils.showShort("当前密码不能为空");
                    break;
                }if (nowpas.length()<6) {
                    ToastUtils.show("密码长度为6-16位");
                    break;
                }
                if (TextUtils.isEmpty(EmojiFilter.filterEmoji(newpas))){
                    ToastUtils.showShort("新密码不能为空");
                    break;
                }if (newpas.length()<6){
                    ToastUtils.show("密码长度为6-16位");
                    break;
                }
                if (TextUtils.isEmpty(surepas)){
                    ToastUtils.showShort("确认密码不能为空");
                    break;
                } if (surepas.length()<6){
                    ToastUtils.show("密码长度为6-16位");
                    break;
                } if (!newpas.equals(surepas)){
                    ToastUtils.showShort("两次输入的密码不一致");
                    break;
                }
                String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.UPPas);
                ControlModel model=new ControlModel(this,url);
                model.ControlParameterForString(this, MapUtils.getUpdata(nowpas,newpas,uid), 1,true);
                break;
        }
    }
    @Override
    public void getData(String data, Boolean isError, int type) {
            LogUtils.e(data+"//");
            // An error result, an unparseable reply or any code other than 0 and -2 all show the
            // same failure toast.
            if (isError){
                ToastUtils.showShort("修改密码失败");
            }else {
                CommentEntity person = ParseJson.getPerson(CommentEntity.class, data);
                if (person != null) {
                    if (person.getCode() == 0) {
                        ToastUtils.showShort("修改密码成功");
                        finish();
                    } else if (person.getCode() == -2) {
                        ToastUtils.showShort("原密码不正确");
                    } else {
                        ToastUtils.showShort("修改密码失败");
                    }
                } else {
                    ToastUtils.showShort("修改密码失败");
                }
            }
    }
}
