/*
 * Dialog button handler that only dismisses the dialog, with no other effect on state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class UnsavedDismissListener implements DialogInterface.OnClickListener {
    UnsavedDismissListener() {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
