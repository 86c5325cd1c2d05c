/*
 * Switches the road-condition page's source on click: shows the loading mask and calls the page
 * script changeSrc with the fragment's current title.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Handler;
import android.view.View;

/**
 * 切换监听
 * 
 *
 */
final class ChangeSourceClickListener implements View.OnClickListener {

	final RoadConditionFragment fragment;

	ChangeSourceClickListener(RoadConditionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.loadingMask.show();
		fragment.webView.loadUrl("javascript:changeSrc('" + fragment.title
				+ "')");
		// The mask comes off after a fixed 1000 ms, whether or not the page has finished.
		new Handler().postDelayed(new HideLoadingRunnable(this), 1000L);
	}
}
