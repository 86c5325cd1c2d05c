/*
 * Copies the adapter's current item count into the activity's loadedCount field when run.
 */
package com.valnovo.zzgfamily.activity;

final class UpdateCountRunnable implements Runnable {
    private SignSearchListActivity activity;

    UpdateCountRunnable(SignSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.loadedCount = this.activity.adapter.getData().size();
    }
}
