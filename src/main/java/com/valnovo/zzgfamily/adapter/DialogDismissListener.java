/*
 * Closes the dialog whose button was pressed; the delete confirmation uses it for its cancel
 * choice.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.DialogInterface;

final class DialogDismissListener
        implements android.content.DialogInterface.OnClickListener {

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
