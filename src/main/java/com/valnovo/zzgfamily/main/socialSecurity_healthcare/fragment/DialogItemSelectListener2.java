/*
 * Dialog click handler that copies the tapped list item's string into a bound TextView and then
 * closes the dialog.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.TextView;

final class DialogItemSelectListener2 implements DialogInterface.OnClickListener {
    private TextView textView;

    DialogItemSelectListener2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ListAdapter adapter = ((AlertDialog) dialog).getListView().getAdapter();
        // Assumes the dialog is an AlertDialog whose list adapter holds Strings; otherwise the
        // casts throw.
        String item = (String) adapter.getItem(which);
        textView.setText(item);
        dialog.dismiss();
    }
}
