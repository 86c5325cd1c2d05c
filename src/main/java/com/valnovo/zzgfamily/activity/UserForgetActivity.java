/*
 * Single-fragment screen that creates UserForgetFragment and sets its userNo field directly from
 * the userNo intent extra, null when that extra is missing.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.UserForgetFragment;

public class UserForgetActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		String userNo = getIntent().getStringExtra("userNo");
		UserForgetFragment userForgetFragment = new UserForgetFragment();
		userForgetFragment.userNo = userNo;
		return userForgetFragment;
	}

}
