package com.valnovo.zzgfamily.activity.fragment;

/**
 * Deferred task that reloads the fragment's page data.
 */
final class RefreshRunnable2 implements Runnable {

    private CardExceptionApplyBFragment fragment;

    RefreshRunnable2(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        fragment.loadPageData();
    }

}
