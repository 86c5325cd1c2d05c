/*
 * Password recovery screen that passes the user_no string extra to
 * PasswordForgetFragment.newInstance; a missing extra gives null.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.PasswordForgetFragment;

public class PasswordForgetActivity extends SingleFragmentActivity{

	@Override
	protected final CcmFragment createFragment() {
		return PasswordForgetFragment.newInstance(getIntent().getStringExtra("com.valnovo.zzgfamily.ccm.activity.PasswordForgetFragment.user_no"));
	}
	
}
