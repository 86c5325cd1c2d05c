/*
 * Animation listener that runs the base VisibilityAnimationListener end handling and then sets the
 * video activity's top bar to View.GONE.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.View;
import android.view.animation.Animation;

final class HideProgressBarListener extends VisibilityAnimationListener {

	private VideoPlayActivity activity;

	HideProgressBarListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		activity.topBar.setVisibility(View.GONE);
	}
}
