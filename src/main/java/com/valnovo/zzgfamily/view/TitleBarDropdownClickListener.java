/*
 * Opens the title bar's dropdown window anchored to its arrow image. It then styles the grid item
 * matching selectedTitle and notifies the callback if one is set.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

final class TitleBarDropdownClickListener implements View.OnClickListener {

    private TitleBarHorizontalScrollView scrollView;

    TitleBarDropdownClickListener(TitleBarHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void onClick(View v) {

        // A negative offset equal to the scroll strip's height lifts the window up by that much,
        // so it overlaps the strip instead of opening below the arrow.
        int yoffset = -scrollView.scrollView.getHeight();

        scrollView.dropdownWindow.showAsDropDown(scrollView.arrowImage, 0, yoffset);

        int id = scrollView.getExistItemIdx(scrollView.selectedTitle);
        TitleBarHorizontalScrollView.Flag fg = new TitleBarHorizontalScrollView.Flag();
        scrollView.setExitGirdItemSeletedStyle(id, fg);

        if (null != scrollView.callback){
            scrollView.callback.showDropdown();
        }
    }
}
