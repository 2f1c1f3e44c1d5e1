package com.elrevio.project.commonpart.interf;

import android.view.View;

/**
 * 搜索筛选回调: the entry at position of the filter list of the given type was chosen; title is
 * the text the entry shows.
 */
public interface ISearchCallBack {
    void callBackItemLinsten(int position, View view, int type, String title);
}
