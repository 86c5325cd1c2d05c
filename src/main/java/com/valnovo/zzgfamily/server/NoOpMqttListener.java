/*
 * Tracer whose send, receive and debug hooks all do nothing, so any MQTT frames and debug messages
 * passed to it are discarded.
 */
package com.valnovo.zzgfamily.server;

import org.fusesource.mqtt.client.Tracer;
import org.fusesource.mqtt.codec.MQTTFrame;

final class NoOpMqttListener extends Tracer {
	@Override
	public final void onSend(MQTTFrame frame) {
	}

	@Override
	public final void onReceive(MQTTFrame frame) {
	}

	@Override
	public final void debug(String msg, Object... args) {
	}
}
