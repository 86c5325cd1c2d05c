/*
 * Watches incoming SMS and passes a verification code to a listener. Each message part in the
 * broadcast is decoded. When the sender's last seven characters equal a fixed number, the text is
 * searched for the code pattern, the static listener gets the result and the broadcast is aborted.
 */
package com.valnovo.zzgfamily.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信广播接收器
 */

public class SMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance shares it. setVerifyCodeListener must run before a
     * matching SMS arrives, because onReceive calls the listener without a null check.
     */
    private static PathCallback verifyCodeListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            Object[] pdus = (Object[]) intent.getExtras().get("pdus");
            for (Object pdu : pdus) {
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
                String sender = sms.getDisplayOriginatingAddress();
                String content = sms.getDisplayMessageBody();
                long date = sms.getTimestampMillis();
                Date timeDate = new Date(date);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = simpleDateFormat.format(timeDate);// 时间

                boolean rightSender = false;
                CharSequence sender2;
                // Only the last seven characters are compared, so any prefix before the number
                // does not matter; a sender of seven characters or fewer is compared whole.
                if (sender.length() > 7)
                    sender2 = sender.subSequence(sender.length() - 7, sender.length());
                else
                    sender2 = sender;
                if ("9986626".equals(sender2.toString()))
                    rightSender = true;

                if (rightSender) { // 只处理来自验证码发送号码的短信
                    PathCallback verifyCodeListener = SMSBroadcastReceiver.verifyCodeListener;
                    String code = null;
                    Matcher matcher = Pattern.compile("驗證碼([0-9]{4})").matcher(content);
                    if (matcher.find()) {
                        // The listener receives the whole matched text, or null when the pattern
                        // is not found.
                        code = matcher.group();
                    }
                    verifyCodeListener.onPath(code);
                    // Stops an ordered broadcast from reaching lower-priority receivers.
                    abortBroadcast();
                }

            }
        }
    }

    public static void setVerifyCodeListener(PathCallback verifyCodeListener) {
        SMSBroadcastReceiver.verifyCodeListener = verifyCodeListener;
    }
}
