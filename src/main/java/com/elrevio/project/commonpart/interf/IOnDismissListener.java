package com.elrevio.project.commonpart.interf;

/**
 * 弹框关闭回调: o is the dialog (AlertView) that was dismissed.
 */
public interface IOnDismissListener {
    void onDismiss(Object o);
}
