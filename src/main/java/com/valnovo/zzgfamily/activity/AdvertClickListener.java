/*
 * Click handler for the float advert popup: it closes the popup and opens whatever MainActivity's
 * current advert points to.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Opens what the float advert links to, and closes it.
 */
final class AdvertClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final PopupWindow popup;

    AdvertClickListener(MainActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the null check, so a click always closes the popup, even when there is
        // no advert to open.
        popup.dismiss();
        // currentAdvert is read at click time, not when the listener is built, so a later change
        // to the advert is honoured.
        if (activity.currentAdvert != null) {
            activity.handleSourceType(activity.currentAdvert.getSourceType(), activity.currentAdvert.getSourceId(),
                    activity.currentAdvert.getLinkPath());
        }
    }
}
