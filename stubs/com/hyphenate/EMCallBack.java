package com.hyphenate;

/** Stand-in for the Hyphenate chat SDK: the result of a call such as login. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
