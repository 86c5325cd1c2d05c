/*
 * Delegates every touch event to DatingFindActiveAllListFragment.onTouch and returns its result,
 * so the fragment decides whether the event is consumed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class SearchTouchListener implements View.OnTouchListener
{
    private DatingFindActiveAllListFragment fragment;

    SearchTouchListener(DatingFindActiveAllListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        return fragment.onTouch(v,event);
    }
}
