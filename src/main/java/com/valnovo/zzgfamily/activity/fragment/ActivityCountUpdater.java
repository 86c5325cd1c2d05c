/*
 * Runnable that, when run, copies the number of items in the fragment's adapter into
 * fragment.loadedCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class ActivityCountUpdater implements Runnable {

    private HotSignUpFragment fragment;

    ActivityCountUpdater(HotSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadedCount = fragment.adapter.getData().size();
    }
}
