/*
 * Holds the constants Mqtt reads when it builds its client: the broker URI, the login, a 30-second
 * keep-alive and 64 KiB socket buffers.
 */
package com.valnovo.zzgfamily.server.msg;

public class MqttConfig {
    public static final String HOST = "tcp://mqtt.example:1888";
    public static final String NAME = "YOUR_MQTT_USERNAME";
    public static final String PASSWORD = "YOUR_MQTT_PASSWORD";
    public static final Short KEEP_ALIVE_TIME = 30;
    public static final Integer RECEIVE_BUFFER = 65536;
    public static final Integer SEND_BUFFER = 65536;
}
