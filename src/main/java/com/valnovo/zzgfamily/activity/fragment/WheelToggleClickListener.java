/*
 * Click handler that opens or closes the fragment's wheel popup for the view given at
 * construction.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class WheelToggleClickListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;
    private View view;

    WheelToggleClickListener(DatingInfoEditFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Called before the check, using the stored view rather than the clicked one.
        fragment.showPopup(view);
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        } else {
            // Shows the popup at the bottom of the fragment's root view with zero offset.
            fragment.popupWindow.showAtLocation(fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
