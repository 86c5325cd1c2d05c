/*
 * Routes the leave-application tap once the login check answers: a logged-in user goes straight to
 * ApplyLeaveActivity, anyone else to UserLoginActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.ApplyLeaveActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class ApplyLeaveLoginCallback implements LoginResultListener {
	private ApplyLeaveClickListener clickListener;
	ApplyLeaveLoginCallback(ApplyLeaveClickListener clickListener) {
		this.clickListener = clickListener;
	}
	@Override
	public final void onResult(int result) {
	    // 1: already logged in
	    if (result == 1) {
            Intent intent = new Intent(clickListener.fragment.getActivity(), ApplyLeaveActivity.class);
            clickListener.fragment.startActivity(intent);
        } else {
            // Any result other than 1 lands here; request code 13 is delivered to the fragment's
            // onActivityResult when the login screen closes.
            Intent intent = new Intent(clickListener.fragment.getActivity(),
                    UserLoginActivity.class);
            clickListener.fragment.startActivityForResult(intent, 13);
        }
	}
}
