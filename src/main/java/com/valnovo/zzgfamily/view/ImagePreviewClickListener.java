/*
 * Forwards a click to the ImagePreviewCallback given at construction, calling onClicked() only
 * when that callback is not null.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

final class ImagePreviewClickListener implements View.OnClickListener {

    private ImagePreviewCallback callback;

    ImagePreviewClickListener(ImagePreviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (null != callback) {
            callback.onClicked();
        }
    }

}
