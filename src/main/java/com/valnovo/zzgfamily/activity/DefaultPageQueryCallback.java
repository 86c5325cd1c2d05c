package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Keeps the default-page parameters ("DefaultShowPage").
 */
final class DefaultPageQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    @Override
    public void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            android.support.graphics.drawable.f.b(MainActivity.getInstance(), "DefaultShowPage", body);
            MainActivity.saveShowPageParameters(body);
        }
    }
}
