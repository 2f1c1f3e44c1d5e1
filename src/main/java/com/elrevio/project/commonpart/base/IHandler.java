package com.elrevio.project.commonpart.base;

import android.os.Message;

/**
 * 函数回调
 */
public interface IHandler {
    //结束activity退出
    int APP_EXIT = 999999;

    /**
     * 回调函数
     */
    void onMessage(Message msg);

}
