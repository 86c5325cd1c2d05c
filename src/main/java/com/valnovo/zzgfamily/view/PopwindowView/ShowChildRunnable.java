/*
 * Reveals one child view and slides it up from 600 pixels below into place over 300 ms with a
 * KickBackAnimator evaluator; MoreWindow.showAnimation posts one per child with staggered delays.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

final class ShowChildRunnable implements Runnable {
    private View view;

    ShowChildRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Needed because showAnimation hid the child; without this step it would animate while
        // staying invisible.
        this.view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ObjectAnimator.ofFloat(this.view, "translationY", new float[]{600.0F, 0.0F});
        animator.setDuration(300L);
        KickBackAnimator evaluator = new KickBackAnimator();
        evaluator.setDuration(150.0F);
        animator.setEvaluator(evaluator);
        animator.start();
    }
}
