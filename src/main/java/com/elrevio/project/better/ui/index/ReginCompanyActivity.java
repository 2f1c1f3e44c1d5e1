/*
 * Company sign-up screen. It collects company name, contact, phone, login name and password,
 * validates them in a fixed order and posts them to the registration endpoint. Views are bound in
 * onCreate before init configures the agreement checkbox, and onClick dispatches every bound click
 * by view id. The server reply comes back through the IReturnData callback getData. A success code
 * opens a dialog that leads on to AddHRActivity with the returned id, and cancelling that dialog
 * also closes this activity. The ischoose flag is shared between the checkbox listener and the
 * submit validation.
 */
package com.elrevio.project.better.ui.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PhoneVerificationUtil;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.ui.index.AddHRActivity;

import org.json.JSONObject;

public class ReginCompanyActivity extends Activity implements IReturnData {


    @Bind(R.id.registlinealayout)
    ImageView registlinealayout;
    @Bind(R.id.companyname)
    EditText companyname;
    @Bind(R.id.companyLianxi)
    EditText companyLianxi;
    @Bind(R.id.companyetphone)
    EditText companyetphone;
    @Bind(R.id.companyLoginname)
    EditText companyLoginname;
    @Bind(R.id.companyetpassword)
    EditText companyetpassword;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.havephonetologin)
    TextView havephonetologin;
    @Bind(R.id.comment_freament_back2)
    ImageView comment_reginc_back;

    /**
     * Copies of the input text taken at submit time. They are only filled and read inside
     * registUser.
     */
    String etcompanyLoginpass;
    String etcompanyLoginanme;
    String etcompanyphone;
    String etcompanyLianxi;
    String etcompanyName;

    /**
     * Set by showPayDialog and read by that dialog's image click listener to cancel it.
     */
    private Dialog dialog;
    @Bind(R.id.childCheckBox)
    CheckBox checkBox;
    @Bind(R.id.childText)
    TextView textView;
    /**
     * Starts true, so the agreement counts as accepted until a checked-change event reports false.
     */
    boolean ischoose=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_regincompany);
        ButterKnife.bind(this);

        // The header image is loaded through ImageUtils.readBitMap and not from the layout.
        registlinealayout.setImageBitmap(ImageUtils.readBitMap(this, R.mipmap.back4));
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip the call.
        if(Build.VERSION.SDK_INT>=19){
            setTranslucentStatus(true);
        }
        init();
    }
    /**
     * Turns the translucent status bar flag on (OR) or off (AND with its complement) without
     * touching other window flags. Changes take effect only when the attributes are written back.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Must run after ButterKnife.bind, since it dereferences the bound checkBox and textView.
     */
    protected void init() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               ischoose=isChecked;
            }
        });
        checkBox.setText("我已阅读并同意");
        textView.setText("<<伯乐用户注册协议>>");
        // Setting the flags replaces any existing paint flags with underline only, which is why
        // anti-aliasing is turned back on next.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG ); //下划线
        textView.getPaint().setAntiAlias(true);//抗锯齿


    }

    /**
     * Single handler for the four ids wired in the view binder. Any other id falls through the
     * switch without doing anything.
     */
    @OnClick({R.id.submit, R.id.havephonetologin,R.id.comment_freament_back2,R.id.childText})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                registUser();
                break;
            case R.id.havephonetologin:
                Intent intent = new Intent(ReginCompanyActivity.this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.comment_freament_back2:
                finish();
                break;
            case R.id.childText:
                // The agreement page URL is built from NetAdress.WEbHOME_URL plus a fixed path and
                // passed to the web activity with a title extra.
                String companyUrl = NetAdress.WEbHOME_URL + "user/userAgreement";
                Intent intent1 = new Intent(this, Comment_WebActivity.class);
                intent1.putExtra("title", "用户协议");
                intent1.putExtra("url", companyUrl);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Reads all five fields, then runs checks in order, and only the first failure shows a toast.
     * For example, a login name of "abc12" (5 characters) with every other field valid stops at
     * the length check. Lengths from 6 to 16 inclusive pass, so 16 characters is accepted and 17
     * is rejected. The request is sent only when every check passes and the agreement flag is
     * true.
     */
    public void registUser() {

        etcompanyName = companyname.getText().toString();
        etcompanyLianxi = companyLianxi.getText().toString();
        etcompanyphone = companyetphone.getText().toString();
        etcompanyLoginanme = companyLoginname.getText().toString();
        etcompanyLoginpass = companyetpassword.getText().toString();

        if (TextUtils.isEmpty(etcompanyName)) {
            ToastUtils.showShort("请输入您的公司名称");
        } else if (TextUtils.isEmpty(etcompanyLianxi)) {
            ToastUtils.showShort("请输入您的联系人");
        } else if (TextUtils.isEmpty(etcompanyphone)) {
            ToastUtils.showShort("请输入您的手机号");
        } else if (!PhoneVerificationUtil.isMobileNO(etcompanyphone)) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (TextUtils.isEmpty(etcompanyLoginanme)) {
            ToastUtils.showShort("请输入您企业登录名称");
        } else if (TextUtils.isEmpty(etcompanyLoginpass)) {
            ToastUtils.showShort("请输入您登录密码");
        } else if (etcompanyLoginanme.length() < 6 || etcompanyLoginanme.length() > 16) {
            ToastUtils.show("用户名长度必须为6-16位");
        } else if (etcompanyLoginpass.length() < 6 || etcompanyLoginpass.length() > 16) {
            ToastUtils.show("密码长度必须为6-16位");
        }else if(!ischoose){
            ToastUtils.show("请同意用户协议");
        } else {
            // Stored city, falling back to Beijing
            String chshi= PreferencesUtil.getPreference("nowadress");
            if(TextUtils.isEmpty(chshi)){
                chshi="北京市";
            }

            // The request is asynchronous: ControlModel is given this activity as its callback,
            // and the result arrives later in getData.
            String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.CompanyRegin);
            ControlModel con = new ControlModel(this, url);
            con.ControlParameterForString(this, MapUtils.registCompany(etcompanyName, etcompanyLianxi, etcompanyphone, etcompanyLoginanme, etcompanyLoginpass,chshi), 1, true);
        }
    }

    /**
     * Reports failure when isError is true or the body is empty. Otherwise it parses JSON and
     * branches on "code": 0 reads the integer "result" as the company id and opens the dialog, -3
     * and -4 report a duplicate phone or username, and any other code shows a generic failure. The
     * type argument is ignored.
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.e(data);
        if (isError) {
            ToastUtils.show("注册失败，稍后再试！");
        } else if (TextUtils.isEmpty(data)) {
            ToastUtils.show("注册失败，稍后再试！");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    int eid = jsonObject.getInt("result");
                    showPayDialog(eid);
                } else if (code == -3) {
                    ToastUtils.show("手机号已存在");
                } else if (code == -4) {
                    ToastUtils.show("用户名已存在");
                } else {
                    ToastUtils.show("注册失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The click listener is attached before the dialog exists. That works because dialog is
     * assigned below, before show, so no click can arrive while it is null.
     */
    public void showPayDialog(final int eid) {
        View view = LayoutInflater.from(ReginCompanyActivity.this).inflate(R.layout.completedialog, null);
        ImageView iAddHR= (ImageView) view.findViewById(R.id.iAddHR);
        iAddHR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens AddHRActivity carrying the company id from the server reply, then cancels
                // the dialog, which also fires the cancel listener.
                IntentUtils.getIntent(ReginCompanyActivity.this, AddHRActivity.class, false,eid);
                dialog.cancel();
            }
        });
        dialog = new Dialog(ReginCompanyActivity.this, R.style.custom_dialog);
        // Every cancel path, whether the image tap or the back key, finishes this activity, so the
        // user never returns to the filled-in form.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
        // Outside touches are ignored, so the dialog can only be left through the image or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

    }
}
