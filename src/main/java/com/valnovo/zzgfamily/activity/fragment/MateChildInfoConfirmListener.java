/*
 * Confirm handler for the child-info dialog. It reads citySelected and cityNames through
 * ChildrenInfoDialogListener and writes the joined indexes to mateReq and the names to
 * mateChildText.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Copies the checked child-info options into the mate request and the display text when the dialog
 * is confirmed.
 */
final class MateChildInfoConfirmListener implements DialogInterface.OnClickListener {
    private ChildrenInfoDialogListener parent;

    MateChildInfoConfirmListener(ChildrenInfoDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // dash-separated indexes of the checked options
        String selectedIndexes = "";
        String statusStr = "";
        // The loop runs over citySelected, so cityNames must hold at least as many entries; both
        // are filled together by the options loader.
        for (int i = 0; i < this.parent.fragment.citySelected.length; i++) {
            if (this.parent.fragment.citySelected[i]) {
                // Each name is followed by a space, so two picks show as "X Y " with a trailing
                // space.
                statusStr += this.parent.fragment.cityNames.get(i) + " ";
                if ("".equals(selectedIndexes)) {
                    selectedIndexes += i;
                }
                else {
                    selectedIndexes += "-" + i;
                }
            }
        }
        // Example: options 1 and 3 checked gives "1-3"; nothing checked gives an empty string, not
        // null.
        this.parent.fragment.mateReq.setChildInfo(selectedIndexes);
        // The text is set even when nothing is checked, which empties the label.
        this.parent.fragment.mateChildText.setText(statusStr.toString());
    }
}
