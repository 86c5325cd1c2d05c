/*
 * On a successful request, asks the BaseDefaultFileAdapter to query its list again. A failure
 * leaves it untouched, and the result text is ignored.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class DefaultReloadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BaseDefaultFileAdapter adapter;

    DefaultReloadCallback(BaseDefaultFileAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            adapter.query();
        }
    }
}
