/*
 * Shows an update prompt and hands the download to UpLoadAppService, using the URL passed in as
 * the "title" extra. onCreate starts and binds that service, and the connection stores its
 * DownloadBinder. Tapping upVesion plays a rocket animation on huojian after 50 ms. When the
 * animation ends, the binder is told to start, if it has arrived, and the activity finishes.
 * cancel and cancel2 just finish. One isCheck flag lets only the first of these three clicks act,
 * and onDestroy unbinds whenever binding succeeded.
 */
package com.elrevio.project.better.ui.four;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.interf.IUpdateCallback;
import com.elrevio.project.commonpart.service.UpLoadAppService;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.UpdateManager;

public class UpVesionActivity extends BaseActivity implements IUpdateCallback {

    @Bind(R.id.yun1)
    ImageView yun1;
    @Bind(R.id.huojian)
    ImageView huojian;
    @Bind(R.id.cancel2)
    ImageView cancel2;
    @Bind(R.id.yun2)
    ImageView yun2;
    @Bind(R.id.upVesion)
    TextView upVesion;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.anniu)
    LinearLayout anniu;
    @Bind(R.id.ff)
    FrameLayout ff;

    private UpdateManager updateMan;

    /**
     * The download URL from the "title" extra, passed to the service as "updateURL". It is null
     * when the extra is absent.
     */
    private String result;
    //防止重复点击
    private boolean isCheck = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updata_layout);
        ButterKnife.bind(this);
        result = getIntent().getStringExtra("title");
        LogUtils.i("inff_url", result);
        // With no URL, no service is started or bound, so binder stays null and upVesion only
        // animates and closes.
        if (result != null) {
            try {
                Intent intent = new Intent(UpVesionActivity.this, UpLoadAppService.class);
                intent.putExtra("updateURL", result);
                // Starting the service before binding keeps it alive after onDestroy unbinds, so a
                // download begun in onAnimationEnd can outlive this screen.
                startService(intent);
                // bindService's return value, not the later connection callback, decides whether
                // onDestroy unbinds.
                isBound = bindService(intent, conn, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void init() {

    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.cancel2, R.id.upVesion, R.id.cancel})
    public void onClick(View view) {
        //点击取消或开始下载后，不再响应后续点击
        switch (view.getId()) {
            case R.id.cancel2:
                // The guard is shared by all three buttons. After tapping upVesion, a tap on
                // cancel during the rocket animation does nothing, and the reverse holds too.
                if (!isCheck) {
                    isCheck=true;
                    finish();
                }
                break;
            case R.id.upVesion:
                if (!isCheck) {
                    isCheck=true;
                    launcherTheRocket();
                }
                break;
            case R.id.cancel:
                if (!isCheck) {
                    isCheck=true;
                    finish();
                }
                break;
        }
    }

    private void  launcherTheRocket(){
        // The animation is posted through the inherited handler with a 50 ms delay rather than
        // started inside the click.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                 // Looks up the same view that is bound to huojian.
                 View rocket = findViewById(R.id.huojian);
                Animation rocketAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rocket);
                // Once rocket animation is finished - start the download and close
                rocketAnimation.setAnimationListener(new VisibilityAnimationListener(rocket));
                rocket.startAnimation(rocketAnimation);
            }
        }, 50);

    }

    /**
     * Drives the screen around the rocket animation: it shows ff as the animation starts, and it
     * starts the download and closes the activity when the animation ends.
     */
    public class VisibilityAnimationListener implements Animation.AnimationListener {
        private View mVisibilityView;

        public VisibilityAnimationListener(View visibilityView) {
            mVisibilityView = visibilityView;
        }

        public void setVisibilityView(View visibilityView) {
            mVisibilityView = visibilityView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // ff is shown only when a view was given to the listener. The view itself is not
            // otherwise used.
            if (mVisibilityView != null) {
                ff.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // binder is null until onServiceConnected has run. If the animation ends first, the
            // download is not started here, yet the activity still finishes.
            if (binder != null) {
                binder.start();
            }
            finish();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }


    @Override
    public void checkUpdateCompleted(Boolean hasUpdate, CharSequence updateInfo) {

    }

    @Override
    public void downloadProgressChanged(int progress) {

    }

    @Override
    public void downloadCanceled() {

    }

    @Override
    public void downloadCompleted(Boolean sucess, CharSequence errorMsg) {

    }

    /**
     * Set only by conn.onServiceConnected, and read by onAnimationEnd and cancel(View).
     */
    private UpLoadAppService.DownloadBinder binder;
    private boolean isBound = false;
    private   ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.i("inff_service", "zero");
            // The cast assumes the service's onBind returns a DownloadBinder from the same
            // process.
            binder = (UpLoadAppService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds whenever bindService succeeded, even if the connection has not arrived yet.
        if (isBound) {
            // The flag is cleared before unbinding, so a second pass through onDestroy cannot
            // unbind twice.
            isBound = false;
            unbindService(conn);
        }
    }

    /**
     * Cancels the download only when the binder has arrived and reports that it is not already
     * cancelled.
     */
    public void cancel(View view) {
        if (binder != null) {
            if (!binder.isCancelled()) {
                binder.cancel();
            }
        }
    }
}
