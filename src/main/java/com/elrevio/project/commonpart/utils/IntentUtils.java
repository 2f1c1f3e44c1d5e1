/*
 * Starts activities through overloads that each build an explicit Intent for the given class,
 * attach a fixed set of extras under literal keys, and call startActivity or
 * startActivityForResult. The target activity must read the same key strings, such as "isflag",
 * "typeid", "title" and "where", so a renamed key breaks the hand-off silently.
 */
package com.elrevio.project.commonpart.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public class IntentUtils {


    /**
     * 启动Activity
     */
    public static void getIntent(Context mcontext, Class cls) {
        Intent intent = new Intent(mcontext, cls);
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers are expected to pass an Activity context.
        mcontext.startActivity(intent);
    }

    /**
     * 启动Activity携带参数
     */
    public static void getIntent(Context mcontext, Class cls, boolean isflag) {
        Intent intent = new Intent(mcontext, cls);
        // The boolean is a boolean extra under "isflag", and a receiver must read it with
        // getBooleanExtra and the same key.
        intent.putExtra("isflag", isflag);
        mcontext.startActivity(intent);
    }
    /**
     * 启动Activity携带参数
     */
    public static void getIntentList(Context mcontext, Class cls, boolean isflag,String keyword, ArrayList<String> list) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("isflag", isflag);
        intent.putExtra("keyword",keyword);
        // The list is stored as a String ArrayList extra, so it must be read back with
        // getStringArrayListExtra.
        intent.putStringArrayListExtra("list",list);
        mcontext.startActivity(intent);
    }

    /**
     * 启动Activity携带参数
     */
    public static void getIntent(Context mcontext, Class cls, boolean isflag, int typeid) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("isflag", isflag);
        intent.putExtra("typeid", typeid);
        mcontext.startActivity(intent);
    }

    /**
     * 启动Activity
     */
    public static void getIntent(Context mcontext, Class cls, boolean isflag, int typeid,String ste) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("isflag", isflag);
        intent.putExtra("typeid", typeid);
        // The String parameter ste is sent under "title", the same key the title-only overload
        // uses.
        intent.putExtra("title",ste);
        mcontext.startActivity(intent);
    }
    /**
     * 启动Activity
     */
    public static void getIntent(Context mcontext, Class cls, String title) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("title", title);
        mcontext.startActivity(intent);
    }

    /**
     * 启动Activity添加动画效果
     */
    public static void getIntentAnimScale(Context context, Class cls, View view) {
        Intent intent = new Intent(context, cls);
        ActivityOptions mActivityOptions = ActivityOptions
                .makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        context.startActivity(intent, mActivityOptions.toBundle());
    }

    /**
     * 启动Activity,页面返回携带参数
     */
    public static void getIntentForResult(Activity mcontext, Class cls, int
            resultCode, int whereActivity) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("where", whereActivity);
        // The parameter resultCode is passed here as the request code, which comes back to
        // onActivityResult of mcontext.
        mcontext.startActivityForResult(intent, resultCode);
    }
    /**
     * 启动Activity,页面返回携带参数
     */
    public static void getIntentForResultList(Activity mcontext, Class cls, int
            resultCode, int whereActivity,int ResumeId) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("where", whereActivity);
        intent.putExtra("ResumeId",ResumeId);
        mcontext.startActivityForResult(intent, resultCode);
    }

    /**
     * 启动Activity,页面返回携带参数
     */
    public static void getIntentForResult(Activity mcontext, Class cls, String title,
                                          int resultCode, int ChooseNum) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("title", title);
        // resultCode is both the "where" extra and the request code, so the target sees the same
        // number the caller later receives; for example, 5 for both.
        intent.putExtra("where", resultCode);
        intent.putExtra("ChooseNum", ChooseNum);
        mcontext.startActivityForResult(intent, resultCode);
    }

    /**
     * 启动Activity,页面返回携带参数
     */
    public static void getIntentForResult(Activity mcontext, Class cls, String name, int
            whereActivity) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("name", name);
        intent.putExtra("where", whereActivity);
        // whereActivity likewise serves as both the "where" extra and the request code.
        mcontext.startActivityForResult(intent, whereActivity);
    }

    /**
     * 启动WebActivity, 传递活动名称和URL
     */
    public static void getInentForWeb(Activity mcontext, Class cls, String title, String url) {
        Intent intent = new Intent(mcontext, cls);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mcontext.startActivity(intent);
    }

    /**
     * 启动Activity 传递Bundle值
     */
    public static void getIntentBundle(Activity mcontext, Class cls, Bundle bundle) {
        Intent intent = new Intent(mcontext, cls);
        // putExtras copies every entry of bundle into the intent.
        intent.putExtras(bundle);
        mcontext.startActivity(intent);
    }


}
