/*
 * A request callback that ignores the outcome, for HTTP calls whose success, message and options
 * are not needed.
 */
package com.valnovo.zzgfamily.util;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class EmptyHttpCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    @Override
    public final void callback(boolean success, String message, HttpJsonAsyncOptions options) {

    }
}
