/*
 * Clears the age filter: it closes the popup, empties ageText, returns both indices and both
 * wheels to 0, and sets both ages in the search condition to 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ResetAgeClickListener implements View.OnClickListener {
    private DatingSearchFragment fragment;

    ResetAgeClickListener(DatingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.ageText.setText(null);
        // Index 0 is the unbounded value that ConfirmAgeClickListener shows as unrestricted.
        this.fragment.minAgeIndex = 0;
        this.fragment.maxAgeIndex = 0;
        this.fragment.minAgeWheel.setCurrentItem(0);
        this.fragment.maxAgeWheel.setCurrentItem(0);
        this.fragment.searchCondition.setMinAge(0);
        this.fragment.searchCondition.setMaxAge(0);
    }
}
