/*
 * Click handler that calls showFragment with the RepastFragment flag string; RepastDaysCallback
 * does not dispatch on this flag.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class RepastDayClickListener implements View.OnClickListener {
    private RepastActivity activity;

    RepastDayClickListener(RepastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showFragment("com.valnovo.fujinfamily.activity.RepastFragment");
    }
}
