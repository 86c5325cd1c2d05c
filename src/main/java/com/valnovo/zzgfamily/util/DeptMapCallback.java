package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * On success it hands null to the ResultCallback without reading the response; on failure it shows
 * a toast on the activity.
 */
final class DeptMapCallback implements HttpJsonOptionsCallback {
    private Activity activity;
    private ResultCallback callback;

    DeptMapCallback(ResultCallback resultCallback, Activity activity) {
        this.callback = resultCallback;
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            // Callers receive null here, so the call only signals that the request succeeded.
            callback.onResult(null);
        } else {
            Toast.makeText(this.activity, "查询低阶代码失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
