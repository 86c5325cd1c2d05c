/*
 * Exposes remote start and stop of MsgService through the daemon service's binder, using the
 * daemon service as the Context for both building the Intent and making the start or stop call.
 */
package com.valnovo.zzgfamily.server;

import android.content.Intent;
import android.os.RemoteException;

import com.valnovo.zzgfamily.server.msg.FjfMsgDamonAidlInterface;

/**
 * 守护服务IBinder
 */
final class DamonServiceBinder extends FjfMsgDamonAidlInterface.Stub {

	private FjfMsgDamonService service;

	DamonServiceBinder(FjfMsgDamonService service) {
		this.service = service;
	}

	@Override
	public final void startService() throws RemoteException {
		Intent intent = new Intent(service, MsgService.class);
		service.startService(intent);
	}

	@Override
	public final void stopService() throws RemoteException {
		Intent intent = new Intent(service, MsgService.class);
		service.stopService(intent);
	}

}
