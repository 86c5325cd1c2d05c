/*
 * Handles new-message broadcasts that carry a 'Chatbean' JSON extra. Without the extra, it only
 * refreshes MainActivity's person fragment. With it, the method refreshes whichever known screen
 * is on top and then, unless it returned early, posts a notification that opens
 * DatingMsgChatListActivity. A group chat message is dropped only when the group chat screen is on
 * top with the app in the foreground; any other message is dropped only when ChatActivity is on
 * top in the foreground, after being handed to it. Each screen is reached through its static
 * getInstance, which is checked for null first.
 */
package com.valnovo.zzgfamily.server;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ChatActivity;
import com.valnovo.zzgfamily.activity.DatingMemberMainActivity;
import com.valnovo.zzgfamily.activity.DatingMsgActivity;
import com.valnovo.zzgfamily.activity.DatingMsgChatListActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.NoticeActivity;
import com.valnovo.zzgfamily.server.msg.ChatNotificationModel;
import com.valnovo.zzgfamily.util.CommonUtil;

/**
* 广播接收
*/

public class NewMessageBroadcastReceiver extends BroadcastReceiver {

    /**
     * Holds the context of the last onReceive call; the method itself uses its parameter directly.
     */
    private Context context;
    /**
     * Used as the notification id and incremented after each one, so notifications from this
     * receiver instance stack instead of replacing one another.
     */
    private int notificationId = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Log.i("MqttService", "NewMessageBroadcastReceiver接受到廣播----------------");
        if (intent!= null) {
            //接受广播
            String Chatbean = intent.getStringExtra("Chatbean");
            if(Chatbean!= null ){
                // taskType picks between the group-chat branch and the foreground-screen branch;
                // both may fall through to the notification below.
                ChatNotificationModel chatNotificationModel = JSONObject.parseObject(Chatbean,ChatNotificationModel.class);
                if(("groupChat").equals(chatNotificationModel.getTaskType())) {
                    CommonUtil.isAppInBackground(context.getApplicationContext());
                    // The method returns only when the group chat screen is on top and the app is
                    // in the foreground, so a chat that is already open gets no notification.
                    if(CommonUtil.isTopActivity(context,"com.valnovo.zzgfamily.activity.groupon.ChatForGrouponActivity")){
                        if(!CommonUtil.isAppInBackground(context.getApplicationContext())){
                            return;
                        }
                    }else if (CommonUtil.isTopActivity(context,"com.valnovo.zzgfamily.activity.groupon.GrounponMsgChatListActivity")){
                        if(!CommonUtil.isAppInBackground(context.getApplicationContext())){
                            System.out.println("-----------------MQTT鏈接recive成功(在前台)DatingMsgActivity--------------------");
                        }
                    } else if (CommonUtil.isTopActivity(context,"com.valnovo.zzgfamily.activity.MainActivity")) {
                        System.out.println("-----------------MQTT鏈接recive成功(在前台)DatingMsgActivity--------------------");
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().refreshPersonFragment();
                        }

                    } else if (CommonUtil.isTopActivity(context,"com.valnovo.zzgfamily.activity.NoticeActivity")) {
                        System.out.println("-----------------MQTT鏈接recive成功(在前台)DatingMsgActivity--------------------");
                        if (NoticeActivity.getInstance() != null) {
                            NoticeActivity.getInstance().refreshNotices();
                        }
                    }
                }else if (!CommonUtil.isAppInBackground(context.getApplicationContext())) {
                    // ChatActivity receives the raw intent and the method returns, so an open chat
                    // shows the message without a notification.
                    if (CommonUtil.isTopActivity(context, "com.valnovo.zzgfamily.activity.ChatActivity")) {
                        if (ChatActivity.getInstance() != null) {
                            ChatActivity.getInstance().receiveMessage(intent);
                        }
                        return;
                    } else if (CommonUtil.isTopActivity(context, "com.valnovo.zzgfamily.activity.MainActivity")) {
                        System.out.println("-----------------MQTT鏈接recive成功(在前台)MainActivity--------------------");
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().refreshPersonFragment();
                        }

                    } else if (CommonUtil.isTopActivity(context, "com.valnovo.zzgfamily.activity.DatingMemberMainActivity")) {
                        System.out.println("-----------------MQTT鏈接recive成功(在前台)DatingMemberMainActivity--------------------");
                        if (com.valnovo.zzgfamily.activity.DatingMemberMainActivity.getInstance() != null) {
                            com.valnovo.zzgfamily.activity.DatingMemberMainActivity.getInstance().refresh();
                        }
                    } else if (CommonUtil.isTopActivity(context, "com.valnovo.zzgfamily.activity.DatingMsgActivity")) {
                        System.out.println("-----------------MQTT鏈接recive成功(在前台)DatingMsgActivity--------------------");
                        if (com.valnovo.zzgfamily.activity.DatingMsgActivity.getInstance() != null) {
                            com.valnovo.zzgfamily.activity.DatingMsgActivity.getInstance().refreshFragment();
                        }
                    } else if (CommonUtil.isTopActivity(context, "com.valnovo.zzgfamily.activity.DatingMsgChatListActivity")) {
                        System.out.println("-----------------MQTT鏈接recive成功(在前台)DatingMsgChatListActivity--------------------");
                        if (DatingMsgChatListActivity.getInstance() != null) {
                            DatingMsgChatListActivity.getInstance().refreshList();
                        }

                    }
                }
                // Reached after every path that did not return; a null taskType posts nothing.
                if(chatNotificationModel != null){
                    String taskType = null;
                    if(chatNotificationModel.getTaskType() != null){
                        taskType = chatNotificationModel.getTaskType();
                        System.out.println(("taskType:" + taskType) +"*********************************");
                        String noticeTitle = chatNotificationModel.getSenderName(); //消息Title为发送人员的昵称
                        String msgBody = chatNotificationModel.getMsgBody();
                        JSONObject.parseObject(JSONObject.toJSONString(chatNotificationModel));
                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);//通过Context.getSystemService(Context.NOTIFICATION_SERVICE)获得。
                        try {
                            Intent chatIntent = new Intent(context, DatingMsgChatListActivity.class);
                            // For example, taskType 'chatInterest' puts 0, and any other value,
                            // 'groupChat' included, puts 1; the value is passed to
                            // DatingMsgChatListActivity.
                            if(("chatInterest").equals(taskType)) {   //该类型为动心
                                chatIntent.putExtra("heart0_or_stranger1", 0);
                            }else{                                  //不动心人员
                                chatIntent.putExtra("heart0_or_stranger1", 1);
                            }
                            chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Every chat notification shares request code 0, so with
                            // FLAG_UPDATE_CURRENT the newest extra also applies when an earlier
                            // notification is tapped.
                            PendingIntent pendingIntent = PendingIntent
                                    .getActivity(context.getApplicationContext(), 0,
                                            chatIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                            //获取Notification对象
                            android.app.Notification.Builder builder = new android.app.Notification.Builder(context);
                            builder.setContentIntent(pendingIntent).setTicker(noticeTitle)//设置在status bar上显示的提示文字
                                    .setSmallIcon(R.drawable.small_icon)
                                    .setContentTitle(noticeTitle) //设置通知中心的标题
                                    .setContentText(msgBody) //设置消息内容
                                    .setContentIntent(pendingIntent)   //关联PendingIntent
                                    .setDefaults(~0)   // 设置默认的声音、灯光与振动
                                    .setAutoCancel(true);             //设置自动删除
                            Notification notification = null;
                            //判断当前版本号，如果版本号大于等于16则调用Notification.build()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                notification = builder.build();
                            } else {
                                notification = builder.getNotification();
                            }
                            mNotificationManager.notify(notificationId, notification);
                            notificationId++;
                        } catch (Exception e) {
                            // If anything above throws, the error is logged and the id is not
                            // advanced.
                            Log.e("MqttService", "发送通知出现异常", e);
                        }
                    }
                }
            }else {
                // Without a Chatbean extra, only MainActivity's person fragment is refreshed and
                // no notification is posted.
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().refreshPersonFragment();
                }
            }

        }
    }

}
