/*
 * Confirm handler for the car-options dialog. It reads streetSelected and streetNames from the
 * fragment through the opener and writes the result to mateReq and mateCarText.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * On confirm, saves the checked car options as hyphen-joined indexes and shows their names
 * space-separated.
 */
final class MateCarInfoConfirmListener implements DialogInterface.OnClickListener {
    private CarInfoDialogListener opener;

    MateCarInfoConfirmListener(CarInfoDialogListener carInfoDialogListener) {
        this.opener = carInfoDialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String checkedIndexes = "";
        String ids = "";
        // For example checks at 1 and 3 give "1-3"; with none checked both strings stay empty.
        for (int i = 0; i < this.opener.fragment.streetSelected.length; i++) {
            if (this.opener.fragment.streetSelected[i]) {
                // Each name is followed by a space, so the shown text ends with a trailing space.
                ids = ids + this.opener.fragment.streetNames.get(i) + " ";
                if ("".equals(checkedIndexes)) {
                    checkedIndexes = checkedIndexes + i;
                } else {
                    checkedIndexes = checkedIndexes + "-" + i;
                }
            }
        }
        // The stored value holds positions, not labels, so it depends on the order of streetNames.
        this.opener.fragment.mateReq.setCarInfo(checkedIndexes);
        this.opener.fragment.mateCarText.setText(ids.toString());
    }
}
