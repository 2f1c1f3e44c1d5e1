/*
 * Listens for Hyphenate chat connection events and reacts when the account is removed or logs in
 * on another device. onDisconnected posts a message code to mHandler: 1 opens LoginActivity with a
 * notice, and 2 shows an "account deleted" toast. One shared instance is kept, but its static
 * context is replaced on every getIntenc call.
 */
package com.elrevio.project.commonpart.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

public class MyConnectionListener implements EMConnectionListener{
    public static Context context;
    private AlertDialog.Builder conflictBuilder;
    private static MyConnectionListener myConnectionListener;

    /**
     * The context is overwritten even when the instance already exists, so showLogin uses the
     * context passed most recently.
     */
    public static MyConnectionListener getIntenc(Context mcontext){context=mcontext;
        if (myConnectionListener==null){
            myConnectionListener=new MyConnectionListener();
        }
        return myConnectionListener;
    }
    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(int i) {

        // Other disconnect codes, including ordinary network loss, post nothing.
        if (i == EMError.USER_REMOVED) {
            // 显示帐号已经被移除
            mHandler.obtainMessage(2).sendToTarget();
        } else if (i == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            // 显示帐号在其他设备登录
            mHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Created with the instance on its first getIntenc call, so messages are handled on the looper
     * of that calling thread.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showLogin();
                    break;
                case 2:
                    ToastUtils.show("账户被删除");
                    break;
            }
        }
    };
    public void showLogin(){
        Toast.makeText(context, "别的设备登录", Toast.LENGTH_LONG).show();
        Intent mIntent = new Intent();
        // Needed because context may not be an Activity; the "conflict" extra tells LoginActivity
        // why it was opened.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("conflict", true);
        mIntent.setClass(context, LoginActivity.class);
        context.startActivity(mIntent);
    }
}
