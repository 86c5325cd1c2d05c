package com.valnovo.zzgfamily.view;

/**
 * Fires a single click only if the two taps came far enough apart not to count as a double tap.
 */
final class ClickCheckRunnable implements Runnable {

    private ZoomImageView zoomView;

    ClickCheckRunnable(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }

    @Override
    public void run() {
        // click only when the two recorded times are at least 300 ms apart
        if (zoomView.clickTimes[1] - zoomView.clickTimes[0] >= 300L) {
            zoomView.performClick();
        }
    }
}
