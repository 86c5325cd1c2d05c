/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
