/*
 * Full-screen image viewer that pages through the list of image strings passed in the intent,
 * opening at the given index. An empty list shows a toast and closes; otherwise the list goes to a
 * fragment-based pager adapter, and the back icon finishes the activity.
 */
package com.elrevio.project.commonpart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.adapter.ViewPagerPreviewImageAdapter;
import com.elrevio.project.commonpart.photoview.ViewPagerFixed;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class Activity_ShowBigPhoto extends FragmentActivity implements View.OnClickListener {

    private ImageView back;
    private int position;
    private ViewPagerFixed viewpager;
    private ViewPagerPreviewImageAdapter viewPagerPreviewImageAdapter;
    private List<String> plist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // Replaces the empty default list, so the caller must put a serializable list of strings
        // under plist.
        plist = (List<String>) intent.getSerializableExtra("plist");
        setContentView(R.layout.activity_showbigphotot);

        back = (ImageView) findViewById(R.id.backdialogbig);
        back.setOnClickListener(this);
        viewpager = (ViewPagerFixed) findViewById(R.id.viewpagephoto);
        // With an empty list no adapter is attached and the screen closes at once.
        if (plist.size() == 0) {
            ToastUtils.showShort("图片加载失败！");
            finish();
        } else {
            viewPagerPreviewImageAdapter = new ViewPagerPreviewImageAdapter(plist, getSupportFragmentManager());
            viewpager.setAdapter(viewPagerPreviewImageAdapter);
            // Opens on the chosen image; position defaults to 0 when the extra is missing.
            viewpager.setCurrentItem(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backdialogbig:
                finish();
                break;
            default:
                break;
        }
    }
}
