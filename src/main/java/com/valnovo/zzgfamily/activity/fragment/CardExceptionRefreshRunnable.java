/*
 * Wraps CardExceptionApplyBFragment.loadPageData as a Runnable so that it can be posted and run
 * later.
 */
package com.valnovo.zzgfamily.activity.fragment;

/**
 * Deferred task that reloads the fragment's page data.
 */
final class CardExceptionRefreshRunnable implements Runnable {

    private CardExceptionApplyBFragment fragment;

    CardExceptionRefreshRunnable(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        // Unlike CardExceptionFinishRunnable, it calls the fragment without first checking
        // getActivity().
        fragment.loadPageData();
    }

}
