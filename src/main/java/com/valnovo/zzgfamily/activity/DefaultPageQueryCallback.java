/*
 * On a successful reply, writes the raw body under "DefaultShowPage" through CommonUtil and then
 * gives the same body to MainActivity.saveShowPageParameters. A failed reply changes nothing
 * stored.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

/**
 * Keeps the default-page parameters ("DefaultShowPage").
 */
final class DefaultPageQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    @Override
    public void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            CommonUtil.putString(MainActivity.getInstance(), "DefaultShowPage", body);
            MainActivity.saveShowPageParameters(body);
        }
    }
}
