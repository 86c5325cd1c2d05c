/*
 * Clears the search input and resets the search when a press lands on the clear icon drawn inside
 * the input's right edge.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class SignSearchClearTouchListener implements View.OnTouchListener {
    private SignSearchFragment fragment;

    SignSearchClearTouchListener(SignSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction ()) {
            case MotionEvent.ACTION_DOWN:
                // touch landed on the clear icon at the right edge of the input
                if (motionEvent.getX () > fragment.searchEdit.getWidth ()
                        - fragment.searchEdit.getPaddingRight ()
                        - fragment.clearDrawable.getIntrinsicWidth ()) {
                    // With a width of 400, right padding of 10 and an icon 40 wide, any press at x
                    // above 350 clears the text.
                    fragment.searchEdit.setText ("");
                    fragment.clearSearch ();
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the input still handles the touch
        // itself.
        return false;
    }
}
