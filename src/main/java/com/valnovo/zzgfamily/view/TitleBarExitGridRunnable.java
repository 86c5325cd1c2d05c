/*
 * Calls setExitGirdItemSeletedStyle on the TitleBarHorizontalScrollView with the position and Flag
 * captured at construction, so a caller can post the update to run later.
 */
package com.valnovo.zzgfamily.view;

final class TitleBarExitGridRunnable implements Runnable {

    private int position;
    private TitleBarHorizontalScrollView.Flag flag;
    private TitleBarHorizontalScrollView scrollView;

    TitleBarExitGridRunnable(TitleBarHorizontalScrollView scrollView, int positionIndex, TitleBarHorizontalScrollView.Flag flag) {
        this.scrollView = scrollView;
        this.position = positionIndex;
        this.flag = flag;
    }

    @Override
    public final void run() {
        scrollView.setExitGirdItemSeletedStyle(position, flag);
    }
}
