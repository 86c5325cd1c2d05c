/*
 * Dialog button handler that dismisses its dialog and does nothing else on click.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class NoopDismissListener implements DialogInterface.OnClickListener {

    NoopDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
