/*
 * Toggles the origin popup. A tap while it shows dismisses it; otherwise it opens at the bottom of
 * the fragment's root view. showPopup is always called first, with the view given at construction.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class OriginPopupListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;
    private View view;

    OriginPopupListener(DatingInfoEditFragment datingInfoEditFragment, View view) {
        this.fragment = datingInfoEditFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.showPopup(this.view);
        if (this.fragment.popupWindow.isShowing()) {
            this.fragment.popupWindow.dismiss();
        } else {
            this.fragment.popupWindow.showAtLocation(this.fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
