/*
 * Makes the view of a CloseChildRunnable invisible once its slide-down animation ends; the start,
 * repeat and cancel callbacks do nothing.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.animation.Animator;
import android.view.View;

final class HideOnEndListener implements Animator.AnimatorListener {
    private CloseChildRunnable runnable;

    HideOnEndListener(CloseChildRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAnimationStart(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Hiding it keeps the moved-away child out of sight until a later ShowChildRunnable makes
        // it visible again.
        this.runnable.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}
}
