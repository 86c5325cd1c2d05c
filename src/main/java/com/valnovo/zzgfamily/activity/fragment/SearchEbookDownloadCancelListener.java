/*
 * Dialog button handler that only dismisses the dialog; it keeps no state, so any dialog can use
 * it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SearchEbookDownloadCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
