/*
 * Hands every network result, successful or not, to the fragment's handleResult. It does so by
 * posting an ExpressInfoPost to the root view, so the handling runs later from that view's queue.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 包裹查询ExpressInfoFragment回调
 */
final class ExpressInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    final ExpressInfoFragment fragment;

    ExpressInfoCallback(ExpressInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions httpOptions) {
        fragment.rootView.post(new ExpressInfoPost(this, successful, result));
    }
}
