/*
 * Routes taps on the personal-info entry through AppHelper's login check and leaves the next step
 * to PersonInfoLoginCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

/**
 * Opens personal info, but only after AppHelper confirms the user is logged in.
 */
final class ServicePersonInfoClickListener implements View.OnClickListener {
	/**
	 * Left package-visible, and the listener itself is handed to PersonInfoLoginCallback.
	 */
	final ServiceFragment fragment;
	ServicePersonInfoClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		AppHelper.checkLogin(fragment.getActivity(), new PersonInfoLoginCallback(this));
	}
}
