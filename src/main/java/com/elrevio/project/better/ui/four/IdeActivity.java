/*
 * Screen for entering an ID card number and attaching a photo of the card, which returns both to
 * the caller. onCreate restores a draft from preferences: the number, the uploaded file id and the
 * local image path. When the screen is opened for editing, the Intent's values replace that draft.
 * Tapping the photo checks the camera permission and opens CameraUtils' bottom dialog. The picked
 * image comes back in onActivityResult, where it is previewed, its path is saved and the file is
 * sent with SendUpFileRequest, and the IGetData callbacks take the file id from the reply.
 */
package com.elrevio.project.better.ui.four;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.IDCardUtils;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class IdeActivity extends BaseActivity implements IGetData {

    ImageLoader imageLoader;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.ideet)
    EditText ideet;

    @Bind(R.id.ideimageview)
    RoundedImageView ideimageview;

    @Bind(R.id.ideupimg)
    TextView ideupimg;

    /**
     * File id of the card photo, sent back as "idefileid". It is set from the draft preference,
     * the edit Intent or an accepted upload reply, and is null when none of these supplied one.
     */
    private String resultStr;

    /**
     * 跳转到哪个界面
     */
    private int whereActivity;
    /**
     * 用于判断是常规进来还是 编辑进来
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        setContentView(R.layout.better_ui_ide);
        ButterKnife.bind(this);
        // JudgeSave uses the "where" extra as the result code, so the caller identifies this
        // screen's result by it.
        whereActivity = getIntent().getIntExtra("where", 0);
        isEdit = getIntent().getBooleanExtra("isedit", false);
        // JudgeSave and the upload handlers write these linshi_ keys, so reopening the screen
        // brings back the last number, file id and picked image.
        String num = PreferencesUtil.getPreference("linshi_idenum");
        if (!TextUtils.isEmpty(num)) {
            ideet.setText(num);
        }


        String fileid = PreferencesUtil.getPreference("linshi_idefieid");
        if (!TextUtils.isEmpty(fileid)) {

            resultStr = fileid;
        }
        String path = PreferencesUtil.getPreference("linshi_idepath");
        if (!TextUtils.isEmpty(path)) {
            Bitmap bm = ImageUtils.getSmallBitmap(path);
            ideimageview.setImageBitmap(bm);
        }
        // Edit mode is applied after the draft restore, so the Intent's number and file id replace
        // the draft's. Universal Image Loader loads the URL into the same view and replaces the
        // local preview when it finishes.
        if (isEdit == true) {
            ideet.setText(getIntent().getStringExtra("num"));
            resultStr = getIntent().getStringExtra("img");
            String imgUrl = getIntent().getStringExtra("imgpath");
            imageLoader.displayImage(imgUrl, ideimageview, ImageLoaderOption.DisplayImageOptions());
        }
    }


    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText(getResources().getString(R.string.save));
        commentFreamentText.setText(getResources().getString(R.string.myinfation5));
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.ideimageview})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ideimageview:
                // From Android 6.0 the camera permission is checked at run time. On earlier
                // versions it is granted at install, so the dialog opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkSELF = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
                    if (checkSELF != PackageManager.PERMISSION_GRANTED) {
                        // 请求码 0：相机权限
                        ActivityCompat.requestPermissions(IdeActivity.this, new
                                String[]{"android.permission.CAMERA"}, 0);
                    } else {
                        CameraUtils.getInstance().showBottomAlertDialog(IdeActivity.this, true);
                    }
                } else {
                    CameraUtils.getInstance().showBottomAlertDialog(IdeActivity.this, true);
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                JudgeSave();
                break;
        }
    }

    /**
     * 调用摄像头权限 回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 0 matches the camera request in onClick, and a grant opens the same
            // dialog the tap would have opened.
            case 0:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CameraUtils.getInstance().showBottomAlertDialog(IdeActivity.this, true);
                } else {
                    ToastUtils.show("请到设置中开启照相机权限");
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Saving proceeds only when the field is non-empty and IDCardUtils accepts the number. The
     * number is then kept as the draft and returned with resultStr, which can still be null or the
     * earlier id if no upload reply has been accepted.
     */
    private void JudgeSave() {
        if (TextUtils.isEmpty(ideet.getText().toString())) {
            ToastUtils.showShort("还有未输入的信息");
        } else {
            boolean iscard = new IDCardUtils().verify(ideet.getText().toString());
            if (!iscard) {
                ToastUtils.showShort("身份证格式不正确");
            } else {
                PreferencesUtil.savePreference("linshi_idenum", ideet.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("ide", ideet.getText().toString());
                intent.putExtra("idefileid", resultStr);
                setResult(whereActivity, intent);
                finish();
            }
        }
    }

    @Override
    public void getSuccessData(String data) {
        LogUtils.e("身份证照片" + data);
        // The reply is parsed into UpImageBaseEntity. A null parse result changes nothing and
        // shows no message.
        UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, data);
        if (upentity != null) {
            // A missing body or a blank file id counts as a failed upload and leaves resultStr
            // unchanged.
            if (upentity.getBody() == null || TextUtils.isEmpty(upentity.getBody().getFileId())) {
                ToastUtils.showShort("身份证照片上传失败，请稍候重试");
            } else {
                resultStr = upentity.getBody().getFileId();
                // The id is also stored as the draft, so it survives leaving the screen before
                // saving.
                PreferencesUtil.savePreference("linshi_idefieid", resultStr);
            }
        }
    }

    @Override
    public void getFailureData(String data) {
        // Failures are logged and shown to the user; resultStr and the preview are left as they are.
        LogUtils.e("失败了 身份证" + data);
        ToastUtils.showShort("身份证照片上传失败，请稍候重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including cancelling the camera or gallery, shows the
        // Result error toast.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 拍照
                case 10:
                    // Request code 10 reads the capture path from CameraUtils' static pathImage,
                    // which must already name the file the camera wrote.
                    String path = CameraUtils.pathImage;
                    //获取图片路径，显示图片
                    if (path != null) {
                        Bitmap bm = ImageUtils.getSmallBitmap(path);
                        // The preview and the path draft are updated before the upload starts, so
                        // the photo stays shown even if the upload then fails.
                        PreferencesUtil.savePreference("linshi_idepath", path);
                        ideimageview.setImageBitmap(bm);
                        //上传
                        SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, this);
                        // The activity, which implements IGetData, is passed in both arguments.
                        // resultStr changes only when getSuccessData accepts the reply, so saving
                        // before then returns the earlier id.
                        sendUpFileRequest.submitImage(new File(path));
                    }
                    break;
                // 从相册选择
                case 11:
                    if (data != null) {
                        // Request code 11 turns the gallery Uri into a file path. A null path
                        // skips the preview and upload with no message, while missing data shows
                        // 选择照片失败.
                        String filePath = CameraUtils.getUriPath(IdeActivity.this, data.getData());
                        if (filePath != null) {
                            Bitmap bm = ImageUtils.getSmallBitmap(filePath);
                            PreferencesUtil.savePreference("linshi_idepath", filePath);
                            ideimageview.setImageBitmap(bm);
                            SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(IdeActivity.this, IdeActivity.this);
                            sendUpFileRequest.submitImage(new File(filePath));
                        }
                    } else {
                        ToastUtils.showShort("选择照片失败");
                    }
                    break;
            }
        } else {

            ToastUtils.showShort("Result error");
        }

    }

}
