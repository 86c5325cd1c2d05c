/*
 * Task posted with an HTTP result and a dialog; it acts only when the result's status code is 550.
 */
package com.valnovo.zzgfamily.util;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.view.CustomDialog;

final class LoginRedirectRunnable implements Runnable {
	private HttpJsonAsyncTask owner;
	private HttpTaskState result;
	private CustomDialog dialog;

	LoginRedirectRunnable(HttpJsonAsyncTask owner, HttpTaskState result, CustomDialog dialog) {
		this.owner = owner;
		this.result = result;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// For any other status code the dialog stays open and nothing happens.
		if (result.getStatusCode() == 550) {
			dialog.dismiss();
			// The login screen is started from the owning task's context.
			Intent intent = new Intent(owner.context, UserLoginActivity.class);
			owner.context.startActivity(intent);
		}

	}
}
