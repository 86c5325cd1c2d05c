/*
 * Dialog button handler that first dismisses the dialog and then finishes the given activity;
 * showExceptionDialog attaches it to its close button.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
        private FragmentActivity activity;

        FinishOnClickListener(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            activity.finish();
        }
}
