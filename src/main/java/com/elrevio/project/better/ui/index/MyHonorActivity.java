/*
 * Lets the user set two images, one per slot, from the camera or the gallery. For each pick it
 * shows a reduced bitmap, stores the local path in preferences, uploads the file and keeps the
 * returned file id both in a field and in preferences. Data flows from onClick, through the camera
 * permission request and CameraUtils' dialog, into onActivityResult, then the upload, then
 * getSuccessData. The isFristImg flag ties these steps to a slot, and the preference keys bring
 * back earlier picks and ids the next time the screen opens. Leaving the screen returns the two
 * ids to the caller through setResult.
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
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class MyHonorActivity extends BaseActivity implements IGetData{

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.upzhiweiimg1)
    RoundedImageView upzhiweiimg1;
    @Bind(R.id.upzhiweiimg2)
    RoundedImageView upzhiweiimg2;
    @Bind(R.id.dianjizhiweiup2)
    TextView dianjizhiweiup2;

    @Bind(R.id.dianjizhiweiup1)
    TextView dianjizhiweiup1;
    /**
     * Used only in edit mode, to load the images passed in as extras.
     */
    ImageLoader load = ImageLoader.getInstance();
    /**
     * Records which slot the pending pick belongs to. It is set on click and read when the picker
     * result arrives; each upload keeps the slot it was started for, and its reply goes there.
     */
    private boolean isFristImg = true;
    /**
     * Read from the "where" extra, default 0, and later passed as the result code to setResult,
     * not as an extra; for example, where=3 gives setResult(3, intent).
     */
    private int WhereActivity;
    /**
     * Server file ids for slot 1 and slot 2. Each stays null until it is restored from preferences
     * or set by a successful upload.
     */
    private String UPimgStr1,UPimgStr2;
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_addgongzuo_upzhich);
        ButterKnife.bind(this);
        WhereActivity = getIntent().getIntExtra("where",0);
        isEdit = getIntent().getBooleanExtra("isedit",false);

        // Restores images picked on an earlier visit; an empty or missing preference leaves that
        // slot's default image.
        String path1 = PreferencesUtil.getPreference("linshi_ryipath1");
        if(!TextUtils.isEmpty(path1)){
            LogUtils.e("aa" + path1);
            Bitmap bm = ImageUtils.getSmallBitmap(path1);
            upzhiweiimg1.setImageBitmap(bm);
        }
        String path2 = PreferencesUtil.getPreference("linshi_ryipath2");
        if(!TextUtils.isEmpty(path2)){
            LogUtils.e("bb" + path2);
            Bitmap bm = ImageUtils.getSmallBitmap(path2);
            upzhiweiimg2.setImageBitmap(bm);
        }
        // Restoring the ids means backPesion can return them even when nothing new is uploaded
        // this time.
        String fileid = PreferencesUtil.getPreference("linshi_ryifield1");
        if(!TextUtils.isEmpty(fileid)){
            UPimgStr1 = fileid;
        }
        String fileid2 = PreferencesUtil.getPreference("linshi_ryifield2");
        if(!TextUtils.isEmpty(fileid2)){
            UPimgStr2 = fileid2;
        }
        // In edit mode the "zhich" and "zhiye" extras are loaded into slots 1 and 2. These
        // requests are issued after the restored bitmaps are set, and each empty extra is skipped.
        if(isEdit){
            String img1 = getIntent().getStringExtra("zhich");
            String img2 = getIntent().getStringExtra("zhiye");
            if(!TextUtils.isEmpty(img1))
                load.displayImage(img1,upzhiweiimg1, ImageLoaderOption.DisplayImageOptions());
            if(!TextUtils.isEmpty(img2))
                load.displayImage(img2,upzhiweiimg2,ImageLoaderOption.DisplayImageOptions());
        }

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.editresume14));

    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back,R.id.upzhiweiimg1,R.id.upzhiweiimg2})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.upzhiweiimg1:
                // The slot is set before the permission check, so it still holds when the dialog
                // opens later from onRequestPermissionsResult.
                isFristImg = true;
                // From API 23 the camera permission is granted at runtime, so a missing grant is
                // requested with code 0 and the dialog waits for the answer; on lower levels the
                // dialog opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},0);
                    }else{
                        CameraUtils.getInstance().showBottomAlertDialog(this, true);
                    }
                }else {
                    CameraUtils.getInstance().showBottomAlertDialog(this, true);
                }
                break;
            case R.id.upzhiweiimg2:
                isFristImg = false;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},0);
                    }else{
                        CameraUtils.getInstance().showBottomAlertDialog(this, true);
                    }
                }else {
                    CameraUtils.getInstance().showBottomAlertDialog(this, true);
                }
                break;
            case R.id.comment_freament_back:
                    backPesion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 matches the requests made in onClick; the dialog opens for whichever slot
        // isFristImg holds. An empty grantResults array, as when the request is cancelled, is
        // treated as a denial and shows the toast.
        if(requestCode == 0){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                CameraUtils.getInstance().showBottomAlertDialog(this, true);
            }else{
                ToastUtils.show("请到设置中开启照相机权限");
            }
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the slot, its stored path and its
        // id unchanged.
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                // 拍照
                case 10:
                    // The camera case reads the path that CameraUtils kept in its static pathImage
                    // field; a null path skips both the display and the upload.
                    path = CameraUtils.pathImage;
                    if (path != null) {
                        Bitmap bm = ImageUtils.getSmallBitmap(path);
                        if(isFristImg){
                            PreferencesUtil.savePreference("linshi_ryipath1",path);
                            upzhiweiimg1.setImageBitmap(bm);
                        } else{
                            PreferencesUtil.savePreference("linshi_ryipath2",path);
                            upzhiweiimg2.setImageBitmap(bm);
                        }
                        // uploadCallback captures the slot now. For example, if slot 1 is
                        // uploading and the user taps slot 2, isFristImg becomes false, yet slot
                        // 1's reply is still handled with first=true and stored in UPimgStr1.
                        SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, uploadCallback(isFristImg));
                        sendUpFileRequest.submitImage(new File(path));
                    }
                    break;
                // 相册
                case 11:
                    // The gallery returns a Uri in data, which is turned into a file path here;
                    // data is dereferenced without a null check.
                    path = CameraUtils.getUriPath(this, data.getData());
                    if (path != null) {
                        Bitmap bm = ImageUtils.getSmallBitmap(path);
                        if(isFristImg) {
                            LogUtils.e("1111"+path);
                            PreferencesUtil.savePreference("linshi_ryipath1",path);
                            upzhiweiimg1.setImageBitmap(bm);
                        } else{
                            LogUtils.e("222"+path);
                            PreferencesUtil.savePreference("linshi_ryipath2",path);
                            upzhiweiimg2.setImageBitmap(bm);
                        }
                        SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, uploadCallback(isFristImg));
                        sendUpFileRequest.submitImage(new File(path));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getSuccessData(String data) {
        UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, data);
        if (upentity != null) {
            if(isFristImg){
                UPimgStr1 = upentity.getBody().getFileId();
                // Saving the id lets onCreate restore it when the screen is opened again.
                PreferencesUtil.savePreference("linshi_ryifield1",UPimgStr1);
            }else{
                UPimgStr2 = upentity.getBody().getFileId();
                PreferencesUtil.savePreference("linshi_ryifield2",UPimgStr2);
            }
            ToastUtils.showShort("上传成功");
        }else{
            ToastUtils.showShort("上传失败");
        }
    }

    @Override
    public void getFailureData(String data) {
        ToastUtils.showShort("上传失败");
    }

    /**
     * Wraps the activity's own handlers. For the length of one success call it sets isFristImg to
     * the captured slot, then puts back the value the user last tapped, so a pick still pending
     * keeps its slot.
     */
    private IGetData uploadCallback(final boolean first) {
        return new IGetData() {
            @Override
            public void getSuccessData(String data) {
                boolean tapped = isFristImg;
                isFristImg = first;
                MyHonorActivity.this.getSuccessData(data);
                isFristImg = tapped;
            }

            @Override
            public void getFailureData(String data) {
                MyHonorActivity.this.getFailureData(data);
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through backPesion, so the ids are set as the result before the screen
        // finishes; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPesion();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Puts the extras only when at least one id is non-empty, and then puts both, so one of them
     * may be null. With no ids the caller gets an empty intent, still under the WhereActivity
     * result code.
     */
    private void backPesion(){
        Intent intent = new Intent();
        if(!TextUtils.isEmpty(UPimgStr1) || !TextUtils.isEmpty(UPimgStr2)){
            intent.putExtra("str1", UPimgStr1);
            intent.putExtra("str2",UPimgStr2);
        }
        setResult(WhereActivity, intent);
        finish();
    }
}
