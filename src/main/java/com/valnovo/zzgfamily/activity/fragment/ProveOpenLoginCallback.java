/*
 * Routes the prove-open tap once the login check answers: a logged-in user opens
 * ProveOpenActivity, anyone else is sent to UserLoginActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.ProveOpenActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class ProveOpenLoginCallback implements LoginResultListener {
	private ProveOpenClickListener clickListener;
	ProveOpenLoginCallback(ProveOpenClickListener clickListener) {
		this.clickListener = clickListener;
	}
	@Override
	public final void onResult(int result) {
	    // 1: already logged in
	    if (result == 1) {
	        Intent intent = new Intent(clickListener.fragment.getActivity(), ProveOpenActivity.class);
            clickListener.fragment.startActivity(intent);
        } else {
            // Any result other than 1 lands here; request code 13 is returned to the fragment's
            // onActivityResult after login finishes.
            Intent intent = new Intent(clickListener.fragment.getActivity(),
                    UserLoginActivity.class);
            clickListener.fragment.startActivityForResult(intent, 13);
        }
	}
}
