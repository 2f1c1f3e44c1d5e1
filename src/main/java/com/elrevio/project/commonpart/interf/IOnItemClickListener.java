package com.elrevio.project.commonpart.interf;

/**
 * 弹框按钮点击回调: o is the dialog (AlertView), position the button that was clicked.
 */
public interface IOnItemClickListener {
    void onItemClick(Object o, int position);
}
