/*
 * Cancel handler for the clear-cache dialog; it only closes the dialog, leaving every folder
 * untouched.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

final class DismissCacheDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
