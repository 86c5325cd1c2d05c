/*
 * Touch listener that returns false, leaving every touch to the view's normal handling.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

}
