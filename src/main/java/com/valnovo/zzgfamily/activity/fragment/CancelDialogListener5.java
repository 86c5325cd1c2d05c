/*
 * Dialog button handler that only dismisses the dialog it belongs to, with no other side effect.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CancelDialogListener5 implements DialogInterface.OnClickListener {

    CancelDialogListener5() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
