/*
 * Click handler asking RepastActivity to show the fragment for the date-area flag, the same string
 * that RepastDaysCallback compares with currentFlag.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class RepastDateAreaClickListener implements View.OnClickListener {

    private RepastActivity activity;

    RepastDateAreaClickListener(RepastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showFragment("com.valnovo.fujinfamily.activity.RepastByDateAreaFragment");
    }
}
