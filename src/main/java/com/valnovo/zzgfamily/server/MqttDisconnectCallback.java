/*
 * Logs whether an MQTT disconnect succeeded, appending the throwable's message on failure. No
 * reconnect follows either outcome, unlike MqttDisconnectThenReconnectCallback.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import org.fusesource.mqtt.client.Callback;

/**
 * 断开连接回调
 * 
 */
final class MqttDisconnectCallback implements Callback {
	@Override
	public final void onSuccess(Object value) {
		Log.i("MqttService", "-----------------斷開--disconnect成功");
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService", "-----------------斷開--disconnect失敗423"+value.getMessage()+"--------------------");
	}
}
