/*
 * Receives the outcome of the login check started by WorkOvertimeClickListener and reaches the
 * service fragment through that listener's package-visible field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.activity.WorkOvertimeActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class WorkOvertimeLoginCallback implements LoginResultListener {
	private WorkOvertimeClickListener parent;

	WorkOvertimeLoginCallback(WorkOvertimeClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onResult(int loginResult) {
		// A result of 1 opens WorkOvertimeActivity directly. Any other value opens
		// UserLoginActivity for a result, so request code 11 comes back to the fragment's
		// onActivityResult.
		if (loginResult == 1) {
			Intent intent = new Intent(parent.fragment.getActivity(), WorkOvertimeActivity.class);
			parent.fragment.startActivity(intent);
		} else {
			Intent intent = new Intent(this.parent.fragment.getActivity(), UserLoginActivity.class);
			this.parent.fragment.startActivityForResult(intent, 11);
		}

	}

}
