/*
 * Per-frame update for a SwitchButton's ball. It stores the animator's current float value as
 * ballX and posts a redraw so the next draw uses it.
 */
package com.valnovo.zzgfamily.view;

import android.animation.ValueAnimator;

final class SwitchButtonPositionListener implements ValueAnimator.AnimatorUpdateListener {

    private SwitchButton button;

    SwitchButtonPositionListener(SwitchButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        button.ballX = (float) animation.getAnimatedValue();
        button.postInvalidate();
    }
}
