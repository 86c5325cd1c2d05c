/*
 * Runnable that copies the current row count of the fragment's adapter into its selectedPosition
 * field when run.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class AffairsCountUpdater implements Runnable {
    private AffairsAndResFragment fragment;

    AffairsCountUpdater(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        fragment.selectedPosition = fragment.adapter.getData().size();
    }
}
