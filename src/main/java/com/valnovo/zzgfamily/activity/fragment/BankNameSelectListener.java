/*
 * Dialog item handler that puts the chosen bank name into the fragment's bank-name field and sets
 * the fragment's static bank-name state to "1".
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class BankNameSelectListener implements DialogInterface.OnClickListener {
    private CardApplyDetailFragment fragment;

    BankNameSelectListener(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        // The choice is read back from the dialog's own list adapter, so its items must be Strings
        // for the cast below.
        Object item = alertDialog.getListView().getAdapter().getItem(which);
        dialog.dismiss();
        fragment.bankNameText.setText((String) item);
        CardApplyDetailFragment.setBankNameState("1");
    }
}
