package com.umeng.message;

/** Stand-in for Umeng push: the result of switching push on. */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
