package com.elrevio.project.commonpart.interf;

import android.view.View;

/**
 * 圈子列表回调: the circle row at postion had view clicked (e.g. its join button).
 */
public interface IQuziCallback {
    void mCallBack(int postion, View view);
}
