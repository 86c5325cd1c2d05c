/*
 * Click handler with an empty body, passed as a Snackbar action.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

final class NoOpSnackbarClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
