/*
 * Runnable that stores how many rows MovieSignUpFragment's adapter holds right now in the
 * fragment's loadedCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class MovieCountUpdater implements Runnable {
    private MovieSignUpFragment fragment;

    MovieCountUpdater(MovieSignUpFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        fragment.loadedCount= fragment.adapter.getData().size();

    }
}
