/*
 * Lets a SearchBarLayout check whether its second animation is still running by reading the shared
 * secondRunning field. On Android a cancelled animation also reaches onAnimationEnd, which clears
 * the flag.
 */
package com.valnovo.zzgfamily.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps layout.secondRunning true from the animation's start to its end.
 */
final class SearchBarSecondAnimatorListener extends AnimatorListenerAdapter {

    private SearchBarLayout layout;

    SearchBarSecondAnimatorListener(SearchBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.secondRunning = false;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        layout.secondRunning = true;
    }
}
