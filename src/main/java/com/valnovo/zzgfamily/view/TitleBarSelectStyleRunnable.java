/*
 * Calls setSelectedStyleByPosition with the position and Flag captured at construction, so a
 * caller can post the selection styling to run later.
 */
package com.valnovo.zzgfamily.view;

final class TitleBarSelectStyleRunnable implements Runnable {

    private int position;
    private TitleBarHorizontalScrollView.Flag flag;
    private TitleBarHorizontalScrollView scrollView;

    TitleBarSelectStyleRunnable(TitleBarHorizontalScrollView scrollView, int positionIndex, TitleBarHorizontalScrollView.Flag flag) {
        this.scrollView = scrollView;
        this.position = positionIndex;
        this.flag = flag;
    }

    @Override
    public final void run() {
        scrollView.setSelectedStyleByPosition(position, flag);
    }
}
