/*
 * Switches RepastActivity to the by-month fragment by flag; RepastDaysCallback routes day data to
 * showMonthData when currentFlag equals this same string.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class RepastMonthClickListener implements View.OnClickListener {
    private RepastActivity activity;

    RepastMonthClickListener(RepastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showFragment("com.valnovo.fujinfamily.activity.RepastByMonthFragment");
    }
}
