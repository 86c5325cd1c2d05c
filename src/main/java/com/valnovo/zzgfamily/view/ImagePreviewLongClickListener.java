/*
 * Forwards a long click to the preview's longTouchListener and reports it as consumed. When no
 * listener is set it returns false, so normal long-click handling continues.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

final class ImagePreviewLongClickListener implements View.OnLongClickListener {

    private ImagesPreview preview;

    ImagePreviewLongClickListener(ImagesPreview v) {
        this.preview = v;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (preview.longTouchListener != null) {
            preview.longTouchListener.onLongTouch();
            return true;
        }
        return false;
    }

}
