package com.elrevio.project.commonpart.myview;

import android.view.View;

/**
 * 列表行内按钮的点击回调：被点的 View、该行数据的 id 和行位置。
 */
public interface IMyClickCallBack {

    void click(View v, int id, int postion);
}
