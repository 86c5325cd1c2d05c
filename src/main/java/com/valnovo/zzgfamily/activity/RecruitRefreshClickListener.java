/*
 * Click handler that asks the activity to reload the recruit through refreshRecruit, whichever
 * view was clicked.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class RecruitRefreshClickListener implements View.OnClickListener {
    private InnerRecruitDetailActivity activity;

    RecruitRefreshClickListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.refreshRecruit();
    }
}
