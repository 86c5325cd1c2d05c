/*
 * Keeps item 0 of the housing dialog exclusive of all other items. Each change is mirrored into
 * both districtSelected and the dialog list districtList, so the array and the on-screen checks
 * stay in agreement.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class HouseInfoChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private HouseInfoDialogListener opener;

    HouseInfoChoiceListener(HouseInfoDialogListener houseInfoDialogListener) {
        this.opener = houseInfoDialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The tapped state is recorded first; unchecking any item does nothing more.
        this.opener.fragment.districtSelected[which] = isChecked;
        boolean hasOthers;
        int m;
        // Checking item 0 clears every other item, in both the list and the array.
        if (which == 0 && isChecked) {
            this.opener.fragment.districtList.getCheckedItemPositions();
            m = 1;
            while (m < this.opener.fragment.districtSelected.length) {
                this.opener.fragment.districtList.setItemChecked(m, false);
                this.opener.fragment.districtSelected[m] = false;
                m++;
            }
        } else if (!(which == 0 || !isChecked)) {
            this.opener.fragment.districtList.setItemChecked(0, false);
            this.opener.fragment.districtSelected[0] = false;
            hasOthers = true;
            // hasOthers ends true only if every item from 1 onward is now checked. With items 0 to
            // 3 where 1 and 2 are checked, checking 3 makes it true.
            for (int i = 1; i < this.opener.fragment.districtSelected.length; i++) {
                if (!this.opener.fragment.districtSelected[i]) {
                    hasOthers = false;
                }
            }
            // all other items checked: switch to the first item only
            if (hasOthers) {
                this.opener.fragment.districtList.setItemChecked(0, true);
                this.opener.fragment.districtSelected[0] = true;
                m = 1;
                while (m < this.opener.fragment.districtSelected.length) {
                    this.opener.fragment.districtList.setItemChecked(m, false);
                    this.opener.fragment.districtSelected[m] = false;
                    m++;
                }
            }
        }
    }
}
