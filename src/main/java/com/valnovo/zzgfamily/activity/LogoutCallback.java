/*
 * After a successful logout request from ChangePassActivity, clears the stored token, replaces the
 * saved login user with an empty one, resets the application's login state, then closes the
 * activity.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.LoginUserStore;

final class LogoutCallback implements HttpJsonOptionsCallback {
	private ChangePassActivity activity;

	LogoutCallback(ChangePassActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callback(boolean isSuccess, String msg, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			AppHelper.saveToken(this.activity, null);
			LoginUserStore.saveLoginUser(activity, new LoginUser());
			// Any exception here, including a failed cast of the application, is swallowed, so
			// finish is still reached.
			try {
				((CrashApplication) activity.getApplication()).clearLoginState();
			} catch (Exception e) {
				// ignore
			}
			this.activity.finish();
		}
	}
}
