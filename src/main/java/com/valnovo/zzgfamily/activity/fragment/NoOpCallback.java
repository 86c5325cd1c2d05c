/*
 * An HTTP JSON callback that ignores the success flag, the body and the options alike.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class NoOpCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    @Override
    public final void callback(boolean success, String jsonResult, HttpJsonAsyncOptions options) {
    }
}
