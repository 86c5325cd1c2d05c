/*
 * Runnable that, when run, copies the party adapter's current item count into the fragment's
 * partyCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class WomenPartyCountRunnable implements Runnable {
    private WomenRecordPartyFragment fragment;

    WomenPartyCountRunnable(WomenRecordPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.partyCount = fragment.partyAdapter.getData().size();
    }
}
