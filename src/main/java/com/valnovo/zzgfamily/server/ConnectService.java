/*
 * Service that listens for connectivity-change broadcasts for as long as it is alive, started and
 * stopped through the static helpers. Its receiver hands each broadcast to a worker thread, which
 * posts results back through handler. For that reason the handler must belong to the main thread.
 */
package com.valnovo.zzgfamily.server;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

/**
 * 监听网络状态变化（android.net.conn.CONNECTIVITY_CHANGE），
 * 并在当前显示的Activity上处理网络中断或恢复。
 */

public class ConnectService extends Service {

    /**
     * Created while the service is constructed, which happens on the main thread, so runnables
     * posted here run there; ConnectRunnable reads this field directly.
     */
    Handler handler = new Handler();
    // 监听网络状态的改变
    private BroadcastReceiver receiver = new ConnectReceiver(this);

    @Override
    public void onCreate() {
        // 注册ConnectivityManager.CONNECTIVITY_ACTION广播
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state
        // right away and triggers one check at start; onDestroy must unregister this same
        // receiver.
        registerReceiver(receiver, filter);
        Log.i("ConnectService", "注册C监听成功!");
    }

    @Override
    public void onDestroy() {
        // 卸载广播
        unregisterReceiver(receiver);
        Log.i("ConnectService", "注销C监听成功!");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 开启Service
    public static void startConnectService(Context context) {
        Intent startService = new Intent(context, ConnectService.class);
        startService.setAction("service_start");
        // If the service is already running, no second instance is created; the running one just
        // receives another start command.
        context.startService(startService);
        Log.i("ConnectService", "开启C服务成功!");
    }

    // 停止Service
    public static void stopConnectService(Context context) {
        Intent stopService = new Intent(context, ConnectService.class);
        stopService.setAction("service_stop");
        // stopService matches on the component, so the action set above does not change which
        // service stops.
        context.stopService(stopService);
        Log.i("ConnectService", "关闭C服务成功!");
    }
}
