/*
 * Cancel listener whose onClick does nothing; both the dialog and which are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Cancel button: the dialog closes itself.
 */
final class PairRequestCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No operation
    }
}
