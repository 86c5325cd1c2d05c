/*
 * Binder that lets clients drive MsgService remotely. Login and logout map to subscribeAll and
 * unsubscribeAll, and doMqttConnect connects the service's shared connection. Start and stop
 * control FjfMsgDamonService, using MsgService as the Context.
 */
package com.valnovo.zzgfamily.server;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.valnovo.zzgfamily.server.msg.MessageAidlInterface;

/**
 * 消息服务IBinder
 * 
 */
final class MsgServiceBinder extends MessageAidlInterface.Stub {

	private MsgService service;

	MsgServiceBinder(MsgService service) {
		this.service = service;
	}

	@Override
	public final void onUserLogin() throws RemoteException {
		service.subscribeAll();
	}

	@Override
	public final void onUserLogout() throws RemoteException {
		Log.i("MqttService", "-----------------反訂閱用戶主題--------------------");
		service.unsubscribeAll();
	}

	/**
	 * The connect is asynchronous and its outcome is only logged through MqttConnectCallback. This
	 * method neither waits for the result nor retries.
	 */
	@Override
	public final void doMqttConnect() throws RemoteException {
		// 连接mqtt
		service.connection.connect(new MqttConnectCallback());
	}

	@Override
	public final void startService() throws RemoteException {
		Log.i("MqttService", "-----------------startService--------------------");
		Intent intent = new Intent(service, FjfMsgDamonService.class);
		service.startService(intent);
	}

	@Override
	public final void stopService() throws RemoteException {
		Log.i("MqttService", "-----------------stopService--------------------");
		Intent intent = new Intent(service, FjfMsgDamonService.class);
		service.stopService(intent);
	}

}
