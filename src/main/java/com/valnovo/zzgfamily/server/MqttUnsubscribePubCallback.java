/*
 * Callback for unsubscribing the public topic. On success it logs the service's empNo and then
 * calls subscribeUserTopic, so the user topic is subscribed only after the unsubscribe completes.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import org.fusesource.mqtt.client.Callback;

/**
 * 反订阅公共主题回调
 * 
 */
final class MqttUnsubscribePubCallback implements Callback {
	private MsgService service;

	MqttUnsubscribePubCallback(MsgService service) {
		this.service = service;
	}

	@Override
	public final void onSuccess(Object value) {
		Log.i("MqttService", "-----------------訂閱--unsubscribePub成功-----------------"+ service.empNo);
		
		// 订阅用户主题
		service.subscribeUserTopic();
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService", "-----------------訂閱--unsubscribePub失敗-----------------"+ service.empNo);
	}
	
}
