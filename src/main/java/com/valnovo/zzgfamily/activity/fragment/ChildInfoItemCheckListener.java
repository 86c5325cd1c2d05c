/*
 * Keeps the multi-choice dialog's checks and the fragment's citySelected array in step. Index 0
 * excludes the rest, and checking every other entry collapses the selection back to index 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class  ChildInfoItemCheckListener implements DialogInterface.OnMultiChoiceClickListener
{
    private ChildrenInfoDialogListener parent;
    
    ChildInfoItemCheckListener(final ChildrenInfoDialogListener parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
        // The raw click is recorded first, and an uncheck stops here. Clearing the last checked
        // entry therefore leaves nothing selected, index 0 included.
        this.parent.fragment.citySelected[which] = isChecked;
        // index 0 is the "no limit" option: it excludes every other option
        if (which == 0 && isChecked) {
            this.parent.fragment.cityList.getCheckedItemPositions();
            for (int i = 1; i < this.parent.fragment.citySelected.length; ++i) {
                this.parent.fragment.cityList.setItemChecked(i, false);
                this.parent.fragment.citySelected[i] = false;
            }
        }
        else if (which != 0 && isChecked) {
            this.parent.fragment.cityList.setItemChecked(0, false);
            this.parent.fragment.citySelected[0] = false;
            // With four entries, checking 2 while 1 and 3 are already set finds no unset entry, so
            // isAll stays true. With only two entries, checking 1 always collapses back to 0.
            boolean isAll = true;
            for (int i = 1; i < this.parent.fragment.citySelected.length; ++i) {
                if (!this.parent.fragment.citySelected[i]) {
                    isAll = false;
                }
            }
            // all other options checked: collapse to "no limit"
            if (isAll) {
                this.parent.fragment.cityList.setItemChecked(0, true);
                this.parent.fragment.citySelected[0] = true;
                for (int i = 1; i < this.parent.fragment.citySelected.length; ++i) {
                    this.parent.fragment.cityList.setItemChecked(i, false);
                    this.parent.fragment.citySelected[i] = false;
                }
            }
        }
    }
}
