/*
 * List-dialog item handler that copies the tapped item's text into the TextView it was built with,
 * then closes the dialog.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

final class ListItemSelectListener implements DialogInterface.OnClickListener {
    private TextView textView;

    ListItemSelectListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Works only with an AlertDialog whose list adapter holds Strings; any other item type
        // fails the String cast.
        AlertDialog dialog = (AlertDialog) dialogInterface;
        Object content = dialog.getListView().getAdapter().getItem(which);
        textView.setText((String) content);
        dialogInterface.dismiss();
    }
}
