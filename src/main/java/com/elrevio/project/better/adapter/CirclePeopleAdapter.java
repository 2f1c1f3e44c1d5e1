package com.elrevio.project.better.adapter;

import android.content.Context;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleMembersEntity;

import java.util.List;

/**
 * 圈子成员: avatar and name of each member. The list is kept as given, so the caller refills it in
 * place and calls notifyDataSetChanged.
 */
public class CirclePeopleAdapter extends CicleFuQunzhuAdapter {

    public CirclePeopleAdapter(Context context, List<CircleMembersEntity> list) {
        super(context, list, R.layout.item_circlepepoleitem, R.id.iv_circle_people, R.id.tv_circle_people);
    }
}
