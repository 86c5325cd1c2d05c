/*
 * Touch handler that pulls focus onto the fragment's focusableView, taking it from whichever input
 * field held it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class FocusTouchListener implements View.OnTouchListener {

    private ProveOpenDetailFragment fragment;

    FocusTouchListener(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        //清除焦点
        fragment.focusableView.setFocusable(true);
        fragment.focusableView.setFocusableInTouchMode(true);
        fragment.focusableView.requestFocus();
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
