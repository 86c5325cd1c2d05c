/*
 * Click handler with an empty body, used as a Snackbar action.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

final class NoOpGalleryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
