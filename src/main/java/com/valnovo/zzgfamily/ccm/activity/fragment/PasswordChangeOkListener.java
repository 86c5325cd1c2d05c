/*
 * Confirmation button handler shown after a successful password change. It finishes the current
 * activity and opens UserLoginActivity with the new password in the "password" extra.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.UserLoginActivity;

final class PasswordChangeOkListener implements DialogInterface.OnClickListener {
	private PasswordChangeCallback parent;
	PasswordChangeOkListener(PasswordChangeCallback parent){
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// finish only marks the activity to close, so the lines that follow can still use it to
		// start the login screen.
		parent.fragment.getActivity().finish();
		Intent intent = new Intent(parent.fragment.getActivity(), UserLoginActivity.class); 
		intent.putExtra("password", parent.password);
		parent.fragment.startActivity(intent);
	}

}
