/*
 * On a successful version query, saves the raw reply under "validVersion" and then hands it to the
 * activity's scheduled check; a failed query writes nothing.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

/**
 * Keeps the server's newest version ("validVersion") and checks it against this one.
 */
final class VersionQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private final MainActivity activity;

    VersionQueryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            CommonUtil.putString(activity, "validVersion", body);
            activity.scheduleVersionCheck(body);
        }
    }
}
