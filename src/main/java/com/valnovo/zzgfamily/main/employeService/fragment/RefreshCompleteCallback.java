/*
 * Ends the pull-to-refresh spinner on the given view once a load finishes; search replies run it
 * after both success and failure.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.valnovo.zzgfamily.util.VoidCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RefreshCompleteCallback implements VoidCallback {
    private PullToRefreshBase base;

    RefreshCompleteCallback(PullToRefreshBase base) {
        this.base = base;
    }

    @Override
    public final void onFinished() {
        base.onRefreshComplete();
    }
}
