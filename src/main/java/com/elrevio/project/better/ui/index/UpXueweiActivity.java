/*
 * Lets the user take or choose two photos, which the entity's getters name the degree photo and
 * the education photo, uploads each one and returns the resulting server file ids to the caller.
 * init fills both images and both ids from temporary preferences and, when an entity was passed
 * in, from that entity. Tapping either image checks the camera permission and opens CameraUtils'
 * bottom dialog, whose results come back to onActivityResult as request 10 or 11. Each result is
 * shown, its path is saved and an upload starts, and the reply is routed through uploadCallback to
 * the image that started it. Save and the back key both hand resultStr1 and resultStr2 to the
 * caller through backPesion.
 */
package com.elrevio.project.better.ui.index;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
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
import com.elrevio.project.better.entity.EduListEntity;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class UpXueweiActivity extends BaseActivity implements IGetData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;//返回
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;//右侧文字
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.upxueweiimg1)
    RoundedImageView upxueweiimg1;
    @Bind(R.id.dianjiup1)
    TextView dianjiup1;
    @Bind(R.id.upxueweiimg2)
    RoundedImageView upxueweiimg2;
    @Bind(R.id.dianjiup2)
    TextView dianjiup2;
    /**
     * Sent back as the result code in backPesion, and 0 when the starting intent has no "where"
     * extra.
     */
    private int WhereActivity;//从哪个界面点击修改而来

    /**
     * Null unless the caller passed an "entity" extra, and when present its photos take priority
     * in init.
     */
    private EduListEntity entity;

    /**
     * Server file id of the first image, returned as "str1", which stays null until init restores
     * it or an upload succeeds.
     */
    String resultStr1=null;

    String resultStr2=null;


    ImageLoader imageLoader = ImageLoader.getInstance();
    private String UPimgStr1;
    private String UPimgStr2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_addedu_upxuewei);
        ButterKnife.bind(this);
        WhereActivity = getIntent().getIntExtra("where", 0);
        entity = (EduListEntity) getIntent().getSerializableExtra("entity");


    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.upxuewei1));
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText(R.string.save);

        // The linshi_ preferences keep the last picked paths and the last uploaded ids, so a
        // reopened screen shows the earlier pictures. Each value is used only when it is
        // non-empty.
        String path1=PreferencesUtil.getPreference("linshi_xuepath1");

        if (!TextUtils.isEmpty(path1)) {
            Bitmap bm = ImageUtils.getSmallBitmap(path1);
            upxueweiimg1.setImageBitmap(bm);
        }
        String path2 = PreferencesUtil.getPreference("linshi_xuepath2");

        if (!TextUtils.isEmpty(path2)) {
            Bitmap bm = ImageUtils.getSmallBitmap(path2);
            upxueweiimg2.setImageBitmap(bm);
        }


        String fileid=PreferencesUtil.getPreference("linshi_xuefield1");

        if(!TextUtils.isEmpty(fileid))
        {
            resultStr1=fileid;
        }

        String fileid2=PreferencesUtil.getPreference("linshi_xuefield2");

        if(!TextUtils.isEmpty(fileid2))
        {
            resultStr2=fileid2;
        }

        // Runs after the preference restore, so the entity wins. For example, with a saved id "a1"
        // and an entity whose getDegreePhoto returns "b2", resultStr1 ends as "b2". The entity's
        // values are assigned even when they are null.
        if (entity != null) {
            String imgUrl = entity.getDegreePhotoPath();
            resultStr1=entity.getDegreePhoto();
            imageLoader.displayImage(imgUrl, upxueweiimg1, ImageLoaderOption.DisplayImageOptions());

            String imgUrl2 = entity.getEducationPhotoPath();
            resultStr2=entity.getEducationPhoto();
            imageLoader.displayImage(imgUrl2, upxueweiimg2, ImageLoaderOption.DisplayImageOptions());

        }
    }

    @Override
    public void onMessage(Message msg) {

    }


    /**
     * Set on each tap, then read when the picture comes back. Each upload keeps the image it was
     * started for, and its reply is applied to that image.
     */
    private boolean isFristImg = true;

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.upxueweiimg1, R.id.upxueweiimg2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upxueweiimg1:
                isFristImg = true;
                // API 23 and above need the camera permission granted at run time. Request code 0
                // ties the user's answer to onRequestPermissionsResult, which then opens the same
                // dialog.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
                    } else {
                        CameraUtils.getInstance().showBottomAlertDialog(this, true);
                    }
                } else {
                    CameraUtils.getInstance().showBottomAlertDialog(this, true);
                }
                break;
            case R.id.upxueweiimg2:
                // The flag is set before any permission prompt, so after a grant the picture still
                // goes to the second image.
                isFristImg = false;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
                    } else {
                        CameraUtils.getInstance().showBottomAlertDialog(this, true);
                    }
                } else {
                    CameraUtils.getInstance().showBottomAlertDialog(this, true);
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                backPesion();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only request 0 is handled here. On a grant the dialog opens without checking again, and
        // an empty grantResults, as happens when the prompt is cancelled, counts as a denial.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraUtils.getInstance().showBottomAlertDialog(this, true);
            } else {
                ToastUtils.show("请到设置中开启照相机权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album returns a code other than OK, which leaves the images,
        // preferences and ids unchanged.
        if (resultCode != RESULT_OK) return;
        Bitmap bm;
        switch (requestCode) {
            // Request 10 reads the path that CameraUtils kept for the photo, while request 11
            // turns the returned uri into a file path.
            case 10: {
                // 拍照返回
                String path = CameraUtils.pathImage;
                if (path != null) {
                    bm = ImageUtils.getSmallBitmap(path);
                    if (isFristImg) {
                        // The path is saved before the upload so that init can show this picture
                        // again even if the upload fails.
                        PreferencesUtil.savePreference("linshi_xuepath1", path);
                        upxueweiimg1.setImageBitmap(bm);
                    } else {
                        PreferencesUtil.savePreference("linshi_xuepath2", path);
                        upxueweiimg2.setImageBitmap(bm);
                    }
                    // 上传图像
                    SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, uploadCallback(isFristImg));
                    sendUpFileRequest.submitImage(new File(path));
                }
                break;
            }
            case 11: {
                // 相册选择返回
                String path2 = CameraUtils.getUriPath(this, data.getData());
                if (path2 != null) {
                    bm = ImageUtils.getSmallBitmap(path2);
                    if (isFristImg) {
                        PreferencesUtil.savePreference("linshi_xuepath1", path2);
                        upxueweiimg1.setImageBitmap(bm);
                    } else {
                        PreferencesUtil.savePreference("linshi_xuepath2", path2);
                        upxueweiimg2.setImageBitmap(bm);
                    }
                    // 上传图像
                    SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, uploadCallback(isFristImg));
                    sendUpFileRequest.submitImage(new File(path2));
                }
                break;
            }
        }
    }

    //判断相应操作的请求数据
    @Override
    public void getSuccessData(String datad) {
        // Parses the reply and stores its file id in the slot that isFristImg selects, which
        // uploadCallback sets for the length of this call. The id is also saved so that init can
        // restore it.
        UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, datad);

            if(upentity!=null){
                if (isFristImg) {
                    resultStr1=upentity.getBody().getFileId();
                    PreferencesUtil.savePreference("linshi_xuefield1", resultStr1);
                } else {
                    resultStr2=upentity.getBody().getFileId();
                    PreferencesUtil.savePreference("linshi_xuefield2", resultStr2);
                }
            }

        ToastUtils.showShort("上传成功");
    }

    @Override
    public void getFailureData(String data) {
        // Only shows a toast. The image already on screen and its saved path stay as they are, and
        // the id keeps its previous value.
        ToastUtils.showShort("上传失败");
    }

    /**
     * Wraps the activity as the upload listener while remembering which image started the upload.
     * For example, the first image uploads with first = true, and the user then taps the second
     * image, which makes isFristImg false. When the reply arrives, the flag is set to true for the
     * call and the id lands in resultStr1. false is then put back, so the pending pick still
     * targets the second image.
     */
    private IGetData uploadCallback(final boolean first) {
        return new IGetData() {
            @Override
            public void getSuccessData(String datad) {
                boolean tapped = isFristImg;
                isFristImg = first;
                UpXueweiActivity.this.getSuccessData(datad);
                isFristImg = tapped;
            }

            @Override
            public void getFailureData(String data) {
                UpXueweiActivity.this.getFailureData(data);
            }
        };
    }

    /**
     * Hands both ids back with WhereActivity as the result code instead of RESULT_OK, so a caller
     * that started this screen with "where" 2 receives code 2. An id that was never set goes back
     * as a null extra, and then the screen closes.
     */
    private void backPesion() {


        Intent intent = new Intent();
        intent.putExtra("str1", resultStr1);
        intent.putExtra("str2", resultStr2);

        setResult(WhereActivity, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the ids the same way save does. super is not called, so backPesion
        // is what closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPesion();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
