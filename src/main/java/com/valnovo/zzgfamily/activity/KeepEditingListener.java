package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

/**
 * "Keep editing" in the leave-without-saving dialog: closes the dialog and nothing else.
 */
final class KeepEditingListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
