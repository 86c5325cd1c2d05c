/*
 * Handles a pick from the degree or education form option dialog. It reads the chosen item from
 * the dialog's list adapter, dismisses the dialog, writes the item to the matching view and marks
 * that field changed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class OptionPickListener implements DialogInterface.OnClickListener {
    private PersondegreeInfosFragment fragment;
    /**
     * 0 targets the degree view and 1 the education form view; any other value only refreshes the
     * buttons.
     */
    private int kind;

    OptionPickListener(PersondegreeInfosFragment fragment, int type) {
        this.fragment = fragment;
        this.kind = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog must be an AlertDialog whose list items are strings, or the casts fail.
        Object selectedOption = ((AlertDialog) dialog).getListView().getAdapter().getItem(which);
        dialog.dismiss();
        if (this.kind == 0) {
            this.fragment.degreeView.setEditGone((String) selectedOption);
            this.fragment.degreeState = "1";
        } else if (this.kind == 1) {
            this.fragment.eduFormView.setEditGone((String) selectedOption);
            this.fragment.eduFormState = "1";
        }
        this.fragment.updateButtonState();
    }
}
