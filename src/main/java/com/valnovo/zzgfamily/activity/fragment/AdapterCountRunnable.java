/*
 * Copies the size of the fragment adapter's current data list into the fragment's totalCount field
 * when run.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class AdapterCountRunnable implements Runnable {
    private PolicyFragment fragment;

    AdapterCountRunnable(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.totalCount = this.fragment.adapter.getData().size();
    }
}
