/*
 * Callback from the attachment module that records the request code on the activity, then starts
 * the given intent for a result with that same code.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;

final class ReApplyJobActivityLauncher implements com.valnovo.zzgfamily.pubModel.affix.ResultCallback {
    private InReApplyJobActivity activity;

    ReApplyJobActivityLauncher(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Intent intent, Integer integer) {
        activity.requestCode = integer;
        activity.startActivityForResult(intent, integer);
    }
}
