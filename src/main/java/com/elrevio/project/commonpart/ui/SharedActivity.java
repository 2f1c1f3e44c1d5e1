/*
 * Shows a bottom-anchored dialog for sharing to QQ, Qzone, WeChat or WeChat Moments, and passes
 * the chosen platform to a Umeng ShareAction. The share uses the title, text, image and link taken
 * from the launching Intent. The activity finishes after a share callback, a missing client app,
 * the cancel button, cancelling the dialog, or returning to it after a WeChat share.
 */
package com.elrevio.project.commonpart.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SharedActivity extends Activity implements View.OnClickListener {

    private UMShareAPI umShareAPI;
    private Intent intent;
    private Dialog dialog;
    /**
     * Read once from the Intent extras "title", "tagurl", "content" and "imageurl"; any of them
     * may be null if the caller left it out.
     */
    private String title,tagurl,content,imageurl;
    private UMImage image=null;
    /**
     * Set to 1 only when a WeChat share starts; onResume then treats coming back here as a
     * successful WeChat share.
     */
    private int wxcode=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharedlayout);
        umShareAPI=UMShareAPI.get(this);
        intent=getIntent();
        title=intent.getStringExtra("title");
        tagurl=intent.getStringExtra("tagurl");
        content=intent.getStringExtra("content");
        imageurl=intent.getStringExtra("imageurl");
        // A null or empty image URL falls back to the bundled logo, so every share carries an
        // image.
        if(TextUtils.isEmpty(imageurl)){
            image = new UMImage(this, R.mipmap.mainlogo);//资源文件
        }else{
            image = new UMImage(this, imageurl);
        }
        showSharedDialo();
    }
    public void showSharedDialo(){
        View views= LayoutInflater.from(this).inflate(R.layout.shared_btton_bottom,null);
        // The window attributes are changed only after show(): width set to the width ScreenUtil
        // reports and gravity set to bottom, so the dialog spans the screen like a bottom sheet.
        dialog=new Dialog(this,R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getInstance(this).getScreenWidth();
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(views);
        TextView canletxt=(TextView)views.findViewById(R.id.btn_cancle);
        LinearLayout qqlayout=(LinearLayout)views.findViewById(R.id.share_qqbtn);
        LinearLayout qqclayout=(LinearLayout)views.findViewById(R.id.share_qqcbtn);
        LinearLayout wxlayout=(LinearLayout)views.findViewById(R.id.share_wxbtn);
        LinearLayout wxclayout=(LinearLayout)views.findViewById(R.id.share_wxcbtn);
        qqclayout.setOnClickListener(this);
        qqlayout.setOnClickListener(this);
        wxclayout.setOnClickListener(this);
        wxlayout.setOnClickListener(this);
        canletxt.setOnClickListener(this);
        // Touching outside or pressing back cancels the dialog, and that closes the whole
        // activity. The dismiss() call in onClick does not fire this listener.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showMsg(platform,"分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showMsg(platform,"分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showMsg(platform,"取消分享成功");
        }
    };

    /**
     * Maps the four offered platforms to display names. Any other platform gives an empty name, so
     * the toast shows the message alone. The activity finishes after the toast.
     */
    public void showMsg(SHARE_MEDIA platform,String msg){
        String pname="";
        if(platform.equals(SHARE_MEDIA.WEIXIN)){
            pname="微信";
        }else if(platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)){
            pname="微信朋友圈";
        }else if(platform.equals(SHARE_MEDIA.QQ)){
            pname="QQ";
        }else if(platform.equals(SHARE_MEDIA.QZONE)){
            pname="QQ空间";
        }
        ToastUtils.show(pname+msg);
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the Umeng SDK, so shares that return through
        // onActivityResult can reach umShareListener.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share_qqbtn:
                shared(SHARE_MEDIA.QQ);
                break;
            case R.id.share_qqcbtn:
                shared(SHARE_MEDIA.QZONE);
                break;
            case R.id.share_wxbtn:
                shared(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_wxcbtn:
                shared(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.btn_cancle:
                finish();
                break;
        }
        // Runs after every click. After a share button, the activity stays open until a share
        // callback or onResume finishes it.
        dialog.dismiss();
    }
    public void shared(SHARE_MEDIA sharemedia){
        // QQ and Qzone both need the QQ client, and WeChat and Moments both need WeChat; this
        // pairing picks the toast below.
        if(umShareAPI.isInstall(this,sharemedia)) {
            if(sharemedia.equals(SHARE_MEDIA.WEIXIN)){
                wxcode=1;
            }
            new ShareAction(this).setPlatform(sharemedia).withText(content).withTitle(title).withMedia(image).withTargetUrl(tagurl).setCallback(umShareListener).share();
        }else{
            if(SHARE_MEDIA.QQ.equals(sharemedia)||SHARE_MEDIA.QZONE.equals(sharemedia)){
                ToastUtils.show("请安装QQ客户端");
            }else if(SHARE_MEDIA.WEIXIN.equals(sharemedia)||SHARE_MEDIA.WEIXIN_CIRCLE.equals(sharemedia)){
                ToastUtils.show("请安装微信客户端");
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a WeChat share triggers onResume with wxcode 1. Success is reported and
        // the activity closes without waiting for umShareListener.
        if(wxcode==1){
            ToastUtils.show("微信分享成功");
            finish();
        }
    }
}
