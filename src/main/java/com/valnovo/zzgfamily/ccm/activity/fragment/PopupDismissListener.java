/*
 * When the popup closes, sets the fragment's background alpha back to 1.0, which is fully opaque.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    private CoursewareListFragment fragment;

    PopupDismissListener(CoursewareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        this.fragment.setBackgroundAlpha(1.0f);
    }

}
