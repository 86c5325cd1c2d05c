/*
 * Receives MQTT connection events and incoming publishes for MsgService and routes each JSON
 * payload to the app. A payload is parsed twice, once as a chat notification and once as a
 * Message. Chat notifications go out as a package-scoped broadcast, while other messages go
 * through EventBus and, when MainActivity is on top, a count broadcast plus a badge update. On a
 * connection failure it disconnects and then reconnects through
 * MqttDisconnectThenReconnectCallback.
 */
package com.valnovo.zzgfamily.server;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.server.msg.ChatNotificationModel;
import com.valnovo.zzgfamily.server.msg.Message;
import com.valnovo.zzgfamily.util.CommonUtil;

import de.greenrobot.event.EventBus;

import org.fusesource.hawtbuf.Buffer;
import org.fusesource.hawtbuf.UTF8Buffer;
import org.fusesource.mqtt.client.Listener;

final class MqttMessageListener implements Listener {
  final MsgService service;

  MqttMessageListener(MsgService service) {
    this.service = service;
  }

	@Override
	public final void onConnected() {
		Log.i("MqttService", "-----------------MQTT鏈接listener--connect成功246--------------------");
		// Runs on every connect, including the reconnect that onFailure triggers, so subscriptions
		// are requested again after each new connection.
		service.subscribeAll();
	}

	@Override
	public final void onDisconnected() {
		Log.i("MqttService", "-----------------MQTT鏈接listener--connect失敗236--------------------");
	}

	@Override
	public final void onPublish(UTF8Buffer topic, Buffer payload, Runnable ack) {
		Log.i("MqttService", "-----------------MQTT鏈接listener--recive成功--------------------");
		String payloadText = new String(payload.toByteArray());
		Log.i("MqttService", "-----------------MQTT鏈接listener--recive成功11111111111111--------------------" + payloadText);

		// Only payloads that begin with { and end with } are parsed. Anything else is skipped but
		// still acknowledged below.
		if (payloadText.startsWith("{") && payloadText.endsWith("}")) {
			Log.i("MqttService", "-----------------MQTT鏈接listener--recive成功222222222222--------------------");

			Message message = JSONObject.parseObject(payloadText, Message.class);

			Log.i("MqttService", "-----------------MQTT鏈接listener--recive成功3333333333--------------------");

			ChatNotificationModel chatNoficationModel = JSONObject.parseObject(payloadText, ChatNotificationModel.class);

			Log.i("MqttService", "-----------------MQTT鏈接listener--recive成功44444--------------------" + chatNoficationModel.getCreateDate());

			// A payload counts as a chat notification only when it has both a task type and a
			// sender number. Otherwise the same text is handled as a Message.
			if (chatNoficationModel != null && chatNoficationModel.getTaskType() != null && chatNoficationModel.getSenderNo() != null) {

				Log.i("MqttService", "-----------------接收到聊天消息--------------------");

				// 发送消息接收广播
				Intent intent = new Intent();
				intent.putExtra("Chatbean", JSON.toJSONString(chatNoficationModel));
				intent.setAction("com.valnovo.zzgfamily.msgService.MESSAGE_RECEIVED");
				intent.setPackage(service.getPackageName());

				service.sendBroadcast(intent);
			} else {
				// A Message whose task type is exactly one character is posted to EventBus unless
				// that type is Z, broadcast when MainActivity is on top, and used for the badge.
				// Any other Message is only posted.
				if (message != null && message.getTaskType() != null && message.getTaskType().length() == 1) {

					if (!"Z".equals(message.getTaskType())) {
						// 发送消息接收事件
						EventBus.getDefault().post(message);
					}

					if (CommonUtil.isTopActivity(
							service.getApplicationContext(),
							"com.valnovo.zzgfamily.activity.MainActivity")) {
						Log.i("MqttService", "-----------------MQTT鏈接recive成功(在前台)MainActivity--------------------");
						// 发送消息接收广播
						Intent intent = new Intent();
						intent.putExtra("Message", JSON.toJSONString(message));
						intent.putExtra("type", 1);
						intent.setAction("cczjnoticecount");
						intent.setPackage(service.getPackageName());

						service.sendBroadcast(intent);
					}

					Integer cicon = message.getBadge();
					// 更新角标
					service.updateBadge(cicon);
				} else {
					Log.i("MqttService", "-----------------接收到消息--------------------");
					// 发送消息接收事件
					EventBus.getDefault().post(message);
				}
			}

		}

		// Runs for every publish, whether parsed or not, and only after all handling above has
		// finished.
		ack.run();
	}

	@Override
	public final void onFailure(Throwable value) {
		Log.i("MqttService", "-----------------MQTT鏈接listener--recive失敗" + value.getMessage() + "--------------------");
		service.connection.disconnect(new MqttDisconnectThenReconnectCallback(this));
	}
}
