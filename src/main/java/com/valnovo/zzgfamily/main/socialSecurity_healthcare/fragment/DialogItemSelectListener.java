/*
 * Copies the tapped entry of an AlertDialog's item list into a given TextView, then closes the
 * dialog.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

final class DialogItemSelectListener implements DialogInterface.OnClickListener {


    private TextView textView;

    DialogItemSelectListener(TextView textView) {
        this.textView = textView;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The dialog must be an AlertDialog whose list adapter holds Strings; otherwise the casts
        // throw.
        ListView listView = ((AlertDialog) dialog).getListView();
        String item = (String) listView.getAdapter().getItem(which);
        this.textView.setText(item);
        dialog.dismiss();
    }
}
