/*
 * Shows a short toast confirming that user data sync succeeded once the request reports success. A
 * failed request produces no message, and the response body is not read.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SyncToastCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PubNoticeFragment fragment;

    SyncToastCallback(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(fragment.getActivity(), "用户数据同步成功", Toast.LENGTH_SHORT).show();
        }
    }
}
