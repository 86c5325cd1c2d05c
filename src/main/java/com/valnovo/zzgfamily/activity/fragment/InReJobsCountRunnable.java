/*
 * When run, stores the number of job rows the list adapter currently holds into the fragment's
 * loadedCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class InReJobsCountRunnable implements Runnable {
    private InReJobsListFragement fragment;

    InReJobsCountRunnable(InReJobsListFragement fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {

        this.fragment.loadedCount = fragment.adapter.getData().size();
    }
}
