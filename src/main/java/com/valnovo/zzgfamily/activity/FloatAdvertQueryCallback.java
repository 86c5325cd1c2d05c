package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Keeps the float adverts ("AllFloatAdvert") and fetches their pictures.
 */
final class FloatAdvertQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private final MainActivity activity;

    FloatAdvertQueryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            android.support.graphics.drawable.f.b(activity, "AllFloatAdvert", body);
            activity.cacheFloatAdverts(body);
        }
    }
}
