/*
 * Provides the sign-up screen for an event. init reads the user id from preferences and the event
 * id and title from the launching intent. A tap on the submit view checks the name, phone and
 * message, then shows a confirmation dialog whose confirm button posts the enrollment request. The
 * answer arrives in getData, which shows a toast. Only a server code of 0 returns result 1000 to
 * the caller and closes the screen.
 */
package com.elrevio.project.better.ui.two;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PhoneVerificationUtil;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import java.util.HashMap;

public class ActivityRegistration extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etMessage)
    EditText etMessage;
    @Bind(R.id.tvBaoming)
    RoundTextView firstearch;
    /**
     * User id read from preferences in init; it is 0 when none is stored, and 0 is then sent with
     * the request.
     */
    private int uid;
    /**
     * Event id from the "aid" intent extra, 0 when the extra is missing.
     */
    private int aid;
    /**
     * Event title, shown as the body text of the confirmation dialog.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activityregistration);
        // This assigns the @Bind fields and click handling; init dereferences those fields, so
        // they are null until this has run.
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        uid = PreferencesUtil.getInt("user_id",0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("活动报名");
        firstearch.setText("提交");
        title=getIntent().getStringExtra("title");
        aid=getIntent().getIntExtra("aid",0);
    }

    /**
     * Left empty because this screen posts no handler messages of its own.
     */
    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.tvBaoming,R.id.comment_freament_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tvBaoming:
                showVipDialog();
                break;
        }
    }

    // 校验输入后显示报名确认对话框
    private void showVipDialog() {

        // Trimming makes input that is only spaces count as empty in the checks below.
        final String name=etName.getText().toString().trim();
        final String phone=etPhone.getText().toString().trim();
        final String message=etMessage.getText().toString().trim();
        // The checks stop at the first failure, in this order: name, empty phone, phone format,
        // message. Only one field shows an error at a time.
        if (TextUtils.isEmpty(name)){
            etName.setError("姓名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            etPhone.setError("联系手机不能为空！");
            return;
        }
        if (!PhoneVerificationUtil.isMobileNO(phone)){
            etPhone.setError("联系手机不正确，请输入输入！");
            return;
        }
        if (TextUtils.isEmpty(message)){
            etMessage.setError("留言不能为空！");
            return;
        }
        // Reuses the dialog_buy_layout layout; the hint and balance views are hidden, and the
        // event title becomes the dialog text.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_buy_layout, null);
        final TextView tishi = (TextView) view.findViewById(R.id.tishi);
        TextView tv_dialog_context = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView tv_account_balance = (TextView) view.findViewById(R.id.tv_account_balance);
        RoundTextView rtvcancal = (RoundTextView) view.findViewById(R.id.rtvcancal);
        RoundTextView rtvsure = (RoundTextView) view.findViewById(R.id.rtvsure);
        builder.setView(view);
        tishi.setVisibility(View.GONE);
        rtvsure.setText("确认报名");
        tv_account_balance.setVisibility(View.GONE);
        tv_dialog_context.setText(title);
        // A cancelable dialog can be closed with back or an outside touch, and then no request is
        // sent.
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();
        rtvcancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        rtvsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the name, phone and message captured when the checks ran, together with
                // aid and uid, as request type 1 with the flag true. The dialog closes right after
                // the request is issued.
                RequestNet(NetAdress.ACTIVITYENROLL, MapUtils.activityEnroll(aid,uid,name,phone,message),true,1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Joins HOME_URL with the given path and uses a new ControlModel for each request. The
     * activity, the parameter map, the type and the flag b are passed to it.
     */
    private void RequestNet(String url, HashMap map, boolean b, int type) {
        String public_url = NetAdress.getPublicUrl(NetAdress.HOME_URL, url);
        ControlModel model = new ControlModel(this,
                public_url);
        model.ControlParameterForString(this, map, type, b);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {

        // On an error, a generic toast is shown and the form stays open so the user can submit
        // again.
        if (isError)
            ToastUtils.show("报名失败，请重新报名！");
        else {
            BaseEntity person = ParseJson.getPerson(BaseEntity.class, data);
            ToastUtils.show(person.getMessage());
            // Any code other than 0 only shows the server's message and keeps the screen open.
            if (person.getCode()==0){
                Intent intent1=new Intent();
                intent1.putExtra("error","ok");
                // Result code 1000 with the extra "error"="ok" tells the launching activity that
                // the sign-up succeeded.
                setResult(1000,intent1);
                finish();
            }
        }

    }
}
