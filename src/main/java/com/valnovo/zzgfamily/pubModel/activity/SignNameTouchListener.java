/*
 * Hides the view it is attached to on finger-down. Returning false leaves the event unconsumed, so
 * normal touch handling still runs.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.view.MotionEvent;
import android.view.View;

final class SignNameTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            v.setVisibility(View.GONE);
        }
        return false;
    }
}
