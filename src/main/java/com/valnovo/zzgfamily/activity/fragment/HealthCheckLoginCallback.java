/*
 * Routes the health-check tap once the login check answers: a logged-in user opens
 * HealthCheckResultActivity, anyone else is sent to UserLoginActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.HealthCheckResultActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class HealthCheckLoginCallback implements LoginResultListener {
	private HealthCheckClickListener clickListener;
	HealthCheckLoginCallback(HealthCheckClickListener clickListener) {
		this.clickListener = clickListener;
	}
	@Override
	public final void onResult(int result) {
		// 1: already logged in
		if (result == 1) {
			Intent intent = new Intent(clickListener.fragment.getActivity(),
					HealthCheckResultActivity.class);
			clickListener.fragment.startActivity(intent);
		} else {
			// Any result other than 1 lands here; request code 20 is returned to the fragment's
			// onActivityResult after login finishes.
			Intent intent = new Intent(clickListener.fragment.getActivity(),
					UserLoginActivity.class);
			clickListener.fragment.startActivityForResult(intent, 20);
		}
	}
}
