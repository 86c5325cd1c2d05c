/*
 * Network callback that posts a MyMenuSignRunnable to the activity's handler, so the salary
 * navigation runs on that handler's thread.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class MyMenuCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    final MyMenuActivity activity;

    MyMenuCallback(MyMenuActivity a){
        this.activity = a;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions oa) {
        activity.handler.post(new MyMenuSignRunnable(this, success, result));
    }

}
