/*
 * Cancels the dialog that invoked it, whichever button was pressed, so the dialog simply closes.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
