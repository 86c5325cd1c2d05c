/*
 * Calls the fragment's reload after a successful request. A failure is ignored with no toast or
 * retry, and the reply text is never read.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * 当回调成功时重新加载界面
 */
final class ReloadOnSuccessCallback implements HttpJsonOptionsCallback {
    private DianziQianheFragment fragment;

    ReloadOnSuccessCallback(DianziQianheFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if(flag)
            this.fragment.reload();
    }
}
