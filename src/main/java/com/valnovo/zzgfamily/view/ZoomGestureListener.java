/*
 * Gives ZoomImageView its double-tap zoom and long-press behaviour. A double tap zooms straight to
 * maxScale when the image is below it, and otherwise drops back to minScale. Either way the zoom
 * is centred on the touch point.
 */
package com.valnovo.zzgfamily.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    private ZoomImageView zoomView;

    ZoomGestureListener(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();

        // The factor target/current turns the current scale into the target; at scale 1.0 with
        // maxScale 3.0, the factor is 3.0.
        if (zoomView.getScale() < zoomView.maxScale) {
            zoomView.matrix.postScale(zoomView.maxScale / zoomView.getScale(), zoomView.maxScale / zoomView.getScale(), x, y);
            // Border checks run after scaling and before setImageMatrix, so any out-of-bounds
            // position is corrected before the image is drawn.
            zoomView.checkBorderWhenTranslate();
            zoomView.checkBorderAndCenter();
            zoomView.setImageMatrix(zoomView.matrix);
        } else {
            zoomView.matrix.postScale(zoomView.minScale / zoomView.getScale(), zoomView.minScale / zoomView.getScale(), x, y);
            zoomView.checkBorderWhenTranslate();
            zoomView.checkBorderAndCenter();
            zoomView.setImageMatrix(zoomView.matrix);
        }

        // Returning true consumes the double tap.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        zoomView.performLongClick();
    }
}
