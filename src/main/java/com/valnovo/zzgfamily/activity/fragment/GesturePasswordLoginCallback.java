/*
 * Receives the outcome of the login check started by GesturePasswordClickListener and starts the
 * next screen for a result through that listener's fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class GesturePasswordLoginCallback implements LoginResultListener {
	private GesturePasswordClickListener parent;

	GesturePasswordLoginCallback(GesturePasswordClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onResult(int loginResult) {
		// Both branches use request code 4, so the fragment gets the same code back whether
		// GesturePointPasswordActivity or UserLoginActivity was shown.
		if (loginResult == 1) {
			Intent intent = new Intent(this.parent.fragment.getActivity(), GesturePointPasswordActivity.class);
			this.parent.fragment.startActivityForResult(intent, 4);
		} else {
			Intent intent = new Intent(this.parent.fragment.getActivity(), UserLoginActivity.class);
			this.parent.fragment.startActivityForResult(intent, 4);
		}

	}

}
