/*
 * Records video from a camera opened in init. The preview runs on the SurfaceView through the
 * SurfaceHolder callbacks. startvedio hands the unlocked camera to a MediaRecorder that writes a
 * new file, and stopvedio stops and releases the recorder, then reconnects the camera. While
 * recording, a Runnable on the handler counts seconds; through onMessage it updates the label and
 * stops the take at the limit. Camera failures go through message 100, which closes the screen.
 */
package com.elrevio.project.better.ui.three;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 视频录制（5.0及以上）: records at most 60 s from the back camera into the app's own movie folder
 * and hands the file's path back in the "path" extra with RESULT_OK, as ViedoActivity expects.
 * Leaving without saving returns nothing.
 */
public class VedioVesion20Activity extends BaseActivity implements SurfaceHolder.Callback {
    /** Longest recording, in seconds. */
    private static final int MAX_TIME = 60;
    private ImageView commentFreamentBack;
    private TextView commentFreamentText;
    private SurfaceView sView;
    private TextView tv;
    private Button luzhi;
    private Button save;
    private Camera mCamera;
    private MediaRecorder mRecorder;
    /**
     * Set only after the recorder has started, so it names the file of the latest take.
     */
    private String videoPath;
    /**
     * True from a successful start until stopvedio; onClick uses it to choose between starting and
     * stopping.
     */
    private boolean isRecording = false;
    /** A finished recording that can be saved. */
    private boolean isRecorded = false;
    /**
     * Seconds elapsed in the current take, shown as "Ns" in tv.
     */
    private int time = 0;

    /** Counts the seconds while recording; stops at MAX_TIME. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The first run comes 1 s after the start; runs 1 to 59 post the next tick, and the
            // 60th sets time to 60 and sends message 2, which stops the take.
            time++;
            if (time < MAX_TIME) {
                handler.obtainMessage(1).sendToTarget();
                handler.postDelayed(this, 1000);
            } else {
                handler.obtainMessage(2).sendToTarget();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vedio_vesion20);
        commentFreamentBack = (ImageView) findViewById(R.id.comment_freament_back);
        commentFreamentText = (TextView) findViewById(R.id.comment_freament_text);
        sView = (SurfaceView) findViewById(R.id.surfaceview);
        tv = (TextView) findViewById(R.id.aa);
        luzhi = (Button) findViewById(R.id.recordIv);
        save = (Button) findViewById(R.id.saverecode);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText("视频录制");
        luzhi.setText("录制");
        luzhi.setOnClickListener(this);
        save.setText("保存");
        save.setEnabled(false);
        save.setOnClickListener(this);
        tv.setText("0s");
        SurfaceHolder holder = sView.getHolder();
        holder.setKeepScreenOn(true);
        holder.addCallback(this);
        try {
            // open() takes the first back-facing camera and returns null when there is none; the
            // next line then throws and lands in the catch, like any other open failure.
            mCamera = Camera.open();
            // Turns the preview 90 degrees so it shows upright in portrait; setOrientationHint(90)
            // in startvedio turns the file to match.
            mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(100).sendToTarget();//初始化异常
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Message 1 shows the count, 2 shows it and stops at MAX_TIME, and 100 reports that the
        // camera couldn't be used and closes the screen.
        switch (msg.what) {
            case 1:
                tv.setText(time + "s");
                break;
            case 2:
                tv.setText(time + "s");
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
                if (isRecording) {
                    stopvedio();
                } else {
                    startvedio();
                }
                break;
            case R.id.saverecode:
                // Saving during a take stops it first; the path is returned only if that stop
                // produced a file.
                if (isRecording) {
                    stopvedio();
                }
                if (isRecorded) {
                    Intent intent = new Intent();
                    intent.putExtra("path", videoPath);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort("请先录制视频");
                }
                break;
        }
    }

    /** 开始录制: a new file named by the time, in the app's own movie folder. */
    private void startvedio() {
        if (mCamera == null) {
            handler.obtainMessage(100).sendToTarget();
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir gives null when shared storage isn't available, so the file goes to
        // internal storage instead.
        if (dir == null) {
            dir = getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time down to the second, as 14 digits plus ".mp4".
        String path = new File(dir, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4").getAbsolutePath();
        try {
            // The camera must be unlocked before setCamera so that MediaRecorder can use it;
            // releaseRecorder takes it back through reconnect.
            mCamera.unlock();
            mRecorder = new MediaRecorder();
            mRecorder.setCamera(mCamera);
            // Sources, then format, then encoders, size and file, then prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOrientationHint(90);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setVideoSize(640, 480);
            // 3 * 1024 * 1024 = 3,145,728 bits per second.
            mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
            // 60 * 1000 = 60000 ms, the same limit the tick counts to.
            mRecorder.setMaxDuration(MAX_TIME * 1000);
            mRecorder.setOutputFile(path);
            mRecorder.setPreviewDisplay(sView.getHolder().getSurface());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure at any step frees the recorder and takes back the camera, and leaves the
            // state flags as they were.
            releaseRecorder();
            ToastUtils.showShort("录制失败");
            return;
        }
        videoPath = path;
        isRecording = true;
        // Cleared so that only a take that stops properly can be saved.
        isRecorded = false;
        time = 0;
        tv.setText("0s");
        luzhi.setText("停止");
        // From the first take on, save stays enabled; pressing it when there is nothing usable
        // shows a toast instead.
        save.setEnabled(true);
        handler.postDelayed(tick, 1000);
    }

    /** 停止录制; the file can then be saved. */
    private void stopvedio() {
        // The tick is removed even when not recording, so a pending tick can't fire after a stop.
        handler.removeCallbacks(tick);
        // Because of this guard, a second call, such as the one from onDestroy after a save, does
        // nothing beyond removing the tick.
        if (isRecording) {
            isRecording = false;
            try {
                mRecorder.stop();
                isRecorded = true;
            } catch (Exception e) {
                // Stopped too soon: nothing usable was written.
                LogUtils.e("stop " + e);
            }
            releaseRecorder();
            // Pressing the button again starts a new take in a new file.
            luzhi.setText("重录");
        }
    }

    /**
     * Frees the recorder and reconnects the camera after the unlock in startvedio; each part is
     * skipped when its object is null.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            try {
                mCamera.reconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any running take is stopped before the camera is released, because the recorder is using
        // that camera.
        stopvedio();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Shows the preview once the surface exists; without a camera there is nothing to show.
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // The preview stops with the surface; surfaceCreated starts it again if the surface
            // comes back.
            mCamera.stopPreview();
        }
    }
}
