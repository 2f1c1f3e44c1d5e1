/*
 * Lets the user record or pick one video, preview it, upload it, and return the upload result to
 * the calling screen. init shows the preview panel for a path passed in the intent when editing,
 * or for the path saved under the "lin_shiping" preference. Recording first checks the audio
 * permission, then opens either an in-app recorder or the system capture intent. Picking opens
 * ACTION_PICK. Each result arrives in onActivityResult, which records the file path and draws a
 * thumbnail. upvedio sends that file to SendUpFileRequest, whose success or failure comes back to
 * getSuccessData or getFailureData, and back returns the stored result to the caller.
 */
package com.elrevio.project.better.ui.index;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.VedioUpEntity;
import com.elrevio.project.better.ui.three.VedioVesion20Activity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.flyco.roundview.RoundLinearLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * description：录制或则选择视频
 */
public class ViedoActivity extends BaseActivity implements IGetData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.vedio_bj)
    ImageView vedioBj;
    @Bind(R.id.vedio_close)
    ImageView vedioClose;
    @Bind(R.id.vedio_play)
    ImageView vedioPlay;
    @Bind(R.id.videoFrameLayout)
    FrameLayout videoFrameLayout;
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
     * Comes from the "where" extra (0 if absent) and is used as the result code in back().
     */
    private int WhereActivity;//来源
    private boolean isEdit;
    /**
     * The three request codes let onActivityResult tell apart the in-app recorder, the picker and
     * the system capture result.
     */
    private final int CamVedio = 1;//拍摄
    private final int CamChooseVedio = 2;//选择
    private final int CamVedio2 = 3;//拍摄


    /*****
     * 录制出来后的视频的路径
     *****/
    private String recordedVideoFilePath;
    /**
     * Used for playback only when recordedVideoFilePath is null. It is parsed as a URI string, not
     * opened as a file.
     */
    private String VedioPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beeter_ui_vedio);
        WhereActivity = getIntent().getIntExtra("where", 0);
        isEdit = getIntent().getBooleanExtra("isedit", false);
        // Binding happens after setContentView, so every bound id exists in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        pzhao.setText("拍摄");
        commentFreamentText.setText(getResources().getString(R.string.editresume16));
        commentFreamentBack.setVisibility(View.VISIBLE);
        videoFrameLayout.setVisibility(View.GONE);


        // In edit mode only the intent path decides whether the panel is visible. No thumbnail is
        // loaded and recordedVideoFilePath stays null, so play falls back to VedioPath and upload
        // shows the toast until a new video is chosen.
        if (isEdit) {//编辑进入
            VedioPath = getIntent().getStringExtra("vedio");

            if (!TextUtils.isEmpty(VedioPath)) {
                videoFrameLayout.setVisibility(View.VISIBLE);

            }
        } else {//本地进入
            // Otherwise the path last saved by onActivityResult is reused, so reopening the screen
            // shows the previous video.
            String lin = PreferencesUtil.getPreference("lin_shiping");
            if (!TextUtils.isEmpty(lin)) {
                videoFrameLayout.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(lin)) {
                VedioPath = lin;
                recordedVideoFilePath = lin;
                // The thumbnail is asked for at screen width by 600 in MICRO_KIND. A null bitmap
                // leaves the old background as it is.
                Bitmap bm = CameraUtils.getVideoThumbnail(VedioPath, ScreenUtil.getInstance(this).getScreenWidth(), 600, MediaStore.Video.Thumbnails.MICRO_KIND);
                if (bm != null) {
                    vedioBj.setImageBitmap(bm);
                }
            }

        }


    }

    @Override
    public void onMessage(Message msg) {
        // Only message 1 is handled. onRequestPermissionsResult sends it after audio permission is
        // granted, so recording starts once the permission dialog closes.
        switch (msg.what) {
            case 1:
                vedio();
                break;
        }

    }

    @Override
    @OnClick({R.id.vedio_close, R.id.vedio_play, R.id.comment_freament_back, R.id.canmerLin1, R.id.canmerLin2, R.id.canmerLin3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vedio_close://关闭按钮
                videoFrameLayout.setVisibility(View.GONE);
                break;
            case R.id.vedio_play:
                Intent it = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                // A local file path wins when one exists. Either way the viewer is asked for
                // video/mp4.
                if (recordedVideoFilePath != null) {
                    uri = Uri.fromFile(new File(recordedVideoFilePath));
                } else {
                    uri = Uri.parse(VedioPath);
                }
                it.setDataAndType(uri, "video/mp4");
                startActivity(it);
                break;
            case R.id.comment_freament_back://返回
                back();
                break;
            case R.id.canmerLin1://拍摄
                // From API 23 on, RECORD_AUDIO must be granted at runtime. If it is missing,
                // request code 201 is used and recording resumes in onRequestPermissionsResult.
                // Older versions record at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int RECORD_AUDIO = ContextCompat.checkSelfPermission(this,
                            Manifest.permission.RECORD_AUDIO);
                    if (RECORD_AUDIO != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 201);
                    } else {
                        vedio();
                    }
                } else {
                    vedio();
                }

                break;
            case R.id.canmerLin2://选择
                chooseVedio();
                break;
            case R.id.canmerLin3://上传
                upvedio();
                break;
            default:
                break;
        }
    }


    /***
     * 上传视频视频
     */
    private void upvedio() {
        // Only recordedVideoFilePath is uploaded. This activity is passed in as the IGetData
        // callback, so the outcome arrives later in getSuccessData or getFailureData.
        if (!TextUtils.isEmpty(recordedVideoFilePath)) {
            File file = new File(recordedVideoFilePath);
            SendUpFileRequest sen = new SendUpFileRequest(this, this);
            sen.BigUpload(file);
        } else {
            ToastUtils.showShort("请选择视频");
        }

    }

    //设置输出视频文件名称
    String videopath;

    private void vedio() {
        //根据系统版本进行判断
        String s = Build.VERSION.RELEASE;
        String sdkName = Build.VERSION.SDK;

        // SDK is a numeric string. For example, API 21 gives 21 > 20, which opens
        // VedioVesion20Activity; API 19 uses the system camera branch.
        int sdkint = Integer.parseInt(sdkName);
        Intent intent = new Intent();
        LogUtils.e("版本=" + sdkint);


        if (sdkint > 20) {
            intent.setClass(this, VedioVesion20Activity.class);
            startActivityForResult(intent, CamVedio);
        } else {
            // On older versions the output goes into an "abc" folder under external storage, named
            // with a yyyyMMddHHmmss timestamp plus ".mp4". The folder is created if it is missing.
            videopath = Environment.getExternalStorageDirectory().toString() + "/abc/";
            LogUtils.i("inff", videopath);
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4";
            File out = new File(videopath);
            if (!out.exists()) {
                out.mkdirs();
            }
            File out1 = new File(videopath, fileName);
            // out1 is built from the folder alone first, and only then is videopath made the full
            // file path. onActivityResult reads that full path for CamVedio2.
            videopath = videopath + fileName;
            // This file URI becomes EXTRA_OUTPUT. Quality 1 asks for high quality, and the limit
            // is 60 seconds.
            Uri uri = Uri.fromFile(out1);

            //调用系统摄像头录制视频
            intent.setAction("android.media.action.VIDEO_CAPTURE");
            //传递参数给摄像头
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            //设置视频的质量
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            //设置视频的最大录取时间
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
//录取视频接口
            startActivityForResult(intent, CamVedio2);
        }

    }


    /**
     * 选择本地视频
     */
    private void chooseVedio() {

        try {
            //启动意图页面  选择页面
            Intent intent = new Intent(Intent.ACTION_PICK);
            //文件的类型
            intent.setType("video/*");
            startActivityForResult(intent, CamChooseVedio);

        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString());
            ToastUtils.showShort("出现问题，反馈给我");
        }
    }

    private void back() {
        Intent intent = new Intent();
        // A result is set only after a successful upload, with WhereActivity as the code.
        // Otherwise the activity finishes without setResult, so the caller gets the default
        // RESULT_CANCELED.
        if (!TextUtils.isEmpty(ReusltMp4)) {
            intent.putExtra("result", ReusltMp4);
            setResult(WhereActivity, intent);
        }
        finish();
    }

    File tmpFile = new File(Environment.getExternalStorageDirectory(), "bole.mp4");

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker branch checks only that data is present, not resultCode. The Uri is resolved
        // to a File, and the branch stops if that fails.
        if (requestCode == CamChooseVedio && data != null) {//选择视频返回
            Uri uri = data.getData();
            File file = Utils.getFileByUri(this, uri);
            if (file == null) {
                return;
            }
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();

            recordedVideoFilePath = file.getAbsolutePath();
            // The retriever gives the preview frame and the duration. It is released once both are
            // read, and the bitmap is still used after that.
            mmr.setDataSource(file.getAbsolutePath());
            Bitmap bitmap = mmr.getFrameAtTime();
            videoFrameLayout.setVisibility(View.VISIBLE);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtils.e("路径==" + file.getAbsolutePath());
            // The path is saved under the same key init reads, so this pick is restored the next
            // time the screen opens.
            PreferencesUtil.savePreference("lin_shiping", file.getAbsolutePath());

            if (!TextUtils.isEmpty(duration)) {
                int duration1 = Integer.parseInt(duration);
            }
            vedioBj.setImageBitmap(bitmap);
        }
        if (resultCode == RESULT_OK) {//有返回数据
            // The in-app recorder sends back its file path in the "path" extra.
            if (requestCode == CamVedio) { //拍摄的视频返回   20版本

                if (data != null) {
                    recordedVideoFilePath = data.getStringExtra("path");
                    LogUtils.e("获取的路径是=" + recordedVideoFilePath);
                    PreferencesUtil.savePreference("lin_shiping", recordedVideoFilePath);
                    videoFrameLayout.setVisibility(View.VISIBLE);
                    int height = videoFrameLayout.getHeight();
                    Bitmap bm = CameraUtils.getVideoThumbnail(recordedVideoFilePath, ScreenUtil.getInstance(ViedoActivity.this).getScreenWidth(), 600, MediaStore.Video.Thumbnails.MICRO_KIND);
                    if (bm != null) {
                        vedioBj.setImageBitmap(bm);
                    }
                }

            } else if (requestCode == CamVedio2) {
                LogUtils.i("inff", videopath + "??");
                if (videopath != null) {//拍摄的视频
                    recordedVideoFilePath = videopath;

                    PreferencesUtil.savePreference("lin_shiping", recordedVideoFilePath);
                    videoFrameLayout.setVisibility(View.VISIBLE);
                    int height = videoFrameLayout.getHeight();
                    Bitmap bm = CameraUtils.getVideoThumbnail(recordedVideoFilePath, ScreenUtil.getInstance(ViedoActivity.this).getScreenWidth(), 600, MediaStore.Video.Thumbnails.MICRO_KIND);
                    if (bm != null) {
                        vedioBj.setImageBitmap(bm);
                    }


                }
            }

        }
    }

    //视频，图片 上传的地址


    private String ReusltMp4 = null;

    @Override
    public void getSuccessData(String jsonData) {
        LogUtils.i("inff", "data  success" + jsonData);
        if (jsonData != null) {

            // The upload reply is parsed into VedioUpEntity, and its msg is kept in ReusltMp4 for
            // back() to return as "result". Null or unparsable JSON leaves the previous value.
            VedioUpEntity vedio = ParseJson.getPerson(VedioUpEntity.class, jsonData);
            if (vedio != null) {
                ReusltMp4 = vedio.getMsg();
                LogUtils.i("inff", ReusltMp4 + "//");
                ToastUtils.showShort("上传视频成功");

            }
        }

    }

    @Override
    public void getFailureData(String data) {
        LogUtils.i("inff", "data faild" + data);
        // The raw failure data is shown to the user, and ReusltMp4 is not changed.
        ToastUtils.showShort("上传视频失败" + data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 201 matches the request made in onClick. When the first result is granted, message 1
        // goes to the handler, and onMessage then calls vedio(). A denial does nothing.
        if (requestCode == 201) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handler.obtainMessage(1).sendToTarget();
            }
        }

    }
}
