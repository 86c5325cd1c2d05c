/*
 * Logs the result of an asynchronous MQTT connect under the MqttService tag. Success only logs,
 * and failure appends the throwable's localized message but starts no retry.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import org.fusesource.mqtt.client.Callback;

/**
 * mqtt连接回调
 * 
 */
final class MqttConnectCallback implements Callback {
	@Override
	public final void onSuccess(Object value) {
		Log.i("MqttService", "-----------------MQTT鏈接connect成功--------------------");
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService",
				"-----------------MQTT鏈接connect失敗111--------------------"
						+ value.getLocalizedMessage());
	}
}
