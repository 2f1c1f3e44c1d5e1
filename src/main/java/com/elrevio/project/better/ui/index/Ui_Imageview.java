/*
 * Shows the ui_image layout and nothing more: init, onClick and onMessage are empty, so the screen
 * has no setup, no click handling and no message handling.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;

public class Ui_Imageview extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_image);
    }

    @Override
    protected void init() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessage(Message msg) {

    }
}
