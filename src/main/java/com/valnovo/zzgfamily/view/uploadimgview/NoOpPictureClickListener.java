/*
 * Click handler with an empty body, given as a Snackbar action.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

final class NoOpPictureClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
