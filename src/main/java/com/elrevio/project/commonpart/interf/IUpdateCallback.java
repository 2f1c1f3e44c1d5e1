package com.elrevio.project.commonpart.interf;

/**
 * 版本更新回调 (see UpdateManager): progress is a percentage, 0 to 100.
 */
public interface IUpdateCallback {
    void checkUpdateCompleted(Boolean hasUpdate, CharSequence updateInfo);

    void downloadProgressChanged(int progress);

    void downloadCanceled();

    void downloadCompleted(Boolean sucess, CharSequence errorMsg);
}
