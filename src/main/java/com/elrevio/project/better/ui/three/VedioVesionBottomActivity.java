/*
 * Records a short video from the default camera into a fixed file and returns its path to the
 * caller. init wires the header, the preview surface and the record and save buttons, then opens
 * the camera; surfaceChanged attaches the preview once the surface has a size. Tapping record
 * configures a MediaRecorder on the unlocked camera and starts a one-second TimerTask, whose ticks
 * update the elapsed-seconds label and stop recording at 60. stopvedio tears down timer, recorder
 * and camera, and is called on cancel, save, the time limit and onDestroy.
 */
package com.elrevio.project.better.ui.three;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class VedioVesionBottomActivity extends BaseActivity implements SurfaceHolder.Callback {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    SurfaceHolder mSurfaceHolder;
    MediaRecorder mRecorder;
    Camera mCamera;
    File videoFile;
    private TextView tv;
    private Button luzhi;
    private Button save;
    private ImageView ztb;
    /**
     * Elapsed seconds, raised by task on each tick.
     */
    int time = 0;
    /**
     * The task runs on the Timer's own thread, so it only posts messages and leaves the views to
     * onMessage. The first run comes one second after start, so the label first reads 1s; the 60th
     * tick sends message 2 instead of 1.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            time++;
            if (time < 60) {
                handler.obtainMessage(1).sendToTarget();
            } else {
                handler.obtainMessage(2).sendToTarget();
            }
        }
    };
    /**
     * Every recording is written to this same path, which is also returned in the "path" result
     * extra.
     */
    private String videoPath = "/sdcard/lovee.mp4";
    private SurfaceView sView;
    /**
     * Set only after start succeeds; stopvedio calls stop only while it is true.
     */
    private boolean isRecording = false;
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vedio_vesion19);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText("视频录制中...");
        sView = (SurfaceView) findViewById(R.id.surfaceview);
        SurfaceHolder holder = sView.getHolder();
        holder.setFixedSize(1280, 720);
        holder.setKeepScreenOn(true);
        // surfaceCreated and surfaceChanged store this holder, which the recorder later uses for
        // its preview.
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);//内存缓存
        holder.lockCanvas();
        luzhi = ((Button) findViewById(R.id.recordIv));
        tv = ((TextView) findViewById(R.id.aa));
        luzhi.setOnClickListener(this);
        save = (Button) findViewById(R.id.saverecode);
        ztb = ((ImageView) findViewById(R.id.ztb));
        save.setOnClickListener(this);
        // Save stays disabled until the first timer tick enables it.
        save.setClickable(false);
        // Opens the camera now; the preview only starts in surfaceChanged.
        intcamer();
    }

    /**
     * Opens the default camera and rotates its display 90 degrees. Camera.open() returns null when
     * there is no back-facing camera, so getParameters then throws, the catch finds mCamera null
     * and posts message 100, which shows a toast and closes the screen.
     */
    private void intcamer() {
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setDisplayOrientation(90);
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            handler.obtainMessage(100).sendToTarget();//初始化异常
        }

    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Each tick enables save and relabels the record button as cancel, so a later tap
                // on it stops and closes instead of starting again.
                if (time >= 0) {
                    save.setClickable(true);
                    save.setBackgroundResource(R.drawable.linear_appcol_noline);
                }
                luzhi.setText("取消");
                tv.setText(time + "s");
                break;
            // At the limit, recording stops but save stays enabled, so the file can still be
            // returned.
            case 2:
                save.setBackgroundResource(R.drawable.linear_appcol_noline);
                save.setClickable(true);
                ztb.setVisibility(View.VISIBLE);
                stopvedio();
                break;
            case 100:
                ToastUtils.showShort("照相机初始化失败！");
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.recordIv:
                // The button label serves as the state: after the first tick, a tap stops and
                // finishes without setting a result, so the caller gets RESULT_CANCELED.
                if (luzhi.getText().toString().equals("取消")) {
                    stopvedio();
                    finish();
                } else {
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Toast.makeText(VedioVesionBottomActivity.this, "SD卡不存在，请插入SD卡！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mRecorder != null) {
                        mRecorder.release();
                    }
                    try {
                        // The camera must be unlocked before MediaRecorder.setCamera can use it.
                        // The setters below keep MediaRecorder's required order: sources, then
                        // output format, then encoders, size, bit rate and output, then prepare
                        // and start.
                        mCamera.unlock();
                        videoFile = new File(videoPath);
                        // 创建MediaRecorder对象
                        mRecorder = new MediaRecorder();
                        mRecorder.reset();
                        // 设置录制视频源为Camera(相机)
                        mRecorder.setCamera(mCamera);
                        mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                        mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

                        //设置录制视频旋转90度
                        mRecorder.setOrientationHint(90);

                        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

                        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

                        // 设置录制视频尺寸
                        mRecorder.setVideoSize(320, 240);

                        // 设置视频码率和文件输出的路径
                        mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
                        mRecorder.setOutputFile(videoFile.getAbsolutePath());

                        // 设置捕获视频图像的预览界面
                        mRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
                        // 准备、开始
                        mRecorder.prepare();
                        mRecorder.start();
                        // First tick after 1000 ms, then one every 1000 ms.
                        timer.schedule(task, 1000, 1000);
                        isRecording = true;  //正在录影标志

                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                }
                break;
            case R.id.saverecode:
                // After stopping, a local Handler, distinct from the handler used elsewhere in the
                // class, waits 200 ms and then returns videoPath with RESULT_OK.
                if (time >= 0) {
                    stopvedio();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra("path", videoPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, 200);
                }
                break;
        }
    }

    // 停止录影
    private void stopvedio() {
        // Cancelling first stops further ticks from posting messages while the recorder is torn
        // down.
        timer.cancel();
        if (null != mRecorder) {
            // stop is only called on a started recorder; it can throw RuntimeException when too
            // little was recorded, and catching it lets release still run.
            if (isRecording) {   //如果正在录制中
                // 停止录制，释放MediaRecorder
                try {
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            mRecorder.release();
            // Nulling the fields makes repeat calls, such as the time limit followed by onDestroy,
            // skip objects already released.
            mRecorder = null;
        }
        try {
            if (null != mCamera) {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the camera and recorder however the screen closes; a repeat call finds the fields
        // null and does nothing more.
        stopvedio();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtils.i("inff", "surfaceCreated");

        // Stores the holder that the recorder's setPreviewDisplay needs.
        mSurfaceHolder = holder;
        if (mSurfaceHolder != null) {
            LogUtils.e("surfaceCreated=不是空");

        } else {
            LogUtils.e("surfaceCreated=空");

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtils.i("inff", "surfaceChanged");

        // Reopens the camera if it was left null, then attaches the preview. On failure it
        // releases the camera and sets mCamera to null, so a later record tap fails into its catch
        // and closes the screen.
        if (mCamera == null) {
            mCamera = Camera.open();
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("照相机初始化异常！");
            mCamera.release();
            mCamera = null;
        }
        mSurfaceHolder = holder;

        if (mSurfaceHolder != null) {
            LogUtils.e("来了surfaceChanged=不是空");
        } else {
            LogUtils.e("来了surfaceChanged=空");

        }
    }

    /**
     * Nothing is released when the surface goes away; the camera and recorder are freed only
     * through stopvedio.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
