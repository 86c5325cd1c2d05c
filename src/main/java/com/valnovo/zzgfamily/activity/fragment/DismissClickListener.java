package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Snackbar action that only dismisses; the click needs no handling.
 */
final class DismissClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        //Nothing to do.
    }
}
