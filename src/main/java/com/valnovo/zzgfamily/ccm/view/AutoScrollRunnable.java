/*
 * When run, calls scheduleAutoScroll on the view with the delay value 3000, which is fixed in the
 * constructor.
 */
package com.valnovo.zzgfamily.ccm.view;

/**
 * 启动自动滚动的任务
 */
final class AutoScrollRunnable implements Runnable {

    private MainTopHorizontalScrollView view;
    private long delay;

    AutoScrollRunnable(final MainTopHorizontalScrollView view) {
        this.view = view;
        this.delay = 3000L;
    }

    @Override
    public final void run() {
        view.scheduleAutoScroll(delay);
    }
}
