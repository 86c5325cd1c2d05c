/*
 * Login screen hosting UserLoginFragment; creating the fragment records this activity in
 * SystemUtils.currentActivity, and each key press is also handed to KeyExitRunnable.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.UserLoginFragment;
import com.valnovo.zzgfamily.util.SystemUtils;

public class UserLoginActivity extends SingleFragmentActivity {

	private Handler handler = new Handler();

	/**
	 * Empty and without super, so no view or fragment state is saved for recreation.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState,
			PersistableBundle persistentState) {
	}

	@Override
	protected final Fragment createFragment() {
		SystemUtils.currentActivity = this;
		return new UserLoginFragment();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Posted, so it runs after this default key handling returns.
		this.handler.post(new KeyExitRunnable(this, keyCode, event));
		return super.onKeyDown(keyCode, event);
	}

}
