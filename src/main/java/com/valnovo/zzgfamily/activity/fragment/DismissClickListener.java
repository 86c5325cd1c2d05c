package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.view.View;

/**
 * Snackbar action that only dismisses; the click needs no handling. As a dialog button it only
 * closes its dialog.
 */
final class DismissClickListener implements android.view.View.OnClickListener, DialogInterface.OnClickListener {
    @Override
    public final void onClick(View view) {
        //Nothing to do.
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
