/*
 * Request callback that ignores the result, so neither success nor failure of its request reaches
 * anyone.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class EmptyLeaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    @Override
    public void callback(boolean success, String message, HttpJsonAsyncOptions options) {

    }
}
