/*
 * Dialog button handler that only closes the dialog, whichever button was pressed.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
