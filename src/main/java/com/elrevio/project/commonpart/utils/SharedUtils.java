/*
 * Starts SharedActivity with the sharing details passed as intent extras.
 */
package com.elrevio.project.commonpart.utils;

import android.app.Activity;
import android.content.Intent;

import com.elrevio.project.commonpart.ui.SharedActivity;

public class SharedUtils {
    public static Activity mContext;
    public static SharedUtils sharedUtils;

    /**
     * Returns one shared instance but replaces the static activity on every call, so openShared
     * launches from whichever activity called this last.
     */
    public static SharedUtils getIntenct(Activity context){
        mContext=context;
        if (sharedUtils==null){
            sharedUtils=new SharedUtils();
        }
        return sharedUtils;
    }
    public void openShared(String tagUrl,String content,String title,String ImageUrl){
        Intent intent=new Intent();
        intent.setClass(mContext,SharedActivity.class);
        // The extra keys are lowercase: title, tagurl, imageurl and content.
        intent.putExtra("title",title);
        intent.putExtra("tagurl",tagUrl);
        intent.putExtra("imageurl",ImageUrl);
        intent.putExtra("content",content);
        mContext.startActivity(intent);
    }
}
