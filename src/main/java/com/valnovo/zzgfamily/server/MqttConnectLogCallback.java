/*
 * Logs success or failure of an MQTT connect attempt under the MqttService tag, adding the error's
 * localized message on failure. It triggers no reconnect or other follow-up.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import org.fusesource.mqtt.client.Callback;

/**
 * mqtt连接回调（写日志）
 * 
 */
final class MqttConnectLogCallback implements Callback {
	@Override
	public final void onSuccess(Object value) {
		Log.i("MqttService", "-----------------MQTT鏈接connect成功336--------------------");
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService",
				"-----------------MQTT鏈接connect失敗331--------------------"
						+ value.getLocalizedMessage());
	}
}
