/*
 * Request callback for the leave list that posts the result to the fragment's handler.
 * fragment.success therefore runs on that handler's thread rather than the caller's, and the
 * options argument is dropped.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class LeaveListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    final ApplyLeaveFragment fragment;

    LeaveListCallback(ApplyLeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(final boolean success, final String message, HttpJsonAsyncOptions options) {
        fragment.handler.post(new LeaveListCallbackRunnable(this, success, message));
    }
}
