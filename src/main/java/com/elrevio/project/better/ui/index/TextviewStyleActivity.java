/*
 * Demo of RoundTextView styling. Views are bound in onCreate, and init and onMessage are left
 * empty. Clicks on the first two views show a toast naming the view. Clicks on the third toggle
 * its background colour through the view's RoundViewDelegate.
 */
package com.elrevio.project.better.ui.index;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

public class TextviewStyleActivity extends BaseActivity {


    @Bind(R.id.rtv_1)
    RoundTextView rtv1;
    @Bind(R.id.rtv_2)
    RoundTextView rtv2;
    @Bind(R.id.rtv_3)
    RoundTextView rtv3;
    @Bind(R.id.iv_portrait)
    ImageView ivPortrait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_textview_style);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {


    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.rtv_1, R.id.rtv_2, R.id.rtv_3})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rtv_2:
                ToastUtils.showShort("Click----->RoundTextview_2");
                break;
            case R.id.rtv_1:
                ToastUtils.showShort("Click----->RoundTextview_1");
                break;
            case R.id.rtv_3:
                RoundViewDelegate delegate = rtv3.getDelegate();
                // Compares against exact white, so any other starting colour, including one set in
                // the layout, turns white on the first tap. After that each tap alternates between
                // white and #F6CE59.
                delegate.setBackgroundColor(delegate.getBackgroundColor() == Color.parseColor("#ffffff") ? Color.parseColor("#F6CE59") : Color.parseColor("#ffffff"));
                break;
         }
    }
}
