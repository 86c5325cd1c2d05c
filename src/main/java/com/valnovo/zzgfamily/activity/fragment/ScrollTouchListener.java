/*
 * Stops the fragment's ListView from intercepting a gesture while two or more fingers are down, as
 * in a pinch, and allows interception again for single-finger touches.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ScrollTouchListener implements View.OnTouchListener {

	private PubNoticeDetailFragment fragment;

	ScrollTouchListener(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getPointerCount() > 1) {
			fragment.listView.requestDisallowInterceptTouchEvent(true);
		} else {
			fragment.listView.requestDisallowInterceptTouchEvent(false);
		}
		// Returning false leaves the event to the touched view's own handling.
		return false;
	}
}
