/*
 * Logs the result of unsubscribing the user-specific topic under the MqttService tag. Nothing else
 * happens on either outcome.
 */
package com.valnovo.zzgfamily.server;

import android.util.Log;

import org.fusesource.mqtt.client.Callback;

/**
 * 反订阅用户专属主题回调
 * 
 */
final class MqttUnsubscribeEmpCallback implements Callback {
	@Override
	public final void onSuccess(Object value) {
		Log.i("MqttService", "-----------------訂閱--unsubscribeEmp成功");
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService", "-----------------訂閱--unsubscribeEmp成功");

	}
}
