/*
 * Keeps an MQTT connection open for push messages and turns Message events into system
 * notifications. onCreate restores or creates a client id for the logged-in employee, configures a
 * persistent-session client, attaches a listener that holds this service, connects, and registers
 * with EventBus. The subscribe and unsubscribe methods reuse the user topic saved by CommonUtil,
 * so each call first drops the previous topic. connection stays null when onCreate stops early, so
 * every method that uses it depends on onCreate having finished.
 */
package com.valnovo.zzgfamily.server;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.server.msg.Message;
import com.valnovo.zzgfamily.server.msg.MessageAidlInterface;
import com.valnovo.zzgfamily.server.msg.MqttConfig;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.shortcutbadger.ShortcutBadgeUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.net.URI;
import java.util.Date;

import org.fusesource.hawtbuf.UTF8Buffer;
import org.fusesource.hawtdispatch.Dispatch;
import org.fusesource.mqtt.client.CallbackConnection;
import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.fusesource.mqtt.client.Topic;

public class MsgService extends Service {

    /**
     * Overwritten by each start or stop call; only the last intent built is kept.
     */
    private static Intent serviceIntent = null;
    /**
     * The user topic built by subscribeUserTopic: 'zzg/' plus the trimmed user number.
     */
    String topic;
    private MQTT client;
    CallbackConnection connection;
    private String clientId;
    /**
     * Holds the user topic last read back from storage; empty until subscribeUserTopic or
     * unsubscribeEmpNo runs.
     */
    String empNo = "";
    /**
     * Used as both the notification id and the PendingIntent request code, and incremented after
     * each notification, so each notification keeps its own click extras; it resets to 0 whenever
     * the service is recreated.
     */
    private int notificationId = 0;
    private final MessageAidlInterface.Stub binder = new MsgServiceBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static void startMsgService(Context context) {
        serviceIntent = new Intent(context, MsgService.class);
        serviceIntent.setAction("MqttService.START");
        serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.e("MsgService76", "-----------------startMsgService-----------------");
        context.startService(serviceIntent);
    }
    /**
     * Stops the service through stopService.
     */
    public static void stopMsgService(Context context) {
        serviceIntent = new Intent(context, MsgService.class);
        serviceIntent.setAction("MqttService.STOP");
        Log.e("MsgService88", "-----------------stopMsgService-----------------");
        context.stopService(serviceIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 以工号取得已保存的clientId，没有则生成并保存
        String employeeNo = LoginUserStore.getUserNo();
        // A client id saved for this employee is reused, so that the broker, with clean session
        // off, resumes the same session and its queued messages.
        clientId = CommonUtil.getClientId(getApplicationContext(), employeeNo);
        Log.i("MqttService", "-----------------empNo-----------------" + employeeNo);
        // With no saved id, one is generated from the employee number; with no employee number
        // either, there is nothing to build an id from.
        if (clientId == null || clientId.equals("")) {
            if (employeeNo == null || employeeNo.equals("")) {
                // With neither a saved clientId nor an employee number nothing is built, so
                // connection stays null and the service stops itself.
                stopMsgService(getApplicationContext());
                return;
            } else {
                // For example, employee '1001' at millisecond time 12345 gives 'zzg100112345';
                // saving it keeps the id stable across restarts.
                clientId = "zzg" + employeeNo + new Date().getTime();
                CommonUtil.saveClientId(getApplicationContext(), employeeNo, clientId);
                Log.i("MqttService", "-----------------clientId-----------------" + clientId);
            }
        }

        client = new MQTT();
        client.setHost(URI.create(com.valnovo.zzgfamily.bean.Urls.local("tcp://mqtt.example:1888")));
        Log.i("MqttService", "-----------------clientId-----------------" + clientId);
        client.setClientId(clientId);
        // With clean session off, the broker keeps the subscriptions and undelivered QoS 1 and 2
        // messages for this client id between connections.
        client.setCleanSession(false);
        client.setKeepAlive(MqttConfig.KEEP_ALIVE_TIME);
        client.setUserName("YOUR_MQTT_USER");
        client.setPassword("YOUR_MQTT_PASSWORD");
        // If the connection drops without a disconnect, the broker publishes this will message on
        // the will topic at QoS 1, not retained.
        client.setWillTopic("willTopic");
        client.setWillMessage("willMessage");
        client.setWillQos(QoS.AT_LEAST_ONCE);
        client.setWillRetain(false);

        client.setVersion("3.1.1");
        // Allows up to 10 connect attempts. Reconnect delays start at 10 ms and double each time,
        // e.g. 10, 20, 40, until capped at 30000 ms.
        client.setConnectAttemptsMax(10L);
        client.setReconnectDelay(10L);
        client.setReconnectDelayMax(30000);
        client.setReconnectBackOffMultiplier(2);
        client.setReceiveBufferSize(MqttConfig.RECEIVE_BUFFER);
        client.setSendBufferSize(MqttConfig.SEND_BUFFER);
        // Connection callbacks run on this dispatch queue, not on the main thread.
        client.setDispatchQueue(Dispatch.createQueue("foo"));
        client.setTracer(new NoOpMqttListener());
        connection = client.callbackConnection();

        // The listener is attached before connectMqtt, so it is in place as soon as the connection
        // opens.
        connection.listener(new MqttMessageListener(this));

        //start connect
        connectMqtt();

        // Registration comes last, so the early return above leaves the service without an
        // EventBus registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        // A null intent or a missing action becomes '', because a switch on a null String throws
        // NullPointerException.
        switch (action == null ? "" : action){
            case "MqttService.START": {
                Log.i("MqttService", "----------start-------------");
                // START asks the system to start a service in another package by explicit
                // component; if that component is absent, startService returns null and nothing
                // starts.
                ComponentName componentName = new ComponentName(
                        "com.valnovo.fujinfamilydamon",
                        "com.valnovo.fujinfamilydamon.DamonService");
                Intent serviceIntent = new Intent();
                serviceIntent.setComponent(componentName);
                MsgService.this.startService(serviceIntent);
                break;
            }
            case "MqttService.STOP": {
                Log.i("MqttService", "----------stop-------------");
                break;
            }
        }
        // START_REDELIVER_INTENT makes the system recreate the service after it is killed and
        // redeliver the last intent, so the START branch runs again.
        return START_REDELIVER_INTENT;
    }
    
    final void connectMqtt() {
        // The outcome is only logged by MqttConnectLogCallback.
        connection.connect(new MqttConnectLogCallback());
    }
    
    public final void subscribeAll(){
        // Public topic 'zzg' at QoS 1, at least once.
        Topic[] topics = {new Topic("zzg", QoS.AT_LEAST_ONCE)};
        connection.subscribe(topics, new MqttSubscribePubCallback(this));
        // The user topic is subscribed straight away, without waiting for the public subscribe to
        // complete.
        subscribeUserTopic();
    }

    // 反订阅公共主题；成功后 MqttUnsubscribePubCallback 反订阅已保存的用户主题，并按当前登录用户（若有）重新订阅
    final void unsubscribeAll() {
        connection.unsubscribe(new UTF8Buffer[]{new UTF8Buffer("zzg")}, new MqttUnsubscribePubCallback(this));
    }

    // 取消订阅已保存的主题，再订阅当前登录用户的主题
    void subscribeUserTopic() {
        // Reads the topic saved by the previous call, so the old user's topic is dropped before
        // the new one is added.
        empNo = CommonUtil.getMqttTopic(getApplicationContext());
        if (empNo != null && !empNo.equals("")) {
            connection.unsubscribe(new UTF8Buffer[]{new UTF8Buffer(empNo)}, new MqttUnsubscribeEmpCallback());
        }
        // Depends on the login user JSON being stored under this key; it is parsed afresh on each
        // call.
        String userNo = JSONObject.parseObject(CommonUtil.getString("com.fragment.loginfragment.userInfo"),
                LoginUser.class).getUserNo();
        if (userNo != null && userNo.trim().length() > 0) {
            // For example, userNo ' 1001 ' becomes 'zzg/1001'; it is saved so the next call can
            // unsubscribe it, and QoS 2 delivers each user message exactly once.
            topic = "zzg/" + userNo.trim();
            CommonUtil.saveMqttTopic(getApplicationContext(), topic);
            connection.subscribe(new Topic[]{new Topic(topic, QoS.EXACTLY_ONCE)}, new MqttSubscribeEmpCallback(this));
        }
    }

    // 更新桌面图标上的消息数
    void updateBadge(int count) {
        // The result of applyCount is only logged.
        Log.i("MqttService",
                "-----------------ShortcutBadger "
                + ShortcutBadgeUtil.applyCount(getApplicationContext(), count)
                + "--------------------");
    }

    /**
     * Performs the same lookup and unsubscribe as the start of subscribeUserTopic, without
     * subscribing again.
     */
    void unsubscribeEmpNo() {
        empNo = CommonUtil.getMqttTopic(getApplicationContext());
        Log.i("MqttService", "-----------------unsubscribeEmpNo:" + empNo);
        if (empNo != null && !empNo.equals("")) {
            connection.unsubscribe(new UTF8Buffer[]{new UTF8Buffer(empNo)}, new MqttUnsubscribeEmpCallback());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // connection is null when onCreate stopped early, hence the check.
        if (connection != null) {
            connection.disconnect(new MqttDisconnectCallback());
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * PostThread runs this handler on whichever thread posts the Message event.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void showNotification(Message message) {
        String noticeTitle = message.getMsgTitle();
        String msgBody = message.getMsgBody();
        Log.i("MqttService", "-----------------showNotification: "+ noticeTitle+"--------------------");
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);//通过Context.getSystemService(Context.NOTIFICATION_SERVICE)获得。
        try {
            Intent intent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The whole Message is serialised into the extra so NotificationClickReceiver can pass
            // it on to MainActivity under the same key.
            String json = JSONObject.toJSONString(message);
            intent.putExtra("MainActivity.queryOpenMsg", json);
            // A distinct request code keeps the PendingIntents separate; with FLAG_UPDATE_CURRENT,
            // a shared code would overwrite the extras of earlier notifications.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(MsgService.this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification mNotification = null;

            //获取Notification对象
            android.app.Notification.Builder builder = new android.app.Notification.Builder(MsgService.this);
            builder
                    .setContentIntent(pendingIntent)
                    .setTicker(noticeTitle)//设置在status bar上显示的提示文字
                    .setSmallIcon(R.drawable.small_icon)
                    .setContentTitle(noticeTitle) //设置通知中心的标题
                    .setContentText(msgBody) //设置消息内容
                    .setContentIntent(pendingIntent)   //关联PendingIntent
                    .setDefaults(Notification.DEFAULT_SOUND)  // 设置默认提示音
                    .setAutoCancel(true);             //设置自动删除
            //判断当前版本号，如果版本号大于等于16则调用Notification.build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mNotification = builder.build();
            } else {
                mNotification = builder.getNotification();
            }
            // If anything above throws, the error is logged and notificationId is not incremented,
            // so the next notification reuses the id.
            mNotificationManager.notify(notificationId, mNotification);
            notificationId++;
        } catch (Exception e) {
            Log.e("MqttService", "发送通知出现异常", e);
        }

    }

}
