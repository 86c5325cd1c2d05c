/*
 * Forwards a salary reply by posting a SalaryInfoRunnable to the fragment's handler, so the reply
 * is handled on that handler's thread.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SalaryInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    SalaryInfoCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Package-visible so SalaryInfoRunnable can reach the fragment.
     */
    final MainFragment fragment;

    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        fragment.handler.post(new SalaryInfoRunnable(this, success, result));
    }
}
