/*
 * Runnable, posted by MarkReadCallback, that calls hideBadge with the fragment and the clicked
 * item view.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class RefreshNoticeRunnable implements Runnable {
    private MarkReadCallback callback;

    RefreshNoticeRunnable(MarkReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        DatingMsgNoticeListFragments.hideBadge(this.callback.outer.fragment, this.callback.itemView);
    }
}
