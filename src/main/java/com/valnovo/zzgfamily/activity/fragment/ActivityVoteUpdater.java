/*
 * Runnable that stores the number of items currently in the fragment's adapter into the fragment's
 * loadedCount field.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class ActivityVoteUpdater implements Runnable {

    private ActivityVoteFragment fragment;

    ActivityVoteUpdater(ActivityVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.loadedCount = fragment.adapter.getData().size();
    }
}
