/*
 * Starts an activity for a result for InnerRecruitDetailActivity. The request code is saved in the
 * activity's requestCode field before the launch.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;

import com.valnovo.zzgfamily.pubModel.affix.ResultCallback;

final class ActivityLaunchListener implements ResultCallback {
    private InnerRecruitDetailActivity activity;

    ActivityLaunchListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onResult(Intent intent, Integer requestCode) {
        // The code is stored before the launch, so the field already holds it when the launched
        // screen returns.
        activity.requestCode = requestCode;
        activity.startActivityForResult(intent, requestCode);
    }
}
