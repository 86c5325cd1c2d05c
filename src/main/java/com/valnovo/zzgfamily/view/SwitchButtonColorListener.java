/*
 * Per-frame colour update for a SwitchButton. It copies the animator's current int value into
 * bgColor and the background paint, then posts a redraw.
 */
package com.valnovo.zzgfamily.view;

import android.animation.ValueAnimator;

final class SwitchButtonColorListener implements ValueAnimator.AnimatorUpdateListener {
    private SwitchButton button;

    SwitchButtonColorListener(SwitchButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        button.bgColor = (int) animation.getAnimatedValue();
        button.bgPaint.setColor(button.bgColor);
        button.postInvalidate();
    }
}
