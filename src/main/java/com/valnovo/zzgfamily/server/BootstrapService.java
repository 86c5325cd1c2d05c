/*
 * Runs as a foreground service: on creation it builds a private-visibility, minimum-priority
 * notification and hands it to startForeground, which keeps the service in the foreground while
 * that notification is shown. Binding is refused, since onBind returns null, and onDestroy adds
 * nothing to the superclass.
 */
package com.valnovo.zzgfamily.server;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.NotificationCompat;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FirstActivity;

/**
 * 以前台服务方式运行，并显示一条最低优先级的通知。
 */

public class BootstrapService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("stop self to clear the notification");
        System.out.println("+++++++++++++ startForeground +++++++++++++++++");
        this.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle("智造同行消息服務").setContentText("")
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        // Request code 2 with FLAG_UPDATE_CURRENT means a later call with an equal intent reuses
        // this PendingIntent and updates its extras instead of creating a new one.
        PendingIntent contentIntent = PendingIntent.getBroadcast(this, 2,
                new Intent(this, FirstActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent).setPriority(NotificationCompat.PRIORITY_MIN)//指定最低的优先级
                .setSmallIcon(R.drawable.small_icon).setAutoCancel(true);
        // 8888 is the notification id; startForeground needs a non-zero id, and the same id
        // identifies the notification for any later update.
        this.startForeground(8888, builder.build());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
