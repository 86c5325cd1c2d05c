/*
 * Fades a touched view to 30% opacity on press and back to full opacity on release or cancel.
 */
package com.valnovo.zzgfamily.view;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

final class ButtonAlphaTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                ObjectAnimator.ofFloat(v, "alpha", new float[]{1f, 0.3f}).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator.ofFloat(v, "alpha", new float[]{0.3f, 1f}).start();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

}
