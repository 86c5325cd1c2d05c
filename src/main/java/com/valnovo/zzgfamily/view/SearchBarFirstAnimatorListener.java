/*
 * Lets a SearchBarLayout check whether its animation is still running by reading the shared
 * firstRunning field. On Android a cancelled animation also reaches onAnimationEnd, which clears
 * the flag.
 */
package com.valnovo.zzgfamily.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps layout.firstRunning true from the animation's start to its end.
 */
final class SearchBarFirstAnimatorListener extends AnimatorListenerAdapter {

    private SearchBarLayout layout;

    SearchBarFirstAnimatorListener(SearchBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.firstRunning = false;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        layout.firstRunning = true;
    }
}
