/*
 * Moves the horizontal scroll view forward one page on each run and wraps from the last page to
 * the first. It then always calls scheduleAutoScroll with the same delay, even when no page change
 * happened.
 */
package com.valnovo.zzgfamily.ccm.view;

/**
 * 自动翻到下一页的任务，最后一页之后回到第一页。
 */
final class AutoAdvanceRunnable implements Runnable {

    private MainTopHorizontalScrollView view;
    private long delay;

    AutoAdvanceRunnable(final MainTopHorizontalScrollView view, final long delay) {
        this.view = view;
        this.delay = delay;
    }

    @Override
    public final void run() {

        // A non-null tag in scrollState skips the page change but not the rescheduling.
        if (view.scrollState.getTag() == null) {
            final int currentPageIndex = view.scrollState.getPosition();
            int nextIndex;

            // With 3 items, index 0 gives 1 and index 2 wraps to 0; an index past the end stays
            // where it is.
            if (currentPageIndex < (view.items.size() - 1)) {
                nextIndex = currentPageIndex + 1;
            } else if (currentPageIndex == (view.items.size() - 1)) {
                nextIndex = 0;
            } else {
                nextIndex = currentPageIndex;
            }

            view.scrollToPage(nextIndex);
        }

        view.scheduleAutoScroll(delay);
    }
}
