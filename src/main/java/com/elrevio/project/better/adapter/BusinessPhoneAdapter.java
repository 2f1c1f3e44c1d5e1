package com.elrevio.project.better.adapter;

import android.content.Context;

import com.elrevio.project.R;

/**
 * 商机相册: one image per address, in the order given, as ImageShowAdapter in the album's cell.
 */
public class BusinessPhoneAdapter extends ImageShowAdapter {
    public BusinessPhoneAdapter(Context context, String[] picStrs) {
        super(context, picStrs, R.layout.item_image, R.id.image);
    }
}
