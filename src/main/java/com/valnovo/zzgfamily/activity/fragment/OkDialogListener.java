/*
 * Dialog button handler that only dismisses its dialog when clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class OkDialogListener implements DialogInterface.OnClickListener {

    OkDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
