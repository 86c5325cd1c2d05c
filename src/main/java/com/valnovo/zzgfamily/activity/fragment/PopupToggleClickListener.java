/*
 * Toggles the fragment's shared popupWindow. It first updates the arrow on the anchor view, then
 * either dismisses the popup if it is showing or shows it at the bottom of the parent view with no
 * offset.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class PopupToggleClickListener implements View.OnClickListener {
    private DatingSearchFragment fragment;
    private View anchorView;
    private View parentView;

    PopupToggleClickListener(DatingSearchFragment fragment, View anchorView, View parentView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
        this.parentView = parentView;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.updateArrow(this.anchorView);
        if (this.fragment.popupWindow.isShowing()) {
            this.fragment.popupWindow.dismiss();
        } else {
            this.fragment.popupWindow.showAtLocation(this.parentView, Gravity.BOTTOM, 0, 0);
        }
    }
}
