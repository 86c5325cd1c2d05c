/*
 * Switches the courseware list to sort type 2 and clears the selected category values. Tapping
 * while type 2 is already active does nothing.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class SortTwoClickListener implements View.OnClickListener {

    private CoursewareListFragment fragment;

    SortTwoClickListener(CoursewareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.sortType != 2) {
            this.fragment.selectedAttrVals = null;
            this.fragment.switchSort(2);
        }
    }

}
