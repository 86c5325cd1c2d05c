/*
 * Keeps a multi-choice dialog's first item apart from the rest. Choosing item 0 clears every other
 * row, and choosing any other row clears item 0. Choosing the last remaining row collapses the
 * selection back to item 0 alone. Each change is written both to the fragment's carChecked array
 * and to the dialog's list view, which CarInfoDialogClickListener stores before showing the
 * dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CarInfoChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private CarInfoDialogClickListener parent;

    CarInfoChoiceListener(CarInfoDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        boolean allow;
        // The new state is recorded first, so unchecking a row needs nothing more.
        this.parent.fragment.carChecked[which] = isChecked;
        int key;
        if (which == 0 && isChecked) {
            this.parent.fragment.carListView.getCheckedItemPositions();
            for (key = 1; key < this.parent.fragment.carChecked.length; key++) {
                this.parent.fragment.carListView.setItemChecked(key, false);
                this.parent.fragment.carChecked[key] = false;
            }
        } else if (which != 0 && isChecked) {
            this.parent.fragment.carListView.setItemChecked(0, false);
            this.parent.fragment.carChecked[0] = false;
            allow = true;
            for (key = 1; key < this.parent.fragment.carChecked.length; key++) {
                if (!this.parent.fragment.carChecked[key]) {
                    allow = false;
                }
            }
            // With four rows, checking 1, 2 and 3 in turn leaves all of 1 to 3 true, so the state
            // becomes item 0 alone.
            if (allow) {
                this.parent.fragment.carListView.setItemChecked(0, true);
                this.parent.fragment.carChecked[0] = true;
                for (key = 1; key < this.parent.fragment.carChecked.length; key++) {
                    this.parent.fragment.carListView.setItemChecked(key, false);
                    this.parent.fragment.carChecked[key] = false;
                }
            }
        }
    }
}
