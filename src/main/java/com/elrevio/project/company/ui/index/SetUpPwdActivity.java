/*
 * Lets an HR user set a login password. onClick checks the two fields locally, then posts the
 * password with the uid taken from the intent. getData reads the JSON reply and opens
 * AddFinishActivity when code is 0. The back icon is hidden and onBackPressed is empty, so the
 * back key does not close this screen.
 */
package com.elrevio.project.company.ui.index;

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
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.EmojiFilter;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import org.json.JSONObject;

public class SetUpPwdActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.updatanow)
    EditText updatanow;
    @Bind(R.id.updatasure)
    EditText updatasure;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    /**
     * Read from the "uid" extra in onCreate, 0 if the extra is absent, and sent with the password.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_setuppwd);
        ButterKnife.bind(this);
        uid = getIntent().getIntExtra("uid",0);
    }

    @Override
    protected void init() {
        // Hidden, in line with the empty onBackPressed below.
        commentFreamentBack.setVisibility(View.GONE);
        String set = "设置HR登录密码";
        commentFreamentText.setText(set);
        firstearch.setText(getResources().getString(R.string.save));
    }

    /**
     * This screen uses no handler messages.
     */
    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back,R.id.firstearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.firstearch:
                //直接保存数据修改密码
                String nowpas = updatanow.getText().toString().trim();
                String surepas = updatasure.getText().toString().trim();
                // Emptiness is judged after emoji filtering, but the length check uses the raw
                // trimmed text. For example, "12345" fails with the length toast. The first check
                // that fails shows its toast and stops the chain.
                if (TextUtils.isEmpty(EmojiFilter.filterEmoji(nowpas))) {
                    ToastUtils.showShort("密码不能为空");
                } else {
                    if (nowpas.length()<6) {
                        ToastUtils.show("密码长度为6-16位");
                    } else {
                        if (TextUtils.isEmpty(EmojiFilter.filterEmoji(surepas))) {
                            ToastUtils.showShort("确认密码不能为空");
                        } else {
                            if (surepas.length()<6) {
                                ToastUtils.show("密码长度为6-16位");
                            } else {
                                // Equality is checked only after both fields pass. surepas is
                                // sent, and at this point it equals nowpas.
                                if (!nowpas.equals(surepas)) {
                                    ToastUtils.showShort("两次输入的密码不一致");
                                } else {
                                    ControlModel model = new ControlModel(this,NetAdress.getPublicUrl(NetAdress.HOME_URL,NetAdress.AddHRPass));
                                  // The reply comes back to getData, since this activity
                                  // implements IReturnData.
                                  model.ControlParameterForString(this,MapUtils.AddHrPass(uid,surepas),1,true);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff","修改密码"+data);
        // A transport error and an unparseable reply show the same generic server-error toast.
        if (isError) {
            ToastUtils.showShort("服务器异常");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getInt throws if code is missing or cannot be converted to an int, which lands
                // in the catch. A nonzero code shows the server's message field.
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    //直接进入完成界面
                    IntentUtils.getIntent(this,AddFinishActivity.class);
                } else {
                    ToastUtils.showShort(jsonObject.getString("message"));
                }
            } catch (Exception e) {
                ToastUtils.showShort("服务器异常");
            }
        }
    }

    //重写不响应返回键方法
    @Override
    public void onBackPressed() {

    }
}
