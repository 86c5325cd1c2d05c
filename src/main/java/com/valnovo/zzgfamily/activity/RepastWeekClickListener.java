/*
 * Switches RepastActivity to the by-week fragment by flag; RepastDaysCallback routes day data to
 * showWeekData when currentFlag equals this string.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class RepastWeekClickListener implements View.OnClickListener {

    private RepastActivity activity;

    RepastWeekClickListener(RepastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showFragment("com.valnovo.fujinfamily.activity.RepastByWeekFragment");
    }
}
