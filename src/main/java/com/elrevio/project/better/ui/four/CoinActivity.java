/*
 * Screen built on BaseActivity whose init, message and click hooks are all empty, so it adds no
 * behavior of its own.
 */
package com.elrevio.project.better.ui.four;

import android.os.Message;
import android.view.View;

import com.elrevio.project.commonpart.base.BaseActivity;

public class CoinActivity extends BaseActivity {

    @Override
    protected void init() {

    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }
}
