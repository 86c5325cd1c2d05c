/*
 * Receives the result of the detail data request. On success it hands the raw response to the
 * fragment's handler; on failure it shows a toast asking the user to reopen the page.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

final class DataLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    final DetailFragment fragment;

    DataLoadCallback(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // Posting makes showCourseware run on the handler's thread rather than inside this
            // callback.
            fragment.handler.post(new DataLoadRunnable(this, result));
        } else {
            // The main activity instance supplies the toast's context, not the fragment.
            Toast.makeText(MainActivity.getInstance(), "数据加载异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
        }
    }
}
