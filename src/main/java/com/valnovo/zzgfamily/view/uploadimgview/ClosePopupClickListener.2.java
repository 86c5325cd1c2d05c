package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the given popup on any click of the view it is attached to.
 */
final class ClosePopupClickListener implements View.OnClickListener {
    private final PopupWindow popupWindow;

    ClosePopupClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
