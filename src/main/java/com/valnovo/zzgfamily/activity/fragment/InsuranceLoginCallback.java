/*
 * Receives the outcome of the login check started by InsuranceClickListener and reaches the
 * service fragment through that listener's package-visible field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class InsuranceLoginCallback implements LoginResultListener {
	private InsuranceClickListener parent;

	InsuranceLoginCallback(InsuranceClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onResult(int loginResult) {
		// A result of 1 opens InsuranceActivity directly. Any other value opens UserLoginActivity
		// for a result, so request code 9 comes back to the fragment's onActivityResult.
		if (loginResult == 1) {
			Intent intent = new Intent(parent.fragment.getActivity(), InsuranceActivity.class);
			parent.fragment.startActivity(intent);
		} else {
			Intent intent = new Intent(this.parent.fragment.getActivity(), UserLoginActivity.class);
			this.parent.fragment.startActivityForResult(intent, 9);
		}

	}

}
