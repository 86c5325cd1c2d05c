/*
 * Button handler that only closes the dialog it was clicked in.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    final public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
