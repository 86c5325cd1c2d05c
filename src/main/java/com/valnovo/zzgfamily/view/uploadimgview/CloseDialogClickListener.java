/*
 * Dialog button listener that dismisses the clicked dialog, whichever button was pressed.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.DialogInterface;

final class CloseDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
