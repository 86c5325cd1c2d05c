/*
 * Runs after the employee-record request. It reads employee.portraitPath from the reply and, when
 * that path is present, calls MainActivity.downloadFaceImage with the activity it was built with.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Downloads the employee's face picture named in the employee record.
 */
final class FaceInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private final MainActivity activity;

    FaceInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (!success) {
            return;
        }
        // A reply without an "employee" object leaves employee null, and that case is treated like
        // a missing path.
        JSONObject employee = JSONObject.parseObject(body).getJSONObject("employee");
        String facePath = employee == null ? null : employee.getString("portraitPath");
        // A null or empty path skips the download.
        if (facePath != null && !facePath.isEmpty()) {
            MainActivity.downloadFaceImage(activity, facePath);
        }
    }
}
