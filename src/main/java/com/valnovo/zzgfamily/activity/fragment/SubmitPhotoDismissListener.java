/*
 * Holds no state and no fragment reference, so one instance can serve any dialog button; the which
 * argument is ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Closes the dialog on click and does nothing else.
 */
final class SubmitPhotoDismissListener implements DialogInterface.OnClickListener {
    SubmitPhotoDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
