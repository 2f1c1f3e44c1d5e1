package com.elrevio.project.better.adapter;

import android.content.Context;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleEntity;

import java.util.List;

/**
 * 我的圈子宫格: logo and name of each circle; the screen handles the taps.
 */
public class ImgAdapter extends CircleTitleAdapter {

    public ImgAdapter(Context context, List<CircleEntity> list) {
        super(context, list, R.layout.item_img, R.id.iv_img_circle, R.id.tv_img_circle);
    }
}
