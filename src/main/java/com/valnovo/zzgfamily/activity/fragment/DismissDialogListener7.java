/*
 * Dialog button handler whose only action is dismissing the dialog it was attached to.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DismissDialogListener7 implements DialogInterface.OnClickListener {

    DismissDialogListener7() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
