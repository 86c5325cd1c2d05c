/*
 * Records the login check result on the detail fragment, and when the user is logged in it reloads
 * the notice detail for the fragment's htmlId.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.LoginResultListener;

final class PubNoticeLoginStateCallback implements LoginResultListener {

	private PubNoticeDetailFragment fragment;

	PubNoticeLoginStateCallback(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(int isLogIn) {
		// Only the value 1 counts as logged in, and any other value is treated as logged out.
		boolean loggedIn = isLogIn == 1 ? true : false;
		if (loggedIn) {
			fragment.loggedIn = true;
			fragment.loadDetail(PubNoticeDetailFragment.detailUrl, "", fragment.htmlId);
		} else {
			fragment.loggedIn = false;
		}
	}

	
}
