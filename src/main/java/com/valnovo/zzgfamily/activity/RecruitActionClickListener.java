/*
 * Click handler that passes the click straight to the activity's performRecruitAction and uses
 * nothing from the clicked view.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class RecruitActionClickListener implements View.OnClickListener {
    private InnerRecruitDetailActivity activity;

    RecruitActionClickListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.performRecruitAction();
    }
}
