/*
 * Click listener that dismisses the PopupWindow given at construction, and only when it is still
 * showing, so a later click does nothing.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;
import android.widget.PopupWindow;

final class ClosePopupClickListener implements View.OnClickListener {

    private PopupWindow popup;

    ClosePopupClickListener(PopupWindow popup){
        this.popup = popup;
    }
    @Override
    public final void onClick(View v) {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
