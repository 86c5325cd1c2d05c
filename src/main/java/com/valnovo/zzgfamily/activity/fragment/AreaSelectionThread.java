/*
 * Background thread that waits 300 ms and then, through the fragment's handler, highlights row 0
 * of both the area list and the child list.
 */
package com.valnovo.zzgfamily.activity.fragment;

/**
 * Marks the default area and sub-area (the first of each) in the area dialog once its lists have
 * laid out their rows.
 */
final class AreaSelectionThread extends Thread {

    private final AffairsAndResFragment fragment;

    AreaSelectionThread(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            // The pause happens on this separate thread, so the handler's thread is not blocked
            // while the lists create their rows.
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            // An interrupt during the wait cancels the highlighting entirely.
            return;
        }
        fragment.handler.post(new Runnable() {
            @Override
            public void run() {
                // Both highlight calls run inside one posted Runnable, so they run one after the
                // other on the handler's thread.
                AffairsAndResFragment.highlightListItem(fragment, fragment.areaListView, 0);
                AffairsAndResFragment.highlightListItem(fragment, fragment.childListView, 0);
            }
        });
    }
}
