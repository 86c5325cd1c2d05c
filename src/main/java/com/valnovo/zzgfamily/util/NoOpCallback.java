/*
 * Callback for HTTP JSON requests that ignores the outcome, for calls whose reply needs no
 * handling.
 */
package com.valnovo.zzgfamily.util;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class NoOpCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    NoOpCallback() {}

    @Override
    public final void callback(boolean isSuccess, String msg, HttpJsonAsyncOptions opt) {}
}
