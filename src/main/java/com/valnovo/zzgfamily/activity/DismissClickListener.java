/*
 * Dialog button handler that only dismisses its own dialog and has no other effect.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
