package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns off pull-to-refresh while a finger drags inside the watched view, so a drag there is not
 * taken as a refresh gesture.
 */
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
        // Codes 1 and 3 are MotionEvent ACTION_UP and ACTION_CANCEL; code 2 is ACTION_MOVE.
        // Enabling again on cancel keeps refresh from staying disabled.
        case 1:
        case 3:
            this.mainFragment.refreshLayout.setEnabled(true);
            break;
        case 2:
            this.mainFragment.refreshLayout.setEnabled(false);
            break;
        }
        // Returns false so the view still gets and handles the touch itself.
        return false;
    }
}
