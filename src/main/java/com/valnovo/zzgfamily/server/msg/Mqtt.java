/*
 * Wraps a single FuseSource MQTT callback connection for the app. The constructor takes the broker
 * address, credentials, session, reconnect and buffer settings from MqttConfig, then creates the
 * connection once. Connect, listener, subscribe, publish and disconnect all go to that same
 * connection.
 */
package com.valnovo.zzgfamily.server.msg;

import android.content.Context;
import android.util.Log;

import com.valnovo.zzgfamily.util.DeviceIdHelper;

import java.net.URI;

import org.fusesource.hawtdispatch.Dispatch;
import org.fusesource.hawtdispatch.DispatchQueue;
import org.fusesource.mqtt.client.Callback;
import org.fusesource.mqtt.client.CallbackConnection;
import org.fusesource.mqtt.client.Listener;
import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.fusesource.mqtt.client.Topic;
import org.fusesource.mqtt.client.Tracer;
import org.fusesource.mqtt.codec.MQTTFrame;

public class Mqtt {
    private MQTT mqttClient = new MQTT();
    private CallbackConnection connection;

    private static Mqtt instance;
    /**
     * Synchronized so that concurrent first calls still create one instance; the context is used
     * only by the call that builds it.
     */
    public synchronized static Mqtt getInstance(Context context) {
        if (instance == null)
            instance = new Mqtt(context);
        return instance;
    }

    private Mqtt(Context context) {

        mqttClient.setHost(URI.create(MqttConfig.HOST));
        // DeviceIdHelper stores the id it returns, so later runs get the same client id, which
        // lets the broker match the persistent session set below.
        mqttClient.setClientId("zzg" + DeviceIdHelper.getDeviceId2(context));
        // With a non-clean session the broker keeps this client's subscriptions and queued
        // messages across reconnects.
        mqttClient.setCleanSession(false);
        mqttClient.setKeepAlive(MqttConfig.KEEP_ALIVE_TIME);
        mqttClient.setUserName(MqttConfig.NAME);
        mqttClient.setPassword(MqttConfig.PASSWORD);
        mqttClient.setWillTopic("willTopic");
        mqttClient.setWillMessage("willMessage");
        mqttClient.setWillQos(QoS.AT_LEAST_ONCE);
        mqttClient.setWillRetain(false);
        mqttClient.setVersion("3.1.1");
        // At most 10 connect attempts are made. Waits between them start at 10 ms and double after
        // each failure (10, 20, 40, ...), capped at 30 000 ms.
        mqttClient.setConnectAttemptsMax(10L);
        mqttClient.setReconnectDelay(10L);
        mqttClient.setReconnectDelayMax(30 * 1000L);
        mqttClient.setReconnectBackOffMultiplier(2);
        //设置读取的buffer大小
        mqttClient.setReceiveBufferSize(MqttConfig.RECEIVE_BUFFER);
        //设置发送数据Buffer大小
        mqttClient.setSendBufferSize(MqttConfig.SEND_BUFFER);

        // A dedicated HawtDispatch serial queue: the connection runs its work on it, and publish
        // below posts onto it.
        DispatchQueue dispatchQueue = Dispatch.createQueue("foo");
        mqttClient.setDispatchQueue(dispatchQueue);

        //跟踪MQTT链接细节
        mqttClient.setTracer(new Tracer() {
            @Override
            public void onReceive(MQTTFrame frame) {
                Log.i("test", "recv: " + frame);
            }

            @Override
            public void onSend(MQTTFrame frame) {
                Log.i("test", "send: " + frame);
            }

            @Override
            public void debug(String message, Object... args) {
                // The traced message itself becomes the format string, and args fill its
                // placeholders.
                Log.i("test", String.format("debug: " + message, args));
            }
        });

        connection = mqttClient.callbackConnection();
    }

    public void connect(Callback callback) {
        getCallbackConnection().connect(callback);
    }

    public void setListener(Listener listener) {
        getCallbackConnection().listener(listener);
    }

    public void disconnect(Callback callback) {
        getCallbackConnection().disconnect(callback);
    }

    public void publish(final String topic, final byte[] payload, final QoS qos,
                        final boolean retain, final Callback<Void> callback) {
        // Hands the publish to the connection's dispatch queue instead of calling it on the
        // caller's thread, so it runs on the same queue as the connection's own work.
        getCallbackConnection().getDispatchQueue().execute(new Runnable() {
            @Override
            public void run() {
                getCallbackConnection().publish(topic, payload, qos, retain, callback);
            }
        });
    }

    public void subscribe(Topic[] topics, Callback<byte[]> callback) {
        getCallbackConnection().subscribe(topics, callback);
    }

    public CallbackConnection getCallbackConnection() { return connection; }
}
