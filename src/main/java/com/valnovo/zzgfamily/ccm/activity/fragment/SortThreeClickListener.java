/*
 * Switches the courseware list to sort type 3 and clears the selected category values. Tapping
 * while type 3 is already active does nothing.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class SortThreeClickListener implements View.OnClickListener {

    private CoursewareListFragment fragment;

    SortThreeClickListener(CoursewareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.sortType != 3) {
            this.fragment.selectedAttrVals = null;
            this.fragment.switchSort(3);
        }
    }

}
