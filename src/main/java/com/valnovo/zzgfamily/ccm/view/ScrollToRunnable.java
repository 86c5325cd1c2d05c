/*
 * When run, scrolls the view to the x offset fixed at construction, with the vertical offset set
 * to 0.
 */
package com.valnovo.zzgfamily.ccm.view;

/**
 * 滚动到指定横坐标的任务
 */
final class ScrollToRunnable implements Runnable {

    private MainTopHorizontalScrollView view;
    private int x;

    ScrollToRunnable(final MainTopHorizontalScrollView view, final int x) {
        this.view = view;
        this.x = x;
    }

    @Override
    public final void run() {
        view.scrollTo(x, 0);
    }
}
