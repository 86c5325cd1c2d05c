/*
 * On a successful reply, stores the raw body under "AllFloatAdvert" and then passes the same text
 * to the activity's cacheFloatAdverts. A failed reply leaves both the stored value and the cache
 * as they were.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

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
            CommonUtil.putString(activity, "AllFloatAdvert", body);
            activity.cacheFloatAdverts(body);
        }
    }
}
