/*
 * Runnable that calls the given YunFragment's RefreshYunData each time it is run.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class YunFragmentRefreshRunnable implements Runnable {
    private YunFragment fragment;

    YunFragmentRefreshRunnable(YunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.RefreshYunData();
    }
}
