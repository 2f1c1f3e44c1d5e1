package com.elrevio.project.better.adapter;

import android.content.Context;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleMembersEntity;

import java.util.List;

/**
 * 圈子成员宫格: avatar and name of each member. The list is kept as given, so the caller refills it in
 * place and calls notifyDataSetChanged.
 */
public class CircleMembersAdapter extends CicleFuQunzhuAdapter {

    public CircleMembersAdapter(Context context, List<CircleMembersEntity> list) {
        super(context, list, R.layout.item_circle_members, R.id.rv_item_circle_member, R.id.tv_item_circle_members);
    }
}
