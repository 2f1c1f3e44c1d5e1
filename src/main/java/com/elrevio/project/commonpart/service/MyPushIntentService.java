/*
 * Handles incoming push messages: it parses the JSON body, broadcasts the message type, records a
 * click and posts a custom notification whose tap opens an activity chosen by that type. Any
 * exception is caught and only logged, so every step after the failing one is skipped.
 */
package com.elrevio.project.commonpart.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.three.FiledActvity;
import com.elrevio.project.better.ui.three.RequestMessageActvity;
import com.elrevio.project.better.ui.three.SystemMessageActvity;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * Umeng Push Message Service
 * 友盟推送消息服务
 *
 */
public class MyPushIntentService extends UmengMessageService
{
    private static final String TAG = "inff";

    @Override
    public void onMessage(Context context, Intent intent)
    {
        try
        {
            LogUtils.i(TAG, "onMessage");
            // The body must be JSON holding an extra object with an integer type; a missing key
            // throws and jumps to the catch.
            String message = intent.getStringExtra("body");

            JSONObject jsonMessage = new JSONObject(message).getJSONObject("extra");
            final int type = jsonMessage.getInt("type");

            if(jsonMessage!=null){
                // The UMM broadcast carries the type and is sent before the notification is built.
                Intent onBack= new Intent();
                onBack.setAction("UMM");
                onBack.putExtra("type",type);
                context.sendBroadcast(onBack);
            }

            // The body is parsed again into a UMessage, which supplies the title, text, ticker and
            // custom fields used below.
            UMessage msg = new UMessage(new JSONObject(message));

            UTrack.getInstance(context).trackMsgClick(msg);
            Log.d(TAG, "message=" + message); // 消息体

            LogUtils.i(TAG, msg.title+"///");
            LogUtils.i(TAG, msg.text+"///");



            // Type 1 opens SystemMessageActvity, 3 and 4 both open FiledActvity with different
            // titles, and 5 opens RequestMessageActvity; any other type leaves the intent without
            // a target class.
            Intent intentAct = new Intent();

            if(type==1){
                intentAct.setClass(context, SystemMessageActvity.class);
                intentAct.putExtra("title", "系统消息");
            }else if(type==3){
                intentAct.setClass(context, FiledActvity.class);
                intentAct.putExtra("title", "商机消息");

            }else if(type==4){
                intentAct.setClass(context, FiledActvity.class);
                intentAct.putExtra("title", "活动消息");

            }else if(type==5){
                intentAct.setClass(context, RequestMessageActvity.class);

            }

            // Starting an activity from a service context needs NEW_TASK.
            intentAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            showNotification(context, msg, intentAct);

            boolean isClickOrDismissed = true;
            if (isClickOrDismissed)
            {
                //用户触发了消息
                UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
            } else
            {
                //用户触发了忽略消息
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
            }

            //根据标签做结性的处理...
            JSONObject _json = new JSONObject(msg.custom);
            // custom must be JSON with a topic string; if it is not, the throw happens after the
            // notification has already been posted.
            String _tag = _json.getString("topic");
            if ((null != _tag && _tag.equals("appName:startService")) ||
                    null == _tag || !_tag.equals("appName:stopService"))
            {
                //处理这里的逻辑
            }

        } catch (Exception e)
        {
            // String.valueOf turns a null exception message into the text null, so Log.e always
            // gets a string.
            Log.e(TAG, String.valueOf(e.getMessage()));
        }

    }

    public void showNotification(Context context, UMessage msg, Intent intent)
    {
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // The builder only sets auto-cancel; icon, defaults, ticker and view are assigned directly
        // on the built Notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setAutoCancel(true);
        Notification mNotification = builder.build();
        mNotification.icon = R.drawable.ic_launcher;
        mNotification.defaults |= Notification.DEFAULT_SOUND;
        mNotification.defaults |= Notification.DEFAULT_VIBRATE;
        mNotification.tickerText = msg.ticker;

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.activity_umeng_push);
        contentView.setImageViewResource(R.id.Umeng_view, R.mipmap.mainlogo);
        contentView.setTextViewText(R.id.push_title, msg.title);
        contentView.setTextViewText(R.id.push_content, msg.text);
        mNotification.contentView = contentView;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching earlier PendingIntent for the
        // same activity and replaces its extras, such as the title.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This assignment replaces any flags the builder set, leaving only auto-cancel.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotification.contentIntent = mPendingIntent;
        // The fixed id 103 makes each new message replace the previous notification instead of
        // stacking.
        mNotificationManager.notify(103, mNotification);
    }

}
