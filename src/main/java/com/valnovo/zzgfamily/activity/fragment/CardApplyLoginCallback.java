/*
 * Routes the card-application tap once the login check answers: a logged-in user opens
 * CardApplyActivity, anyone else is sent to UserLoginActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.CardApplyActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class CardApplyLoginCallback implements LoginResultListener {
	private CardApplyClickListener clickListener;
	CardApplyLoginCallback(CardApplyClickListener clickListener) {
		this.clickListener = clickListener;
	}
	@Override
	public final void onResult(int result) {
        // 1: already logged in
        if (result == 1) {
            Intent intent = new Intent(clickListener.fragment.getActivity(), CardApplyActivity.class);
            clickListener.fragment.startActivity(intent);
        } else {
            // Any result other than 1 lands here; request code 16 comes back to the fragment's
            // onActivityResult after the login screen closes.
            Intent intent = new Intent(clickListener.fragment.getActivity(),
                    UserLoginActivity.class);
            clickListener.fragment.startActivityForResult(intent, 16);
        }
	}
}
