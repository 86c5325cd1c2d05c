/*
 * Handles the workflow submission response. On success it reports RESULT_OK to whoever started the
 * host activity and closes it. On failure it shows a retry toast and leaves the form open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SubmitResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private FragmentWorkflowFragment fragment;

    SubmitResultCallback(FragmentWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String json, HttpJsonAsyncOptions asyncOptions) {
        // fragment.context must be an Activity here, or both casts fail.
        if (isSuccess) {
            ((Activity) fragment.context).setResult(Activity.RESULT_OK);
            ((Activity) fragment.context).finish();
        } else {
            Toast.makeText(MainActivity.getInstance(), "提交失败，请重新提交！", Toast.LENGTH_SHORT).show();
        }
    }
}
