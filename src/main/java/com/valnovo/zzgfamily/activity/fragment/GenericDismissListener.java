/*
 * Dialog button listener that only dismisses the dialog and changes no other state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class GenericDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
