/*
 * Single-fragment screen that only hosts a new UserRegisterFragment, passing it no arguments.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.UserRegisterFragment;

public class UserRegisterActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new UserRegisterFragment();
	}

}
