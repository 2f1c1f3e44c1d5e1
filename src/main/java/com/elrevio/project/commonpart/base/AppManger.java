package com.elrevio.project.commonpart.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity管理: screens register themselves, and finishAllActivity closes every one still open.
 */
public class AppManger {
    private static Stack<Activity> activityStack;
    private static AppManger instance;

    private AppManger() {
    }

    public static AppManger getAppManager() {
        if (instance == null) {
            instance = new AppManger();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 结束所有Activity; the stack is emptied, including screens that had already finished.
     */
    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
