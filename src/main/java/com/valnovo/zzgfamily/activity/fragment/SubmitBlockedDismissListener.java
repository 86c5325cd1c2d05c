/*
 * Closes the dialog shown when the attachment check blocks submission of the application.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SubmitBlockedDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
