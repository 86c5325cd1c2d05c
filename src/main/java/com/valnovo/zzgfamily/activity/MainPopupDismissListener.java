package com.valnovo.zzgfamily.activity;

import android.widget.PopupWindow;

/**
 * The float advert closed: tab changes refresh the screen again.
 */
final class MainPopupDismissListener implements PopupWindow.OnDismissListener {
    private final MainActivity activity;

    MainPopupDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.popupShowing = false;
    }
}
