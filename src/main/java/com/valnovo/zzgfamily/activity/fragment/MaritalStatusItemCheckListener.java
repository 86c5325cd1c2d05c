/*
 * Keeps the multi-choice dialog's checks and the fragment's provinceSelected array in step. Index
 * 0 excludes the rest, and checking every other entry folds the selection back to index 0 alone.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class  MaritalStatusItemCheckListener implements DialogInterface.OnMultiChoiceClickListener
{
    private MateMaritalStatusClickListener parent;
    
    MaritalStatusItemCheckListener(final MateMaritalStatusClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
        // The clicked state is stored before any rule runs. An uncheck changes nothing else, so
        // clearing the only checked entry leaves all entries, index 0 included, unselected.
        this.parent.fragment.provinceSelected[which] = isChecked;
        // index 0 is the "no limit" option: it excludes every other option
        if (which == 0 && isChecked) {
            this.parent.fragment.provinceList.getCheckedItemPositions();
            for (int i = 1; i < this.parent.fragment.provinceSelected.length; ++i) {
                this.parent.fragment.provinceList.setItemChecked(i, false);
                this.parent.fragment.provinceSelected[i] = false;
            }
        }
        else if (which != 0 && isChecked) {
            this.parent.fragment.provinceList.setItemChecked(0, false);
            this.parent.fragment.provinceSelected[0] = false;
            // With five entries, checking 4 while 1 to 3 are already set leaves isAll true and
            // resets to index 0 alone. With two entries, checking 1 resets at once.
            boolean isAll = true;
            for (int i = 1; i < this.parent.fragment.provinceSelected.length; ++i) {
                if (!this.parent.fragment.provinceSelected[i]) {
                    isAll = false;
                }
            }
            // all other options checked: collapse to "no limit"
            if (isAll) {
                this.parent.fragment.provinceList.setItemChecked(0, true);
                this.parent.fragment.provinceSelected[0] = true;
                for (int i = 1; i < this.parent.fragment.provinceSelected.length; ++i) {
                    this.parent.fragment.provinceList.setItemChecked(i, false);
                    this.parent.fragment.provinceSelected[i] = false;
                }
            }
        }
    }
}
