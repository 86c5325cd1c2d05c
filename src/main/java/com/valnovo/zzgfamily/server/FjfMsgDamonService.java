/*
 * Daemon-style service: onCreate starts a watchdog thread built during construction, onDestroy
 * interrupts it, and binders receive a DamonServiceBinder that implements
 * FjfMsgDamonAidlInterface. isProcessRunning is a separate static helper that scans running app
 * processes for an exact name.
 */
package com.valnovo.zzgfamily.server;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.valnovo.zzgfamily.server.msg.FjfMsgDamonAidlInterface;

import java.util.List;

/**
 * 守护服务：创建时启动一个后台线程，并通过AIDL接口供绑定。
 */

public class FjfMsgDamonService extends Service {

    /**
     * A Thread can be started only once; each service instance builds its own, and onCreate runs
     * once per instance.
     */
    private Thread daemonThread = new ServiceWatchdogThread(this);

    FjfMsgDamonAidlInterface.Stub binder = new DamonServiceBinder(this);
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        daemonThread.start();
    }
      @Override         //服务销毁时，中断线程
      public void onDestroy() {
          super.onDestroy();
          // interrupt only sets the thread's flag or wakes a blocking call; the thread ends only
          // if it reacts to that.
          daemonThread.interrupt();
      }



    // 判读进程是否存活
    public static boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        // Scans the whole list with no early break. For example, processes 'a' and 'b' with
        // processName 'b' give true, and an empty list gives false.
        for (ActivityManager.RunningAppProcessInfo info : processList) {
            if (info.processName.equals(processName))
                isRunning = true;
        }
        return isRunning;
    }
}
