package com.elrevio.project.commonpart.base;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements IHandler, View.OnClickListener {
    /**
     * Every message is forwarded to the subclass through IHandler.onMessage.
     */
    public Handler mHolder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onMessage(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Every subclass reports its own class name as page name; onPageStart here is paired with onPageEnd in
        // onPause.
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
        MobclickAgent.onResume(getActivity());          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(getActivity());
    }
}
