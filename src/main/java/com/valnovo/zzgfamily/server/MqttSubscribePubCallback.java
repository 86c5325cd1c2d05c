/*
 * Logs the outcome of subscribing the public topic, printing MsgService's topic field on success
 * and the error's localized message on failure. Neither outcome triggers further calls.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import org.fusesource.mqtt.client.Callback;

/**
 * 订阅公共主题回调
 * 
 */
final class MqttSubscribePubCallback implements Callback<byte[]> {
	private MsgService service;

	MqttSubscribePubCallback(MsgService service) {
		this.service = service;
	}

	@Override
	public final void onSuccess(byte[] value) {
		Log.i("MqttService", "-----------------訂閱--subscribePub成功"+ service.topic);
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService", "-----------------訂閱--subscribePub失敗"+value.getLocalizedMessage());
	}
}
