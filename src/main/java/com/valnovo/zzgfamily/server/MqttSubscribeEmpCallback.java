/*
 * Logs the outcome of subscribing the user-specific topic. On success it reads MsgService's topic
 * field, so the logged topic is whatever that field holds when the callback fires.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import org.fusesource.mqtt.client.Callback;

/**
 * 订阅用户专属主题回调
 * 
 */
final class MqttSubscribeEmpCallback implements Callback<byte[]> {
	private MsgService service;

	MqttSubscribeEmpCallback(MsgService service) {
		this.service = service;
	}

	@Override
	public final void onSuccess(byte[] value) {
		Log.i("MqttService",
				"-----------------訂閱--subscribeEmp成功386 topic:"
						+ service.topic);
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService",
				"-----------------訂閱--subscribeEmp失敗" + value.getLocalizedMessage());
	}
}
