/*
 * Callback for a disconnect that is followed by a reconnect. Once the disconnect succeeds, it asks
 * the listener's MsgService to connect again through connectMqtt; a failed disconnect is only
 * logged.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import org.fusesource.mqtt.client.Callback;

/**
 * 断开连接回调（重连）
 * 
 */
final class MqttDisconnectThenReconnectCallback implements Callback {
	private MqttMessageListener listener;

	MqttDisconnectThenReconnectCallback(MqttMessageListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onSuccess(Object value) {
		listener.service.connectMqtt();
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService",
				"-----------------MQTT鏈接listener--斷開鏈接失敗--------------------");
	}
}
