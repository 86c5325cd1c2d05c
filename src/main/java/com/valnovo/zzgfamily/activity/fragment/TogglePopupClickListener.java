/*
 * Toggles the edit fragment's popup for one anchor view. It first calls showPopup with the anchor,
 * then dismisses the popup if it is showing, or otherwise shows it at the bottom of the fragment's
 * root view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class TogglePopupClickListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;
    private View anchor;

    TogglePopupClickListener(DatingInfoEditFragment fragment, View anchor) {
        this.fragment = fragment;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        // showPopup runs before the isShowing check, so any change it makes to popupWindow is
        // already in place when the check runs.
        this.fragment.showPopup(this.anchor);
        if (this.fragment.popupWindow.isShowing()) {
            this.fragment.popupWindow.dismiss();
        } else {
            this.fragment.popupWindow.showAtLocation(this.fragment.getView(),
                    Gravity.BOTTOM, 0, 0);
        }
    }
}
