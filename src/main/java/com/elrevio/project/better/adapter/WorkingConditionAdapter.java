package com.elrevio.project.better.adapter;

import android.content.Context;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZidianItemEntity;

import java.util.List;

/**
 * 工作条件列表: one condition (dictionary remark) per row, as ChooseTimeAdapter; the screen handles
 * the taps.
 */
public class WorkingConditionAdapter extends ChooseTimeAdapter {
    public WorkingConditionAdapter(Context context, List<ZidianItemEntity> list) {
        super(context, list, R.layout.item_workingcondition, R.id.tv_workingcondition);
    }
}
