/*
 * Multi-choice handler for the car-options dialog. It reaches the fragment through the opening
 * CarInfoDialogListener and mirrors each change into both streetSelected and the dialog's
 * streetList. Because of this, the array length must match the number of rows in the list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Keeps item 0 exclusive: checking it clears the rest, and checking any other clears it.
 */
final class MateCarInfoChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private CarInfoDialogListener opener;

    MateCarInfoChoiceListener(CarInfoDialogListener carInfoDialogListener) {
        this.opener = carInfoDialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The array is updated first so the scan below sees this change.
        this.opener.fragment.streetSelected[which] = isChecked;
        boolean hasOthers;
        int m;
        // Item 0 checked alone stands for all options, so the others are cleared in both the list
        // view and the array.
        if (which == 0 && isChecked) {
            this.opener.fragment.streetList.getCheckedItemPositions();
            m = 1;
            while (m < this.opener.fragment.streetSelected.length) {
                this.opener.fragment.streetList.setItemChecked(m, false);
                this.opener.fragment.streetSelected[m] = false;
                m++;
            }
        } else if (!(which == 0 || !isChecked)) {
            this.opener.fragment.streetList.setItemChecked(0, false);
            this.opener.fragment.streetSelected[0] = false;
            hasOthers = true;
            // hasOthers stays true only when every item from index 1 up is checked.
            for (int i = 1; i < this.opener.fragment.streetSelected.length; i++) {
                if (!this.opener.fragment.streetSelected[i]) {
                    hasOthers = false;
                }
            }
            // all other items checked: switch to the first item only
            if (hasOthers) {
                this.opener.fragment.streetList.setItemChecked(0, true);
                this.opener.fragment.streetSelected[0] = true;
                m = 1;
                while (m < this.opener.fragment.streetSelected.length) {
                    this.opener.fragment.streetList.setItemChecked(m, false);
                    this.opener.fragment.streetSelected[m] = false;
                    m++;
                }
            }
        }
    }
}
