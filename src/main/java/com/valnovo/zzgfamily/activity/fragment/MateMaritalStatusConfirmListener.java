/*
 * Confirm handler for the marital-status dialog. It reaches the fragment through the opening click
 * listener and writes the joined indexes to mateReq and the names to mateMaritalText.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Writes the confirmed marital-status choices into the mate request and the display text.
 */
final class MateMaritalStatusConfirmListener implements DialogInterface.OnClickListener
{
    private MateMaritalStatusClickListener parent;
    
    MateMaritalStatusConfirmListener(final MateMaritalStatusClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // dash-separated indexes of the checked options
        String selectedIndexes = "";
        String statusStr = "";
        // Loops over provinceSelected, so provinceNames must be at least as long; the options
        // loader fills both together.
        for (int i = 0; i < this.parent.fragment.provinceSelected.length; ++i) {
            if (this.parent.fragment.provinceSelected[i]) {
                // Each name is followed by a space, so the shown text ends with a trailing space.
                statusStr += this.parent.fragment.provinceNames.get(i) + " ";
                if ("".equals(selectedIndexes)) {
                    selectedIndexes += i;
                }
                else {
                    selectedIndexes += "-" + i;
                }
            }
        }
        // Example: options 0 and 2 checked gives "0-2"; with nothing checked an empty string is
        // stored.
        this.parent.fragment.mateReq.setMaritalStatus(selectedIndexes);
        // Set even when nothing is checked, which clears the label.
        this.parent.fragment.mateMaritalText.setText(statusStr.toString());
    }
}
