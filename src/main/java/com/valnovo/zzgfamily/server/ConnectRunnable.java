/*
 * Finds, on a background thread, the entry in the app's activity stack whose class name equals the
 * current top activity's name. It then posts work for that activity to the service's main-thread
 * handler: ScheduledActionRunnable when the network is down, ScheduledFollowUpRunnable when it is
 * up. A null or empty stack, no match, or any exception means nothing is posted.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.util.Iterator;
import java.util.Stack;

final class ConnectRunnable implements Runnable {
  private ConnectReceiver receiver;

  ConnectRunnable(ConnectReceiver receiver) {
    this.receiver = receiver;
  }

  // 在Activity栈中找到当前显示的Activity，并按网络是否可用投递相应的处理
  public final void run() {
    BaseActivity currentActivity = null;
    try {
        ConnectService service = this.receiver.service;
      Stack activityStack = ((CrashApplication) service.getApplication()).getActivityStack();
      if ((activityStack == null) || (activityStack.isEmpty())) {
        return;
      }
      Iterator iterator = activityStack.iterator();
      String currentActivityName = SystemUtils.getTopActivityName(service.getApplicationContext());
      // Stack iterates from the bottom, oldest entry first, so the first instance of the matching
      // class wins; running out of elements leaves null.
      do {
        if (!iterator.hasNext()) {
          currentActivity = null;
          break;
        }
        currentActivity = (BaseActivity) iterator.next();
      } while (!currentActivity.getClass().getName().equals(currentActivityName));
    } catch (Exception e) {
      // A non-BaseActivity entry in the raw stack throws ClassCastException at the cast above and
      // ends up here, handled like no match.
      Log.e("ConnectService", "网络中断提示窗口操作失败", e);
      currentActivity = null;
    }
    if (currentActivity != null) {
        ConnectService service = this.receiver.service;
      if (!SystemUtils.isNetworkConnected(service.getApplicationContext())) {
        // Posting to the handler moves the UI work from this worker thread onto the thread the
        // handler was created on.
        service.handler.post(new ScheduledActionRunnable(currentActivity));
      } else {
        service.handler.post(new ScheduledFollowUpRunnable(currentActivity));
        return;
      }
    }
  }

}
