/*
 * Supplies empty bodies for all three Animation.AnimationListener callbacks, so a subclass
 * overrides only the callbacks it needs and inherits no-ops for the rest.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.animation.Animation;

/**
 * Animation listener with empty callbacks; subclasses change a view's visibility when it ends.
 */
abstract class VisibilityAnimationListener implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
