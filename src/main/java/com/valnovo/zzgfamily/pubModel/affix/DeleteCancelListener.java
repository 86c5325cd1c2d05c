/*
 * Negative-button handler for the delete confirmation dialog; it only closes the dialog, leaving
 * the attachment in place.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.content.DialogInterface;

final class DeleteCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
