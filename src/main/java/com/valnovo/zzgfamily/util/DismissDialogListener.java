/*
 * Click listener that closes the dialog it belongs to.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
