/*
 * Request callback for the notice list: it first signals completion through the optional
 * RefreshCompleteHelper, then passes a successful body to MainFragment.onNoticesLoaded.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class NoticeLoadCallback implements HttpJsonOptionsCallback {
    private MainFragment fragment;

    private RefreshCompleteHelper callback;

    NoticeLoadCallback(MainFragment fragment, RefreshCompleteHelper callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // Runs on success and failure alike, so completion is signalled even when the request
        // fails; a null helper is skipped.
        if (callback != null)
            callback.refreshComplete();
        if (success)
            fragment.onNoticesLoaded(result);
    }
}
