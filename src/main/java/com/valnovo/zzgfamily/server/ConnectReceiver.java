/*
 * Receives connectivity broadcasts for ConnectService and starts a new thread running
 * ConnectRunnable for each one, so the activity lookup stays off the main thread.
 */
package com.valnovo.zzgfamily.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ConnectReceiver extends BroadcastReceiver {
  /**
   * Read by ConnectRunnable to reach the service's application and handler.
   */
  final ConnectService service;


  ConnectReceiver(ConnectService connectService) {
    super();
    this.service = connectService;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    Thread thread = new Thread(new ConnectRunnable(this));
    thread.start();
  }
}
