// Stand-in for the SMS code SDK's logger (cn.smssdk.utils.SMSLog): writes to the Android log.
package cn.smssdk.utils;

import android.util.Log;

public final class SMSLog {

    private static final SMSLog instance = new SMSLog();

    public static SMSLog getInstance() {
        return instance;
    }

    public void w(Throwable t) {
        Log.w("SMSSDK", t);
    }
}
