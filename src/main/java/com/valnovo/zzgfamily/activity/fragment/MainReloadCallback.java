/*
 * Request callback that passes a successful response body to MainFragment.showAdverts; on failure
 * nothing is shown or cleared.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class MainReloadCallback implements HttpJsonOptionsCallback {
    private MainFragment fragment;

    MainReloadCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success)
            fragment.showAdverts(result);
    }
}
