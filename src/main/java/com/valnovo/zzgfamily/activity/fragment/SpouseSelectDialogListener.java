/*
 * Applies the answer picked in the spouse question list dialog. It shows the answer in
 * partnerQuestionLabel and toggles the spouse layouts. It also shows the marriage section when the
 * gift type is 结婚.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

final class SpouseSelectDialogListener implements DialogInterface.OnClickListener {
    private CashgiftApplyDetialFragment fragment;

    SpouseSelectDialogListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        ListView listView = alertDialog.getListView();
        // The adapter's items must be Strings, or the casts below throw.
        Object selItem = listView.getAdapter().getItem(which);
        dialog.dismiss();

        fragment.partnerQuestionLabel.setText((String) selItem);
        if ("".equals((String) selItem)) {
            fragment.spouseEmpLayout.setVisibility(View.VISIBLE);
            fragment.spouseInfoLayout.setVisibility(View.VISIBLE);
            fragment.partnerInfoLabel.setVisibility(View.VISIBLE);
        } else {
            // Clears any typed spouse work number whenever the spouse sections are hidden.
            fragment.workNoInput.setText("");
            fragment.spouseInfoLayout.setVisibility(View.GONE);
            fragment.partnerInfoLabel.setVisibility(View.GONE);
        }

        if ("结婚".equals(fragment.giftTypeView.getText().toString())) {
            fragment.marriageLayout.setVisibility(View.VISIBLE);
        } else if ("生育".equals(fragment.giftTypeView.getText().toString())) {
            fragment.marriageLayout.setVisibility(View.GONE);
        }
    }
}
