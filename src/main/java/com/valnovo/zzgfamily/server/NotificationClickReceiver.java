/*
 * Opens MainActivity when a message notification from MsgService is tapped, passing the message
 * JSON on under the same 'MainActivity.queryOpenMsg' key.
 */
package com.valnovo.zzgfamily.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valnovo.zzgfamily.activity.MainActivity;

/**
 * 广播接收器，专门监听通知点击事件
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //指定广播接收器需要启动的activity
        Log.i("onReceive", "-----------------NotificationClickReceiver: --------------------");
        Intent startIntent = new Intent(context, MainActivity.class);
        // Starting an activity from a receiver's non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A missing extra is passed on as null.
        startIntent.putExtra("MainActivity.queryOpenMsg", intent.getStringExtra("MainActivity.queryOpenMsg"));
        context.startActivity(startIntent);
    }
}
