package com.elrevio.project.commonpart.interf;

/**
 * 列表项点击回调: an adapter reports the position of the row whose view was clicked.
 */
public interface ICallBack {
    void click(int position);
}
