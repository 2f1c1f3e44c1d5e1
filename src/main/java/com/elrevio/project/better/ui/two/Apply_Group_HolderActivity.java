/*
 * Lets a user apply to become owner or deputy owner of a circle. init reads "type" and "CIRCLEID"
 * from the intent and picks the title from type, while onResume reloads the stored user id. A
 * confirm click opens login when no id is stored and otherwise calls shenqing, which posts user,
 * circle and type through ControlModel. getData picks a toast from the reply code and type, and
 * closes the screen only on success.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;

public class Apply_Group_HolderActivity extends BaseActivity implements IReturnData {


    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.canclebtn)
    Button canclebtn;
    @Bind(R.id.surebtn)
    Button surebtn;
    private Intent intent;
    /**
     * 2 means the owner role; any other value, including 0 when the extra is missing, is treated
     * as deputy throughout.
     */
    private int types;
    private int CIRCLEID;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_groupactivity);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read on every resume rather than once in onCreate. An id stored while another
        // screen was in front is therefore seen when this one returns.
        uid = PreferencesUtil.getInt("user_id", 0);
    }

    @Override
    protected void init() {
        intent = getIntent();
        types = intent.getIntExtra("type", 0);
        CIRCLEID = intent.getIntExtra("CIRCLEID", 0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        // Type 2 shows the owner title; type 1 or a missing extra shows the deputy title.
        if (types == 2) {
            commentFreamentText.setText("申请成为群主");
        } else {
            commentFreamentText.setText("申请成为副群主");
        }


    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void getData(String json, Boolean isError, int type) {
        LogUtils.i("inff", json);
        // On error the json is not parsed and only the failure toast shows. Otherwise code 0
        // reports success and closes, -3 means this role was already applied for, and any other
        // code is a failure.
        if (!isError){
            BaseEntity bean = ParseJson.getPerson(BaseEntity.class,json);
            int code = bean.getCode();
            if (code==0){
                if (types == 2) {
                    ToastUtils.show("申请群主成功,请等待审核");
                } else {
                    ToastUtils.show("申请副群主成功，请等待审核");
                }
                finish();
            }else if(code==-3){
                if (types == 2) {
                    ToastUtils.show("您已申请过群主职位，请不要重复申请");
                } else {
                    ToastUtils.show("您已申请过副群主职位，请不要重复申请");
                }
            }else{
                if (types == 2) {
                    ToastUtils.show("申请群主失败");
                } else {
                    ToastUtils.show("申请副群主失败");
                }
            }
        }else{
            if (types == 2) {
                ToastUtils.show("申请群主失败");
            } else {
                ToastUtils.show("申请副群主失败");
            }
        }
    }


    @OnClick({R.id.comment_freament_back, R.id.canclebtn, R.id.surebtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.canclebtn:
                finish();
                break;
            case R.id.surebtn:

                // 0 is the preference default, meaning no user id is stored.
                if (uid == 0) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    shenqing();
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
        }

    }


    /**
     * CIRCLEID and types are filled in init, so init must have run before the confirm click
     * reaches here. The reply is delivered to getData.
     */
    public void shenqing() {
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.APPLY_QUNZHU));
        modle.ControlParameterForString(this, MapUtils.apply(uid, CIRCLEID, types), 2, true);
    }


}
