/*
 * Checks the log-in state and, when no user is logged in, sends the caller's fragment to the
 * log-in screen so the fragment gets the result back.
 */
package com.valnovo.zzgfamily.app;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.LoginResultListener;

/**
 * The app's application as the services tab names it; the manifest's CrashApplication extends it.
 */
public class MyApp extends com.valnovo.zzgfamily.ccm.CrashApplication {

	/**
	 * When no user is logged in, opens the log-in screen for the fragment's result under the request code, whose
	 * result then opens the entry, and answers true; a logged-in user gets false.
	 */
	public boolean loginByRequired(final Fragment fragment, final int requestCode) {
		// A one-element array lets the anonymous listener set a flag, because an inner class
		// cannot assign a local variable of the enclosing method.
		final boolean[] required = new boolean[1];
		AppHelper.checkLogin(getApplicationContext(), new LoginResultListener() {
			@Override
			public void onResult(int loginResult) {
				if (loginResult != 1) {
					required[0] = true;
					fragment.startActivityForResult(new Intent(fragment.getActivity(), UserLoginActivity.class), requestCode);
				}
			}
		});
		// Reads true only if onResult has already run and set the flag by the time checkLogin
		// returns.
		return required[0];
	}
}
