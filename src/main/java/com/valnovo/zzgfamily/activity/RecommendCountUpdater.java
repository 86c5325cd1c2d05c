/*
 * Runnable that, when run, copies the adapter's current data size into the activity's itemCount.
 */
package com.valnovo.zzgfamily.activity;

final class RecommendCountUpdater implements Runnable {
    private InReMyRecommendActivity activity;

    RecommendCountUpdater(InReMyRecommendActivity inReMyRecommendActivity) {
        activity = inReMyRecommendActivity;
    }

    @Override
    public final void run() {
        activity.itemCount = activity.adapter.getData().size();
    }
}
