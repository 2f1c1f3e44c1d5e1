/*
 * Lets the user take a photo or pick one from the gallery, previews it in showImg, uploads it, and
 * returns the uploaded file id to the caller when leaving. photoImgPath links the two pickers to
 * the upload button, and photofiledid links the upload callback to BackPersion. The chosen path
 * and the returned id are also written to the preferences keys "linshi_yiwangpath1" and
 * "linshi_yiwangfield1", so a later launch shows the old preview and returns the old id. A photo
 * has to be chosen in the current session before canmerLin3 can upload it.
 */
package com.elrevio.project.better.ui.index;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundLinearLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * 以往公司评价
 */
public class CompanyPjActivity extends BaseActivity implements IGetData {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.showImg)
    RoundedImageView showImg;
    @Bind(R.id.delImg)
    ImageView delImg;
    @Bind(R.id.showLin)
    LinearLayout showLin;
    @Bind(R.id.photo_img)
    ImageView photoImg;
    @Bind(R.id.pzhao)
    TextView pzhao;
    @Bind(R.id.canmerLin1)
    RoundLinearLayout canmerLin1;
    @Bind(R.id.canmerLin2)
    RoundLinearLayout canmerLin2;
    @Bind(R.id.canmerLin3)
    RoundLinearLayout canmerLin3;
    /**
     * Camer() sets this, and CameraUtils.pathImage, before the capture starts. Request 10 reads
     * the picture from CameraUtils.pathImage (which CameraUtils' sheet sets too), not from the
     * returned intent.
     */
    String pathImage = null;// 拍照临时图片
    ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Local path of the image picked or captured in this session, and the only value canmerLin3
     * uploads. onCreate does not restore it from preferences, so a reopened screen shows the old
     * preview but has nothing to upload until a new pick.
     */
    private String photoImgPath = null;
    /**
     * Server file id: restored from preferences in onCreate, replaced on upload success, cleared
     * by delImg and sent back by BackPersion.
     */
    private String photofiledid;
    private int bitWidth;
    private int bitHight;
    private int screenWidth;
    /**
     * Used as the result code in BackPersion. For example, "where" = 5 gives result code 5, while
     * a missing extra gives 0, which equals RESULT_CANCELED.
     */
    private int whereActivity;
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since every bound view is looked up in
        // it and a missing one throws.
        setContentView(R.layout.better_ui_companypj);
        screenWidth = ScreenUtil.getInstance(this).getScreenWidth();
        ButterKnife.bind(this);
        whereActivity = getIntent().getIntExtra("where", 0);
        isEdit = getIntent().getBooleanExtra("isedit", false);
        // Restores the preview from an earlier session; photoImgPath stays null here.
        String path1 = PreferencesUtil.getPreference("linshi_yiwangpath1");
        if (!TextUtils.isEmpty(path1)) {
            Bitmap bm = ImageUtils.getSmallBitmap(path1);
            showImg.setImageBitmap(bm);
        }
        String fileid = PreferencesUtil.getPreference("linshi_yiwangfield1");
        if (!TextUtils.isEmpty(fileid)) {
            photofiledid = fileid;
        }
        // In edit mode the image at the "pj" URL is loaded asynchronously into the same view, so
        // it replaces any preview restored above once loading finishes.
        if (isEdit) {
            String imgUrl = getIntent().getStringExtra("pj");
            if (!TextUtils.isEmpty(imgUrl)) {
                imageLoader.displayImage(imgUrl, showImg, ImageLoaderOption.DisplayImageOptions());
            }
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title")))
            commentFreamentText.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * The ViewBinder attaches listeners for these five ids, and each of them calls this method.
     */
    @OnClick({R.id.comment_freament_back, R.id.delImg, R.id.canmerLin1, R.id.canmerLin2, R.id.canmerLin3})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                BackPersion();
                break;
            // Resets the preview to the placeholder and clears both the in-memory and the stored
            // path and id. Back then returns no "fileid", and the next launch shows the
            // placeholder.
            case R.id.delImg:
                showImg.setImageDrawable(getResources().getDrawable(R.mipmap.yiwangpingjia));
                photoImgPath = null;
                photofiledid = null;
                PreferencesUtil.savePreference("linshi_yiwangpath1", "");
                PreferencesUtil.savePreference("linshi_yiwangfield1", "");
                break;
            // From API 23, a granted camera permission opens the CameraUtils bottom sheet, and a
            // missing one asks for it under request code 0, whose grant leads to Camer. Below API
            // 23 the camera starts directly.
            case R.id.canmerLin1:
                //判断api版本 如果大于等于23就需要去动态申请权限了
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //判断是否拥有权限 checkSelfPermission如果返回的不是PackageManager.PERMISSION_GRANTED就是没有权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        //如果不具备就询问用户要不要给权限,开启动态申请页面
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
                    } else {
                        //已经有权限了,弹出选择对话框
                        CameraUtils.getInstance().showBottomAlertDialog(this, true);
                    }
                } else {
                    Camer();
                }
                break;
            // Opens a picker for any openable image, and the result comes back under request code
            // 11.
            case R.id.canmerLin2:
                Intent intent = new Intent();
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 11);
                break;
            case R.id.canmerLin3:
                // The request gets this activity, which implements IGetData, so on success
                // getSuccessData below stores the returned file id.
                SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, this);
                if (!TextUtils.isEmpty(photoImgPath)) {
                    sendUpFileRequest.submitImage(new File(photoImgPath));
                } else {
                    ToastUtils.showShort("请先选择拍照或在相册上传");
                }
                break;
            default:
                break;
        }
    }

    //用户权限 申请 的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 0 is the camera request from canmerLin1. An empty grantResults, for example when
        // the dialog is dismissed, is handled as a denial.
        if (requestCode == 0) {
            // 是否赋予授权
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Camer();
                // 授权成功
            } else {
                // 授权失败
                ToastUtils.show("请到设置中开启照相机权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Sends photofiledid back under "fileid" only when it is non-empty, and then closes the
     * screen.
     */
    private void BackPersion() {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(photofiledid)) {
            intent.putExtra("fileid", photofiledid);
        }
        setResult(whereActivity, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the camera, 11 the gallery, and 12 only redraws the current photoImgPath.
        switch (requestCode) {
            case 10:
                // The camera writes to CameraUtils.pathImage through EXTRA_OUTPUT, so the returned
                // intent is not read.
                if (resultCode == RESULT_OK && CameraUtils.pathImage != null) {
                    String path = CameraUtils.pathImage;
                    photoImgPath = path;
                    PreferencesUtil.savePreference("linshi_yiwangpath1", path);
                    // If decoding gives null, the preview stays as it was, but the path above is
                    // already kept for upload.
                    Bitmap map = ImageUtils.getSmallBitmap(path);
                    if (map != null) {
                        PreferencesUtil.savePreference("linshi_yiwangpath1", path);
                        showImg.setImageBitmap(map);
                    }
                }
                break;
            case 11:
                if (data != null) {
                    // The gallery URI is turned into a file path. A null path returns without any
                    // message, while a null intent, as when the picker is closed, shows the
                    // failure toast.
                    String path2 = CameraUtils.getUriPath(this, data.getData());
                    if (path2 != null) {
                        photoImgPath = path2;
                    } else {
                        return;
                    }
                    // A non-null but empty path ends in the failure toast.
                    if (!TextUtils.isEmpty(photoImgPath)) {
                        PreferencesUtil.savePreference("linshi_yiwangpath1", path2);
                        if (!TextUtils.isEmpty(photoImgPath)) {
                            Bitmap map = ImageUtils.getSmallBitmap(photoImgPath);
                            showImg.setImageBitmap(map);
                        }
                    } else {
                        ToastUtils.showShort("选取失败");
                    }
                } else {
                    ToastUtils.showShort("选取失败");
                }
                break;
            case 12:
                if (!TextUtils.isEmpty(photoImgPath)) {
                    Bitmap map = ImageUtils.getSmallBitmap(photoImgPath);
                    showImg.setImageBitmap(map);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getSuccessData(String json) {
        LogUtils.e("以往公司评价=" + json);
        // If parsing gives null, nothing changes: no toast is shown and the previous id is kept.
        UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, json);
        if (upentity != null) {
            ToastUtils.showShort("上传成功");
            photofiledid = upentity.getBody().getFileId();
            // Stored so a later launch still returns this id without uploading again.
            PreferencesUtil.savePreference("linshi_yiwangfield1", photofiledid);
        }
    }

    @Override
    public void getFailureData(String data) {

    }

    private void Camer() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // CameraUtils.pathImage must be set before the launch because the request 10 handler reads it.
        pathImage = CameraUtils.pathImage = CameraUtils.getPhotopath();
        File out = new File(pathImage);
        Uri uri = Uri.fromFile(out);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Code 10 sends the result to the camera branch of onActivityResult.
        startActivityForResult(cameraIntent, 10);
    }

    /**
     * 重写back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through BackPersion so the file id is returned. The event is not passed on to
        // the superclass, and BackPersion itself finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BackPersion();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
