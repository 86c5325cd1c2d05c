/*
 * Network callback that resets the main activity's menu click counts once the request ends,
 * whether it succeeded or failed.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class RefreshCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MainActivity activity;

    RefreshCallback(MainActivity a){
        this.activity = a;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions oa) {
        MainActivity.resetMenuClickCounts(activity);
    }

}
