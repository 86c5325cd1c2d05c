/*
 * Handles a choice in the performance dialog. It reads the chosen item from the dialog's list
 * adapter, puts that text in mJiXiao, then tells the activity the form changed.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListAdapter;

final class ItemSelectListener implements DialogInterface.OnClickListener {
    private ItemPickerClickListener owner;

    ItemSelectListener(ItemPickerClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ListAdapter adapter = ((AlertDialog) dialog).getListView().getAdapter();
        // The adapter gives back the string shown at index which, so the names array is not needed
        // here.
        Object item = adapter.getItem(which);
        dialog.dismiss();
        owner.activity.mJiXiao.setText((String) item);
        owner.activity.onFormChanged();
    }
}
