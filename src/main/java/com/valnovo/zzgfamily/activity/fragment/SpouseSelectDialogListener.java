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
        Object selItem = listView.getAdapter().getItem(which);
        dialog.dismiss();

        fragment.spouseTypeText.setText((String) selItem);
        if ("".equals((String) selItem)) {
            fragment.spouseEmpNoLayout.setVisibility(View.VISIBLE);
            fragment.spouseInfoLayout.setVisibility(View.VISIBLE);
            fragment.spouseQueryLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.spouseEmpNoEdit.setText("");
            fragment.spouseInfoLayout.setVisibility(View.GONE);
            fragment.spouseQueryLayout.setVisibility(View.GONE);
        }

        if ("".equals(fragment.cashTypeText.getText().toString())) {
            fragment.cashTypeLayout.setVisibility(View.VISIBLE);
        } else if ("".equals(fragment.cashTypeText.getText().toString())) {
            fragment.cashTypeLayout.setVisibility(View.GONE);
        }
    }
}
