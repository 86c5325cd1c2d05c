/*
 * Closes the dialog warning that a lactation-type application is still being processed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class BreastConflictDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
