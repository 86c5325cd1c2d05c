/*
 * Dialog button listener that only dismisses the dialog and leaves everything else untouched.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.DialogInterface;

final class DialogDismissOnClick implements DialogInterface.OnClickListener {

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
