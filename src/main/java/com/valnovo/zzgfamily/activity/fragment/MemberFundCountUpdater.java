/*
 * Runnable that records, in MemberFundFragment's loadedCount, how many rows its adapter holds
 * right now.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class MemberFundCountUpdater implements Runnable {
    private MemberFundFragment fragment;

    MemberFundCountUpdater(MemberFundFragment memberFundFragment) {
        this.fragment = memberFundFragment;
    }

    public final void run() {
        fragment.loadedCount = fragment.adapter.getData().size();
    }
}
