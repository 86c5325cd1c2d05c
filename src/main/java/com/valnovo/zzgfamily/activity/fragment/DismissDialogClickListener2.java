package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Only closes the dialog.
 */
final class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
