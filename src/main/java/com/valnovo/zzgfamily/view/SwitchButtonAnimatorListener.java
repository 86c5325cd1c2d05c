/*
 * Makes the SwitchButton unclickable while the attached animation runs and clickable again when it
 * ends, so clicks are ignored mid-animation.
 */
package com.valnovo.zzgfamily.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SwitchButtonAnimatorListener extends AnimatorListenerAdapter {

    private SwitchButton button;

    SwitchButtonAnimatorListener(SwitchButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        button.setClickable(false);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        button.setClickable(true);
    }
}
