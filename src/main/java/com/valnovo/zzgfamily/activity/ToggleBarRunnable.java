/*
 * Toggles the activity's rootView between visible and gone, unless clicked is set; in that case it
 * only clears the flag, so the next tap toggles normally.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class ToggleBarRunnable implements Runnable {
    private SingleTapGestureListener gestureListener;

    ToggleBarRunnable(SingleTapGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    @Override
    public final void run() {
        // clicked is set by JsBridge methods; clearing it here means one bridge call suppresses
        // exactly one toggle.
        if (gestureListener.activity.clicked == false) {
            if (gestureListener.activity.rootView.getVisibility() == View.VISIBLE) {
                gestureListener.activity.rootView.setVisibility(View.GONE);
            } else {
                gestureListener.activity.rootView.setVisibility(View.VISIBLE);
            }
        } else {
            gestureListener.activity.clicked = false;
        }

    }
}
