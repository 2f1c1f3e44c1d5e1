package com.elrevio.project.commonpart.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类: a screen sets its layout and binds its views in onCreate; init() then runs once,
 * after onCreate has returned, and messages sent through handler reach onMessage.
 */
public abstract class BaseActivity extends FragmentActivity implements IHandler, View.OnClickListener {

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onMessage(msg);
        }
    };

    /** The screen's pop-up, shown and dismissed by the screen. */
    public Dialog dialog;

    private boolean initialized;

    /** 初始化界面 */
    protected abstract void init();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!initialized) {
            initialized = true;
            init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
