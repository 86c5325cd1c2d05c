/*
 * Single-fragment screen that hands the user-info string extra to UserInfoFragment.newInstance; a
 * missing extra reaches the factory as null.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.UserInfoFragment;

public class UserInfoActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		String userInfo = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.UserInfoFragment.userinfo");
		return UserInfoFragment.newInstance(userInfo);
	}
}
