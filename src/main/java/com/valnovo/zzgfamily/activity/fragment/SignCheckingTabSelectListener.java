/*
 * Reloads SignCheckingFragment's data only when the login result code is 1; any other code leaves
 * the fragment unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.LoginResultListener;

final class SignCheckingTabSelectListener implements LoginResultListener {
	private SignCheckingFragment fragment;

	SignCheckingTabSelectListener(SignCheckingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(int result) {
		boolean isSuccess = result == 1 ? true : false;
		if (isSuccess) {
			fragment.loadData();
		}

	}
}
