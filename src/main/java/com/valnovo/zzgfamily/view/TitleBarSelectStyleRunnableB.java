/*
 * Calls setSelectedStyleByPosition on mContainer with the position and Flag captured at
 * construction, so a caller can post the selection styling to run later.
 */
package com.valnovo.zzgfamily.view;

final class TitleBarSelectStyleRunnableB implements Runnable {

    private int position;
    private TitleBarHorizontalScrollView.Flag flag;
    private TitleBarHorizontalScrollView mContainer;

    TitleBarSelectStyleRunnableB(TitleBarHorizontalScrollView container, int positionIndex, TitleBarHorizontalScrollView.Flag flag) {
        this.mContainer = container;
        this.position = positionIndex;
        this.flag = flag;
    }


    @Override
    public final void run() {
        mContainer.setSelectedStyleByPosition(position, flag);
    }
}
