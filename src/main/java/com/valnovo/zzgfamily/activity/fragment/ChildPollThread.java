/*
 * Busy-waits on a background thread until the record fragment's container has a child, then
 * selects child 0 through the static selectChild and sets stopped; the outer loop runs once
 * because run returns after the inner loop ends.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class ChildPollThread extends Thread {
    private WomenRecordDetailFragment fragment;

    ChildPollThread(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        while(true) {
            while(!this.fragment.stopped) {
                if (this.fragment.containerLayout.getChildCount() > 0) {
                    WomenRecordDetailFragment.selectChild(this.fragment.containerLayout, 0);
                    this.fragment.stopped = true;
                }
            }

            return;
        }
    }
}
