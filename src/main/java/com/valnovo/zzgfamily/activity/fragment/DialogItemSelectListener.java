/*
 * Writes the item chosen in a list dialog into the TextView given at construction, then dismisses
 * the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

final class DialogItemSelectListener implements DialogInterface.OnClickListener {

    private CardApplyDetailFragment fragment;
    private TextView textView;

    DialogItemSelectListener(CardApplyDetailFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        String item = alertDialog.getListView().getAdapter().getItem(which).toString();
        // When the target has id select_city and the choice differs from the province text,
        // cityText is cleared first; the choice is then written into the target view.
        if (textView.getId() == R.id.select_city && !item.equals(fragment.provinceText.getText().toString())) {
            fragment.cityText.setText("");
        }
        textView.setText(item);
        dialog.dismiss();
    }
}
