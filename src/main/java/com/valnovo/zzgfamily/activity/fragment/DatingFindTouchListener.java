/*
 * Turns off the main fragment's pull-to-refresh while a finger moves over the watched view and
 * turns it back on at up or cancel. This way, dragging that view does not start a refresh.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class DatingFindTouchListener implements View.OnTouchListener
{
    private DatingFindMainFragment mainFragment;

    DatingFindTouchListener(DatingFindMainFragment mainFragment)
    {
        this.mainFragment = mainFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
        // Enabling again on cancel keeps refresh from staying disabled.
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            this.mainFragment.refreshLayout.setEnabled(true);
            break;
        case MotionEvent.ACTION_MOVE:
            this.mainFragment.refreshLayout.setEnabled(false);
            break;
        }
        // Returning false leaves the event unconsumed, so the view still handles its own touches.
        return false;
    }
}
