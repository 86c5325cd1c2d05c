/*
 * Animation listener that runs the base VisibilityAnimationListener end handling and then hides
 * the video activity's bottom bar with View.GONE.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.View;
import android.view.animation.Animation;

final class HideControlsListener extends VisibilityAnimationListener {

	private VideoPlayActivity activity;

	HideControlsListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		activity.bottomBar.setVisibility(View.GONE);
	}

}
