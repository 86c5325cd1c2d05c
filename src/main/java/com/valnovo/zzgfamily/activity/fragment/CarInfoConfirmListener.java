/*
 * Turns the confirmed car choices into the fragment's label text and search condition. The checked
 * names, joined by spaces, go to carInfoText, and the checked indices, joined by dashes, go to the
 * search condition.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CarInfoConfirmListener implements DialogInterface.OnClickListener {
    private CarInfoDialogClickListener parent;

    CarInfoConfirmListener(CarInfoDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StringBuilder stringBuilder = new StringBuilder();
        String carCodes = "";
        for (int i = 0; i < this.parent.fragment.carChecked.length; i++) {
            if (this.parent.fragment.carChecked[i]) {
                stringBuilder.append(this.parent.fragment.carInfoNames.get(i)).append(" ");
                if ("".equals(carCodes)) {
                    carCodes = carCodes + i;
                } else {
                    carCodes = carCodes + "-" + i;
                }
            }
        }
        this.parent.fragment.onMultiChoiceConfirmed();
        // Item 0 alone yields "0" and is stored as an empty filter, rows 1 and 3 yield "1-3", and
        // nothing checked also stores empty.
        if ("0".equals(carCodes)) {
            this.parent.fragment.searchCondition.setCarInfoStr("");
        } else {
            this.parent.fragment.searchCondition.setCarInfoStr(carCodes);
        }
        this.parent.fragment.carInfoText.setText(stringBuilder.toString());
    }
}
