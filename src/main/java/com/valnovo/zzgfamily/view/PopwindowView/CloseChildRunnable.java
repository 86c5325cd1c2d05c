/*
 * Slides one child view down by 600 pixels over 200 ms using a KickBackAnimator evaluator, then
 * hides it through HideOnEndListener when the animation ends; MoreWindow.closeAnimation posts one
 * of these per child.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

final class CloseChildRunnable implements Runnable {
    /**
     * Package-visible so HideOnEndListener can hide this same view at the end.
     */
    final View view;

    CloseChildRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ObjectAnimator.ofFloat(this.view, "translationY", new float[]{0.0F, 600.0F});
        animator.setDuration(200L);
        KickBackAnimator evaluator = new KickBackAnimator();
        evaluator.setDuration(100.0F);
        animator.setEvaluator(evaluator);
        animator.start();
        animator.addListener(new HideOnEndListener(this));
    }
}
