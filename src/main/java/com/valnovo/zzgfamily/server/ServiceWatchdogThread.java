/*
 * Thread that loops forever, checking through FjfMsgDamonService.isProcessRunning whether the
 * named MsgService process is running. When it is not, the thread restarts it via the daemon
 * service binder's startService, logging and printing any RemoteException.
 */
package com.valnovo.zzgfamily.server;

import android.os.RemoteException;
import android.util.Log;

/**
 * 服务监控线程
 * 
 */
final class ServiceWatchdogThread extends Thread {
	private FjfMsgDamonService service;

	ServiceWatchdogThread(FjfMsgDamonService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		while (true) {
			// 先判断指定Service是否在内存中运行，否，则重新启动
			if (!FjfMsgDamonService.isProcessRunning(service,
					"com.valnovo.fujinfamily.service.MsgService")) {
				try {
					Log.i("DamoService", "重新启动服务:MsgService "
							+ service.binder);
					service.binder.startService();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
