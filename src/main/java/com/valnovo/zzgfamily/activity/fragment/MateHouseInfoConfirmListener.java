/*
 * Confirm handler for the housing dialog. It reads districtSelected and districtNames through
 * HouseInfoDialogListener and writes the result to mateReq and mateHouseText.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * On confirm, saves the checked housing options as hyphen-joined indexes and shows their names
 * space-separated.
 */
final class MateHouseInfoConfirmListener implements DialogInterface.OnClickListener {
    private HouseInfoDialogListener opener;

    MateHouseInfoConfirmListener(HouseInfoDialogListener houseInfoDialogListener) {
        this.opener = houseInfoDialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String checkedIndexes = "";
        String ids = "";
        // For example checks at 0 and 2 give "0-2"; with none checked both strings stay empty.
        for (int i = 0; i < this.opener.fragment.districtSelected.length; i++) {
            if (this.opener.fragment.districtSelected[i]) {
                // Each name is followed by a space, so the shown text ends with a trailing space.
                ids = ids + this.opener.fragment.districtNames.get(i) + " ";
                if ("".equals(checkedIndexes)) {
                    checkedIndexes = checkedIndexes + i;
                } else {
                    checkedIndexes = checkedIndexes + "-" + i;
                }
            }
        }
        // The stored value holds positions, so it depends on the order of districtNames.
        this.opener.fragment.mateReq.setHouseInfo(checkedIndexes);
        // An empty selection clears the label as well as the stored value.
        this.opener.fragment.mateHouseText.setText(ids.toString());
    }
}
