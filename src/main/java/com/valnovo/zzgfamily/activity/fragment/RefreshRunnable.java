/*
 * Reloads the fragment's current page when run, so the reload can be posted to a handler or a
 * view.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class RefreshRunnable implements Runnable {
    private FirstFragment fragment;

    RefreshRunnable(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.loadPage();
    }
}
