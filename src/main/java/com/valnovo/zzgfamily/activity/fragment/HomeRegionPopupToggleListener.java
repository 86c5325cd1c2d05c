/*
 * Toggles the shared popup window for the home-region filter. It passes its own view to
 * updateArrow, then dismisses the popup if it is showing, or otherwise shows it at the bottom of
 * the parent view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class HomeRegionPopupToggleListener implements View.OnClickListener {

	private DatingSearchFragment fragment;
	private View view;
	private View parentView;

	HomeRegionPopupToggleListener(DatingSearchFragment fragment, View view, View parentView) {
		super();
		this.fragment = fragment;
		this.view = view;
		this.parentView = parentView;
	}

	@Override
	public final void onClick(View v) {
		fragment.updateArrow(view);
		if (fragment.popupWindow.isShowing()) {
			fragment.popupWindow.dismiss();
		} else {
			fragment.popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
		}
	}

}
