/*
 * Dialog button handler that only dismisses the dialog, leaving all fragment state untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class NoEditDismissListener implements DialogInterface.OnClickListener {
    NoEditDismissListener() {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
