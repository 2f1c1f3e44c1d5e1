/*
 * Downloads an apk over HTTP on a new background thread into update.apk under FileUtils.SDPATH.
 * Progress, cancellation and the outcome are posted to IUpdateCallback through a Handler on the
 * main looper, and update() then opens that file in the package installer. The volatile generation
 * counter ties each thread to the call that started it: a newer downloadPackage makes older
 * threads stop, delete their file and report no outcome. Each new thread first joins the previous
 * one, so two threads never write the file at once.
 */
package com.elrevio.project.commonpart.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.elrevio.project.commonpart.interf.IUpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新: downloads the new apk from apkUrl into the app's folder on a background thread,
 * reporting progress (percent), cancellation and the outcome to callback on the main thread;
 * update() then hands the apk to the installer.
 */
public class UpdateManager {
    private static final String APK_NAME = "update.apk";

    private Context mContext;
    private String apkUrl;
    private IUpdateCallback callback;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reset by each downloadPackage, so a cancel() made before that call is forgotten.
     */
    private volatile boolean canceled;
    private volatile int generation;
    private Thread worker;

    public UpdateManager(Context context, String apkUrl, IUpdateCallback callback) {
        this.mContext = context.getApplicationContext();
        this.apkUrl = apkUrl;
        this.callback = callback;
    }

    private File apkFile() {
        return new File(FileUtils.SDPATH, APK_NAME);
    }

    /** 下载安装包; a new call starts the download again from the beginning. */
    public void downloadPackage() {
        canceled = false;
        final int gen = ++generation;
        final Thread previous = worker;
        worker = new Thread() {
            @Override
            public void run() {
                // Waits until the previous thread, now stale, stops at its next read and deletes
                // its partial file.
                if (previous != null) {
                    try {
                        previous.join();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // Another downloadPackage may have come during the join; this thread is then stale
                // as well.
                if (gen != generation) {
                    return;
                }
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(20000);
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        if (gen == generation) {
                            completed(false, "HTTP " + conn.getResponseCode());
                        }
                        return;
                    }
                    // -1 when the server sends no length; progress then stays 0 and is posted
                    // once.
                    long length = conn.getContentLength();
                    File file = apkFile();
                    file.getParentFile().mkdirs();
                    InputStream in = conn.getInputStream();
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        long count = 0;
                        int lastProgress = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            // Checked after a read and before its write, so that chunk is dropped;
                            // a cancel after the last read is still caught below, where the
                            // finished file is deleted.
                            if (canceled || gen != generation) {
                                break;
                            }
                            out.write(buffer, 0, n);
                            count += n;
                            // With length 1,000,000 and a first read of 8192 bytes this is 0; a
                            // post is made only when the whole percent changes, not once per
                            // chunk.
                            int progress = length > 0 ? (int) (count * 100 / length) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                progress(progress);
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    // A stale thread deletes its file without calling back, before the waiting
                    // newer thread starts writing.
                    if (gen != generation) {
                        file.delete();
                    } else if (canceled) {
                        file.delete();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.downloadCanceled();
                            }
                        });
                    } else {
                        completed(true, "");
                    }
                } catch (Exception e) {
                    LogUtils.e("UpdateManager", "download: " + e);
                    if (gen == generation) {
                        completed(false, e.toString());
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        worker.start();
    }

    /** Stops a running download; the callback then hears downloadCanceled. */
    public void cancel() {
        canceled = true;
    }

    /** 安装: opens the downloaded apk with the package installer. */
    public void update() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The installer reads the apk through the app's FileProvider, because a file URI may not
        // be handed to another app.
        intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider",
                apkFile()), "application/vnd.android.package-archive");
        // NEW_TASK is needed because mContext is the application context rather than an Activity;
        // the FileProvider for this authority must cover FileUtils.SDPATH or getUriForFile throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }

    private void progress(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgressChanged(progress);
            }
        });
    }

    private void completed(final boolean success, final String errorMsg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadCompleted(success, errorMsg);
            }
        });
    }
}
