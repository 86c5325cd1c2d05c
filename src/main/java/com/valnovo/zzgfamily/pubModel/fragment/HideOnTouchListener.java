/*
 * Touch listener that hides the touched view as soon as a press begins, without waiting for
 * release.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.MotionEvent;
import android.view.View;

final class HideOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still receive it.
        return false;
    }
}
