/*
 * Downloads an app update in the background and shows its state in a notification. A client starts
 * and binds the service with the package URL, then calls start() on the returned binder. The
 * download runs in UpdateManager, which calls back into this service for progress, cancellation
 * and completion. The updateMan field also serves as the busy flag: it is set when a download
 * begins and cleared in each ending callback, after which the service stops itself.
 */
package com.elrevio.project.commonpart.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.interf.IUpdateCallback;
import com.elrevio.project.commonpart.utils.UpdateManager;

/**
 * 下载新版本: started and bound with the apk's address in the extra "updateURL". The download
 * starts through DownloadBinder.start(); its progress shows in a notification, and when it is done
 * the installer opens and the service stops. Being started as well as bound, it keeps running
 * after the screen that bound it has gone.
 */
public class UpLoadAppService extends Service implements IUpdateCallback {
    private static final String CHANNEL_ID = "app_update";
    /**
     * A single notification id, so each progress update replaces the previous one and the final
     * state replaces the progress bar.
     */
    private static final int NOTIFICATION_ID = 0x5550;

    private String updateURL;
    private UpdateManager updateMan;
    private boolean cancelled;
    private NotificationManager notificationManager;
    private final DownloadBinder binder = new DownloadBinder();

    public class DownloadBinder extends Binder {

        /** Starts downloading the apk; a download already running goes on. */
        public void start() {
            // Nothing happens until a URL has arrived through onStartCommand or onBind.
            if (updateMan != null || updateURL == null) {
                return;
            }
            cancelled = false;
            updateMan = new UpdateManager(UpLoadAppService.this, updateURL, UpLoadAppService.this);
            notifyProgress(0);
            updateMan.downloadPackage();
        }

        public void cancel() {
            // The flag is set even when no download is running, so isCancelled still reports the
            // user's choice.
            cancelled = true;
            if (updateMan != null) {
                updateMan.cancel();
            }
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android O on; the builder below uses the same channel
        // id on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra("updateURL") != null) {
            updateURL = intent.getStringExtra("updateURL");
        }
        // If the process is killed, the service is not restarted, so an interrupted download is
        // not resumed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent.getStringExtra("updateURL") != null) {
            updateURL = intent.getStringExtra("updateURL");
        }
        return binder;
    }

    private Notification.Builder builder() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        return builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getString(R.string.app_name));
    }

    private void notifyProgress(int progress) {
        // The ongoing flag keeps the progress notification from being swiped away during the
        // download.
        notificationManager.notify(NOTIFICATION_ID, builder()
                .setContentText(getString(R.string.dialog_downloading_msg) + " " + progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .build());
    }

    @Override
    public void checkUpdateCompleted(Boolean hasUpdate, CharSequence updateInfo) {
    }

    @Override
    public void downloadProgressChanged(int progress) {
        notifyProgress(progress);
    }

    @Override
    public void downloadCanceled() {
        notificationManager.cancel(NOTIFICATION_ID);
        updateMan = null;
        stopSelf();
    }

    @Override
    public void downloadCompleted(Boolean sucess, CharSequence errorMsg) {
        if (sucess) {
            notificationManager.cancel(NOTIFICATION_ID);
            updateMan.update();
        } else {
            // The failure notice stays after the service stops and goes away when it is tapped.
            notificationManager.notify(NOTIFICATION_ID, builder()
                    .setContentText(getString(R.string.dialog_downfailed_msg))
                    .setAutoCancel(true)
                    .build());
        }
        // Clearing updateMan lets a later start() begin a new download. stopSelf ends the started
        // state, and the service is destroyed once no client is still bound.
        updateMan = null;
        stopSelf();
    }
}
