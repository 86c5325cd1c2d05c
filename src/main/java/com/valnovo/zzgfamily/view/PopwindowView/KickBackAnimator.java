/*
 * Eases a Float animation to its end value with a brief overshoot; evaluate works it out from the
 * fraction alone.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.animation.TypeEvaluator;

/**
 * Evaluator that moves to the end value overshooting a little and settling back ("back" easing);
 * the fraction of the animation is taken as elapsed time over the evaluator's duration (ms).
 */
public class KickBackAnimator implements TypeEvaluator<Float> {

    private static final float OVERSHOOT = 1.70158F;
    private float duration;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        // With a positive duration the duration cancels out, so t runs from -1 to 0, and eased is
        // 0 at the start, about 1.088 halfway and 1 at the end. With no duration set, t is 0 and
        // the end value is returned at once.
        float t = duration > 0 ? fraction * duration / duration - 1F : 0F;
        float eased = t * t * ((OVERSHOOT + 1F) * t + OVERSHOOT) + 1F;
        return startValue + (endValue - startValue) * eased;
    }
}
