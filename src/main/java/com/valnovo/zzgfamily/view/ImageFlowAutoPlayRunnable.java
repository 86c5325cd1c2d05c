/*
 * Each time it runs, calls autoPlayImages() on the ImageFlow given at construction.
 */
package com.valnovo.zzgfamily.view;

final class ImageFlowAutoPlayRunnable implements Runnable {

    private ImageFlow flow;

    ImageFlowAutoPlayRunnable(ImageFlow flow) {
        this.flow = flow;
    }

    @Override
    public final void run() {
        flow.autoPlayImages();
    }

}
