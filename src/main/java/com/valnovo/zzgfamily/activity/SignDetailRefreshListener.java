/*
 * Dialog button handler that first dismisses the dialog and then calls submitApproval on
 * SignDetailActivity, so the request starts after the dialog closes.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class SignDetailRefreshListener implements DialogInterface.OnClickListener {

    private SignDetailActivity activity;

    SignDetailRefreshListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.submitApproval();
    }
}
