package com.valnovo.zzgfamily.view;

import com.valnovo.zzgfamily.util.CommonUtil;

/**
 * Scrolls the title bar so the tab at the stored position ends near the strip's right edge, then
 * marks that tab selected.
 */
final class TitleBarScrollRunnable implements Runnable {

    private int position;
    private TitleBarHorizontalScrollView scrollView;

    TitleBarScrollRunnable(TitleBarHorizontalScrollView scrollView, int positionIndex) {
        this.scrollView = scrollView;
        this.position = positionIndex;
    }

    @Override
    public final void run() {
        int pxX = CommonUtil.dpToPx(scrollView.getContext(),3f);
        // Assumes equal tab widths. For example, a 1000px group with 10 items at position 5 and a
        // 300px strip with 3dp = 6px gives 600 - 294 = 306. A negative result clamps to 0.
        int startX = scrollView.tabGroup.getWidth() / scrollView.items.size() * (position + 1)
                - (scrollView.scrollView.getWidth() - pxX);
        if (startX < 0) {
            startX = 0;
        }
        scrollView.scrollView.smoothScrollTo(startX, 0);
        scrollView.setSelectedStyle(position);
    }
}
